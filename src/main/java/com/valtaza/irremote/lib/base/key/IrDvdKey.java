/*
 * Defines the DVD remote buttons as labels with key codes 0 to 13, one code per button with no
 * gaps. getKeyValues turns them into IrKeyValue rows in declaration order, making new objects on
 * each call.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrDvdKey {
    //@formatter:off
    POWER("电源", 0),
    UP("上", 1),
    DOWN("下", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    OK("确定", 5),
    VOL_ADD("音量+", 6),
    VOL_MINUS("音量-", 7),
    PLAY("播放", 8),
    PAUSE("暂停", 9),
    OUT("弹出", 10),
    PLAY_BACK("回播", 11),
    FAST_FORWARD("快进", 12),
    MENU("菜单", 13);
    //@formatter:on

    private String name;
    private int value;

    IrDvdKey(String name, int value) {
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
     * Makes a new list on each call, so a caller can change it without affecting other callers.
     * The fourteen rows follow declaration order, and each row leaves enabled false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrDvdKey rk : IrDvdKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
