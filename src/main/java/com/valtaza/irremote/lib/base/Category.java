/*
 * Maps each fixed numeric device-category id to a display name, and looks a category up by its id.
 */
package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

@Keep
public enum Category {

    AIR_CONDITIONER(1, "空调"),
    TV(2, "电视"),
    STB(3, "机顶盒"),
    NET_BOX(4, "网络盒子"),
    IPTV(5, "IPTV"),
    DVD(6, "DVD"),
    FAN(7, "风扇"),
    PROJECTOR(8, "投影仪"),
    AUDIO(9, "音响"),
    LIGHT(10, "灯"),
    BSTB(11, "机顶盒"),
    CLEANING_ROBOT(12, "扫地机器人"),
    AIR_CLEANER(13, "空气净化器"),
    DYSON(14, "Dyson");

    private final int id;
    private final String name;

    Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id matches. An
     * unknown id such as 15 returns null, so callers must check the result.
     */
    public static Category getCategory(int id) {
        for (Category category : values()) {
            if (category.getId() == id) {
                return category;
            }
        }

        return null;
    }

}
