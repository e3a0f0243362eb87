/*
 * Adds an integer status field to IR beans; only the value 1 counts as valid.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class IrBaseStatus extends SelBean {
    /**
     * 状态，1 表示有效
     */
    public int status;

    public boolean isValid() {
        return status == 1;
    }
}
