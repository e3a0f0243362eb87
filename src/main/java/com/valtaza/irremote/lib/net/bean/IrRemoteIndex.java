package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

import json.JsonKey;

/**
 * One candidate remote code set; the id and binary_md5 identify the binary that the download step
 * fetches.
 */
@Keep
public class IrRemoteIndex extends IrBaseStatus {

    /**
     * id
     */
    public int id;
    /**
     * 运营商id
     */
    @JsonKey("operator_id")
    public String operatorId;
    /**
     * 运营商名称
     */
    @JsonKey("operator_name")
    public String operatorName;
    /**
     * 品类名称
     */
    @JsonKey("category_name")
    public String categoryName;
    /**
     * 遥控器名称
     */
    public String remote;
    /**
     * Raw string as sent by the server; no parsing is done here.
     */
    @JsonKey("remote_map")
    public String remoteMap;
    @JsonKey("sub_cate")
    public int subCate;

    /**
     * Category of the device this remote index belongs to.
     */
    @JsonKey("category_id")
    public int categoryId;
    /**
     * 品牌ID
     */
    @JsonKey("brand_id")
    public int brandId;
    /**
     * 品牌名称
     */
    @JsonKey("brand_name")
    public String brandName;
    /**
     * 城市名称
     */
    @JsonKey("city_name")
    public String cityName;
    /**
     * 城市编码
     */
    @JsonKey("city_code")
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
