/*
 * One remote-control code entry as returned by the server. It links brand, category, city and
 * operator, and adds the remote name, protocol and the MD5 of its binary. Gson maps the snake_case
 * keys to camelCase fields through SerializedName, except binary_md5, whose JSON key is the field
 * name itself.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IrRemoteIndex extends IrBaseStatus {

    /**
     * id
     */
    public int id;
    /**
     * 运营商id
     */
    @SerializedName("operator_id")
    public String operatorId;
    /**
     * 运营商名称
     */
    @SerializedName("operator_name")
    public String operatorName;
    /**
     * 品类名称
     */
    @SerializedName("category_name")
    public String categoryName;
    /**
     * 遥控器名称
     */
    public String remote;
    @SerializedName("remote_map")
    public String remoteMap;
    @SerializedName("sub_cate")
    public int subCate;

    @SerializedName("category_id")
    public int categoryId;
    /**
     * 品牌ID
     */
    @SerializedName("brand_id")
    public int brandId;
    /**
     * 品牌名称
     */
    @SerializedName("brand_name")
    public String brandName;
    /**
     * 城市名称
     */
    @SerializedName("city_name")
    public String cityName;
    /**
     * 城市编码
     */
    @SerializedName("city_code")
    public String cityCode;
    /**
     * 二进制文件的 MD5
     */
    public String binary_md5;

    /**
     * 协议
     */
    public String protocol;
}
