/*
 * Defines the IPTV remote buttons as labels with key codes 0 to 13, one code per button. This
 * layout puts navigation at codes 2 to 6, while several other device types use 1 to 5.
 * getKeyValues turns the constants into IrKeyValue rows.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrIptvKey {
    //@formatter:off
    POWER("电源", 0),
    MODE("静音", 1),
    UP("上", 2),
    DOWN("下", 3),
    LEFT("左", 4),

    RIGHT("右", 5),
    OK("确定", 6),
    VOL_ADD("音量+", 7),
    VOL_MINUS("音量-", 8),
    BACK("返回", 9),

    SIGNAL("信号源", 10),
    MENU("菜单", 11),
    PRE_PAGE("上一页", 12),
    NEXT_PAGE("下一页", 13);
    //@formatter:on

    private String name;
    private int value;

    IrIptvKey(String name, int value) {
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
        for (IrIptvKey rk : IrIptvKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
