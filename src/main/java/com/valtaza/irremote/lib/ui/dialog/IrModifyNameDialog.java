/*
 * Wraps an AlertDialog that holds a single-line EditText. Call setName before show to prefill the
 * field, and setListener before the user can press OK. The OK handler is attached when the dialog
 * shows, so an empty entry keeps the dialog open and shows a toast.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;

/**
 * Edits a remote's name; saving a non-empty name hands it to the listener.
 */
public class IrModifyNameDialog {

    public interface OnNameSaveListener {
        void onSave(String name);
    }

    private final AlertDialog dialog;
    private final EditText etName;
    private OnNameSaveListener listener;

    public IrModifyNameDialog(Context context) {
        etName = new EditText(context);
        etName.setId(R.id.etName);
        etName.setSingleLine();
        // OK gets a null listener here and its real click handler is added in the show listener. A
        // button listener set on the builder would dismiss the dialog even when the name is empty.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.remote_rename)
                .setView(etName)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // getButton returns the button only once the dialog has been created, so the handler is
        // attached on show. For example, an entry of "   " trims to "", which shows the toast and
        // leaves the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort(R.string.please_input_name);
                return;
            }
            dialog.dismiss();
            // The listener is not null-checked, so setListener must be called before OK can be
            // pressed.
            listener.onSave(name);
        }));
    }

    public void setListener(OnNameSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Calling this after show also replaces whatever the user has typed.
     */
    public void setName(String name) {
        etName.setText(name);
    }

    public void show() {
        dialog.show();
    }
}
