package com.valtaza.irremote.lib.base.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * A saved remote (a row of IrRemoteDbHelper's table).
 */
@Keep
public class IrRemote extends BaseBean {
    /**
     * Row id is 0 until inserted; store insert's result here so update and delete match the row.
     */
    public int id;
    public String name;
    public int categoryId;
    public String categoryName;
    public int subCate;
    public int remoteIdxId;
    public String remoteMap;
    /** The AC's status as JSON (AcRemoteStatusInfo); empty for other kinds. */
    public String statusInfo;
}
