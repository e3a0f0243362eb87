/*
 * Defines the TV remote buttons as named constants with codes 0 to 13. The digit keys have no
 * constants: getKeyValues builds them as extra rows after the constants. Code that reads only
 * values() therefore never sees the digit buttons.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrTvKey {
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
    HOME("主页", 12),
    SETTING("设置", 13),

    //14开始从0-9 总共10个
    ;
    //@formatter:on

    private String name;
    private int value;

    IrTvKey(String name, int value) {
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
     * Makes a new list of twenty-four rows on each call, all with enabled false. The fourteen
     * constant rows come first, then the ten digit rows.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrTvKey rk : IrTvKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }

        //14开始从0-9
        for (int i = 0; i <= 9; i++) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = "" + i;
            irKeyValue.value = 14 + i;
            irKeyValues.add(irKeyValue);
        }

        return irKeyValues;
    }
}
