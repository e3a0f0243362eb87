/*
 * Brand record read from JSON, where Gson maps snake_case keys to fields. It carries the display
 * names, pinyin, priority and the owning category.
 */
package com.valtaza.irremote.lib.net.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 品牌
 */
@Keep
public class IrBrand extends IrBaseStatus {
    /**
     * id
     */
    public int id;
    /**
     * 品牌名称
     */
    public String name;
    /**
     * 品牌英文名称
     */
    @SerializedName("name_en")
    public String nameEn;
    /**
     * 拼音
     */
    public String pinYin;
    /**
     * 优先级
     */
    public int priority;
    /**
     * 品类ID
     */
    @SerializedName("category_id")
    public int categoryId;
    /**
     * 品类名称
     */
    @SerializedName("category_name")
    public String categoryName;

    /**
     * Returns the first character of the trimmed pinyin, or an empty string when pinyin is null,
     * empty or only whitespace; for example "  hai er" gives "h".
     */
    public String getPinYinFirstChar() {
        String c = "";
        if (!TextUtils.isEmpty(pinYin)) {
            String trim = pinYin.trim();//去除首尾空格
            if (!TextUtils.isEmpty(trim)) {
                c = trim.substring(0, 1);
            }
        }
        return c;
    }
}
