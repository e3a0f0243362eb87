package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 品类
 */
@Keep
public class IrCategory extends IrBaseStatus {
    /**
     * id
     */
    public int id;
    /**
     * 品类名称
     */
    public String name;
    /**
     * 品类英文名称
     */
    @SerializedName("name_en")
    public String nameEn;
}
