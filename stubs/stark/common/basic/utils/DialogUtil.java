// Replacement for the maker's unserved base framework: a confirm dialog (cancel and confirm),
// whose confirm calls the popup library's OnConfirmListener.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static void asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        asConfirm(context, title, content, context.getString(android.R.string.ok), listener);
    }

    public static void asConfirm(Context context, String title, String content, String confirmText,
                                 OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
