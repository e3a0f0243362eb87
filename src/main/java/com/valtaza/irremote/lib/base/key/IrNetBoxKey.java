/*
 * Defines the network-box remote buttons as labels with key codes 0 to 10, one code per button
 * with no gaps. getKeyValues turns them into IrKeyValue rows in declaration order, making new
 * objects on each call.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrNetBoxKey {
    //@formatter:off
    POWER("电源", 0),
    UP("上", 1),
    DOWN("下", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    OK("确定", 5),
    VOL_ADD("音量+", 6),
    VOL_MINUS("音量-", 7),
    BACK("返回", 8),
    MENU("菜单", 9),
    HOME("主页", 10);
    //@formatter:on

    private String name;
    private int value;

    IrNetBoxKey(String name, int value) {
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
     * Makes a new list of eleven rows on each call, one per constant in declaration order. Each
     * row copies the label and code, and its enabled flag stays false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrNetBoxKey rk : IrNetBoxKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
