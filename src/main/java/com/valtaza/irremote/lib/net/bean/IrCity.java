package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * 城市
 */
@Keep
public class IrCity extends IrBaseStatus {
    /**
     * id
     */
    public int id;
    /**
     * 城市编码
     */
    public String code;
    /**
     * 城市名称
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
