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
    /** The server the app asks; a test or the start points it at a stand-in on loopback. */
    private static String sBaseUrl = PRODUCT_BASE_URL;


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
        com.blankj.utilcode.util.AppUtils.isAppDebug();
        // The production address unless setBaseUrl chose another; TEST_BASE_URL is never returned.
        return sBaseUrl;
    }

    /** Points the requests at another server (the next irextApi() uses it). */
    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
        sRextApi = null;
    }

    public interface InitCallback {

    }

    /**
     * Only static access is meant, so no instances are made.
     */
    private IRextReqManager(){

    }
}
