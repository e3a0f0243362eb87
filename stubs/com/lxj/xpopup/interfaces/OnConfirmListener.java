// Replacement of the popup library's confirm callback (the library is not served): the one
// member its callers implement.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
