/*
 * Operator entry tied to a city, with validity inherited from IrBaseStatus; Gson maps snake_case
 * keys such as operator_id onto the camelCase fields.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrStbOperator extends IrBaseStatus {
    /**
     * id
     */
    public int id;
    /**
     * 运营商ID
     */
    @SerializedName("operator_id")
    public String operatorId;
    /**
     * 运营商名称
     */
    @SerializedName("operator_name")
    public String operatorName;
    /**
     * 城市编码
     */
    @SerializedName("city_code")
    public String cityCode;
    /**
     * 城市名称
     */
    @SerializedName("city_name")
    public String cityName;
}
