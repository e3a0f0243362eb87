/*
 * Defines the audio-device remote buttons as labels with integer key codes. The codes run 0–9 and
 * then 11–12, so no button has code 10. getKeyValues turns the constants into IrKeyValue rows in
 * declaration order.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrAudioKey {
    //@formatter:off
    POWER("电源", 0),
    UP("上", 1),
    DOWN("下", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    OK("确定", 5),

    VOL_ADD("音量+", 6),
    VOL_MINUS("音量-", 7),
    MUTE("静音", 8),
    MENU("菜单 ", 9),
    BACK("返回", 11),
    HOME("主页", 12);
    //@formatter:on

    private String name;
    private int value;

    IrAudioKey(String name, int value) {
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
     * Makes a new list on each call, with one row per constant in declaration order. Each row
     * copies the label and code and leaves enabled false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrAudioKey rk : IrAudioKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
