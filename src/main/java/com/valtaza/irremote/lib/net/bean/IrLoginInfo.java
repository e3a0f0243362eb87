package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

/**
 * The login answer of the open IR code server: the app's id and token.
 */
@Keep
public class IrLoginInfo {
    /**
     * Boxed, so a reply without an id leaves it null rather than 0.
     */
    private Integer id;
    private String token;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
