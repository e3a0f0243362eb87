/*
 * Defines the air-conditioner remote buttons, each with a display label and an integer key code,
 * and turns them into IrKeyValue rows. The codes run 0–3 and then 9–11, so 4 through 8 belong to
 * no button.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrAcKey {
    //@formatter:off
    POWER("电源", 0),
    MODE("模式", 1),
    TEMP_ADD("温度+", 2),
    TEMP_MINUS("温度-", 3),

    WIND_SPEED("风力", 9),
    SWEEP_WIND("扫风", 10),
    WIND_DIR("固定风", 11);
    //@formatter:on

    private String name;
    private int value;

    IrAcKey(String name, int value) {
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
     * Checks the constants in declaration order and returns the first one whose code matches. An
     * unused code such as 5 returns null, so callers must check the result.
     */
    public static IrAcKey getAcKeyByValue(int value) {
        for (IrAcKey rk : IrAcKey.values()) {
            if (rk.value == value) {
                return rk;
            }
        }
        return null;
    }

    /**
     * Makes a new list on each call, in declaration order, so a caller can change it without
     * affecting other callers. The enabled flag of each row stays false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrAcKey rk : IrAcKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
