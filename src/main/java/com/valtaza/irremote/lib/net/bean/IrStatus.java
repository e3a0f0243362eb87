/*
 * Response status holding a numeric result code and its cause message.
 */
package com.valtaza.irremote.lib.net.bean;

import stark.common.basic.bean.BaseBean;

public class IrStatus extends BaseBean {
    /**
     * 数据返回码
     */
    public int code;
    /**
     * 返回的信息
     */
    public String cause;
}
