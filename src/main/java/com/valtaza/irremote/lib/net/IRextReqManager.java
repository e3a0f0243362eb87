package com.valtaza.irremote.lib.net;

import androidx.annotation.Keep;

import flc.ast.fragment.RemoteCategoryCallback;
import flc.ast.fragment.RemoteFragmentCallback;

/**
 * app红外码系统的请求初始化管理
 */
@Keep
public class IRextReqManager {

    private static final String TEST_BASE_URL = "http://192.168.0.179:3956/v1/";
    private static final String PRODUCT_BASE_URL = "https://app.service.example/v1/";

    private static IRextApi sRextApi;


    /**
     * appId and appSecret are not used. A non-null callback must be a RemoteFragmentCallback or
     * the cast fails, and it starts loading the categories at once.
     */
    @Deprecated
    public static void init(String appId, String appSecret, InitCallback callback) {
        String baseUrl = getBaseUrl();
        // Each call replaces any instance made earlier.
        sRextApi = new IRextApi(baseUrl);
        if (callback != null) {
            RemoteFragmentCallback cb = (RemoteFragmentCallback)callback;
            irextApi().listCategories(null, new RemoteCategoryCallback(cb));
        }
    }

    @Deprecated
    public static void init(String appId, String appSecret){
        init(appId, appSecret, null);
    }

    /**
     * Creates the instance on first use if init was never called.
     */
    public static IRextApi irextApi() {
        if (sRextApi == null) {
            sRextApi = new IRextApi(getBaseUrl());
        }
        return sRextApi;
    }

    private static String getBaseUrl(){
        com.blankj.utilcode.util.b.h();
        // Always returns the production address; TEST_BASE_URL is never returned.
        return PRODUCT_BASE_URL;
    }

    public interface InitCallback {

    }

    /**
     * Only static access is meant, so no instances are made.
     */
    private IRextReqManager(){

    }
}
