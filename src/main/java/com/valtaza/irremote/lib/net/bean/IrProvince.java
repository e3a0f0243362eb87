package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * 省份/地区
 */
@Keep
public class IrProvince extends IrBaseStatus {
    /**
     * id
     */
    public int id;
    /**
     * 省份/地区编码
     */
    public String code;
    /**
     * 省份/地区名称
     */
    public String name;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 纬度
     */
    public double latitude;
}
