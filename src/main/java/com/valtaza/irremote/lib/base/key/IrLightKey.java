/*
 * Defines the light remote buttons as labels with key codes 0 to 13, one code per button. COLOR0
 * is declared last among the colours and takes code 5, after COLOR1 to COLOR4 at 1 to 4.
 * getKeyValues turns the constants into IrKeyValue rows.
 */
package com.valtaza.irremote.lib.base.key;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public enum IrLightKey {
    //@formatter:off
    POWER("电源", 0),

    COLOR1("色彩1", 1),
    COLOR2("色彩2", 2),
    COLOR3("色彩3", 3),
    COLOR4("色彩4", 4),
    COLOR0("色彩0", 5),
    //@formatter:on

    BRIGHT_ADD("亮度+", 6),
    BRIGHT_MINUS("亮度-", 7),
    OPEN("开", 8),
    LIU_GUANG("流光 ", 9),
    CLOSE("关", 10),
    BACK("返回", 11),
    HOME("主页", 12),
    MENU("菜单", 13);


    private String name;
    private int value;

    IrLightKey(String name, int value) {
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
     * Makes a new list on each call, in declaration order. COLOR0 therefore follows COLOR4, and
     * every row leaves enabled false.
     */
    public static List<IrKeyValue> getKeyValues() {
        final List<IrKeyValue> irKeyValues = new ArrayList<>();
        for (IrLightKey rk : IrLightKey.values()) {
            IrKeyValue irKeyValue = new IrKeyValue();
            irKeyValue.name = rk.getName();
            irKeyValue.value = rk.getValue();
            irKeyValues.add(irKeyValue);
        }
        return irKeyValues;
    }
}
