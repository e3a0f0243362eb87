/*
 * Defines the projector remote buttons as labels with key codes 0 to 12, one code per button with
 * no gaps. getKeyValues turns them into IrKeyValue rows in declaration order for display or
 * selection.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrProjKey {
    //@formatter:off
    POWER("电源", 0),
    UP("上", 1),
    DOWN("下", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    OK("确定", 5),

    VOL_ADD("音量+", 6),
    VOL_MINUS("音量-", 7),
    ZOOM_OUT("缩小", 8),
    MENU("菜单 ", 9),
    ENLARGE("放大", 10),
    BACK("返回", 11),
    HOME("主页", 12);
    //@formatter:on

    private String name;
    private int value;

    IrProjKey(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Makes a new list of thirteen rows on each call, one per constant in declaration order. Each
     * row copies the label and code, and its enabled flag stays false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrProjKey rk : IrProjKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
