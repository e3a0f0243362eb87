/*
 * Generic response wrapper that pairs an IrStatus with a typed payload entity.
 */
package com.valtaza.irremote.lib.net.bean;

import stark.common.basic.bean.BaseBean;

public class IrBaseRet<T> extends BaseBean {
    public IrStatus status;
    public T entity;
}
