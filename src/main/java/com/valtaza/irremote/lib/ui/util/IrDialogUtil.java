package com.valtaza.irremote.lib.ui.util;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Dialogs of the IR screens.
 */
public class IrDialogUtil {

    /**
     * Tells that there is no (more) remote code set to try; confirming calls the listener, if any.
     */
    public static void showNoRemoteIdxDialog(Context context, String msg, OnConfirmListener listener) {
        // Not cancelable, so OK is the only way out. With a null listener, OK just closes the
        // dialog.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
