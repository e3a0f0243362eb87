/*
 * A mutable row that pairs a button label with its key code. The enabled flag starts false.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class IrKeyValue extends SelBean {
    public String name;
    public int value;
    public boolean enabled = false;
}
