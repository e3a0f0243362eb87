/*
 * Defines the air-purifier remote buttons as labels with key codes 0 to 13, one code per button
 * with no gaps. getKeyValues turns them into IrKeyValue rows in declaration order for callers that
 * need plain mutable objects.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrAirCleanKey {
    //@formatter:off
    POWER("电源", 0),
    UP("上", 1),
    DOWN("下", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    ION("离子", 5),

    ADD("+", 6),
    MINUS("-", 7),
    AUTO("自动", 8),
    WIND_POWER("风力 ", 9),
    MODE("模式", 10),
    TIMING("定时", 11),
    LIGHT("灯光", 12),
    STRONG("强力", 13);
    //@formatter:on

    private String name;
    private int value;

    IrAirCleanKey(String name, int value) {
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
     * Makes a new list of fourteen rows on each call, one per constant in declaration order. Each
     * row copies the label and code, and its enabled flag stays false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrAirCleanKey rk : IrAirCleanKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
