/*
 * Wraps a non-cancelable AlertDialog with yes and no buttons. Each button passes true or false to
 * the listener, and setListener must be called before either can be pressed.
 */
package com.valtaza.irremote.lib.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.ruantiankong.lcxx.R;

/**
 * Asks whether the device responded to the key just sent; yes or no goes to the listener.
 */
public class IrRespDialog {

    public interface OnRespListener {
        void onResult(boolean isMatch);
    }

    private final AlertDialog dialog;
    private OnRespListener listener;

    public IrRespDialog(Context context) {
        // Because it is not cancelable, back presses and outside taps do not close it, so the only
        // way out is one of the two answers. Each button then closes the dialog.
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.remote_response)
                .setCancelable(false)
                .setNegativeButton(R.string.ir_resp_no, (d, w) -> listener.onResult(false))
                .setPositiveButton(R.string.ir_resp_yes, (d, w) -> listener.onResult(true))
                .create();
    }

    /**
     * The listener is read only when a button is clicked, so it can be set or changed any time
     * before that.
     */
    public void setListener(OnRespListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
