/*
 * Defines the cleaning-robot remote buttons as labels with key codes 0 to 13, one code per button.
 * getKeyValues turns them into IrKeyValue rows in declaration order, and each call makes new
 * objects that callers can change freely.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrCleanRobotKey {
    //@formatter:off
    POWER("电源", 0),
    FRONT("前", 1),
    REAR("后", 2),
    LEFT("左", 3),
    RIGHT("右", 4),
    //@formatter:on
    QI_TING("起/停", 5),
    ADD("+", 6),
    MINUS("-", 7),
    AUTO("自动", 8),

    FIXED_POINT("定点 ", 9),
    SPEED("速度", 10),
    TIMING("定时", 11),
    RECHARGE("回充", 12),
    RESERVE("预约", 13);

    private String name;
    private int value;

    IrCleanRobotKey(String name, int value) {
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
        for (IrCleanRobotKey rk : IrCleanRobotKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
