/*
 * Defines the buttons of this fan/heater remote as labels with key codes 0 to 13, one code per
 * button. Increment and decrement pairs sit next to each other. getKeyValues turns the constants
 * into IrKeyValue rows in declaration order.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrDysonKey {
    //@formatter:off
    POWER("电源", 0),

    WIND_ADD("风力+", 1),
    WIND_MINUS("风力-", 2),
    TIMING_MINUS("定时-", 3),
    TIMING_ADD("定时+", 4),
    AUTO("自动", 5),

    TEMP_ADD("温度+", 6),
    TEMP_MINUS("温度-", 7),
    SHAKE("摇头", 8),
    SPREAD("扩散 ", 9),
    PREFERENCE("偏好", 10),

    TIMING("定时", 11),
    SLEEP("睡眠", 12),
    CRYOGEN("制冷", 13);
    //@formatter:on

    private String name;
    private int value;

    IrDysonKey(String name, int value) {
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
        for (IrDysonKey rk : IrDysonKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
