/*
 * Envelope that IRextApi reads each reply into: code and message describe the outcome, and data
 * holds the typed payload; @Keep stops shrinking from removing or renaming these fields.
 */
package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

@Keep
public class BaseApiRet<T> {

    /**
     * 请求响应码。不同的code可以为不同的错误码，也可以表示请求成功的与否，具体看json文档。
     */
    public int code;

    /**
     * 请求响应说明。一般对应code的说明，可能为错误说明、也可能为成功的补充说明。也可以为空。
     */
    public String message;

    /**
     * 请求响应数据。
     */
    public T data;

    @Override
    public String toString() {
        return "BaseApiRet{" +
            "code=" + code +
            ", message='" + message + '\'' +
            ", data=" + data +
            '}';
    }
}
