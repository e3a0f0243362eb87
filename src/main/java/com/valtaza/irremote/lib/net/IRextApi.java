/*
 * Fetches remote-control catalog lists (categories, brands, provinces, cities, operators and code
 * indexes) and copies code files out of app assets, reporting each result through an
 * IReqRetCallback. Each list method first reads a disk cache entry whose key is an MD5-based
 * string of TAG, the method name and its arguments; a non-empty cached JSON string is parsed and
 * returned at once with success and an empty message. On a miss it posts a form request through
 * the IRextService built from baseUrl, drops entries whose isValid is false for most lists, caches
 * the result as JSON and passes it on. Replies without data go through handleNoData.
 */
package com.valtaza.irremote.lib.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import irext.IRextService;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import pinyin.PinyinUtil;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;

/**
 * app红外码系统的网络请求接口。
 */
@Keep
public class IRextApi extends BaseApiSub<IRextService> {

    /**
     * Also prefixes every cache key, so changing it leaves all earlier cached lists unreachable.
     */
    private static final String TAG = "IRextApi";

    /**
     * Time spans in seconds, the unit the disk cache takes for save times; ONE_DAY is 60 × 60 × 24
     * = 86400, so ONE_DAY * 7 = 604800.
     */
    private static final int ONE_MINUTE = 60; // 1 分,单位秒
    private static final int ONE_HOUR = ONE_MINUTE * 60; // 1 小时,单位秒
    private static final int ONE_DAY = ONE_HOUR * 24; // 1 天,单位秒

    /**
     * Root address handed to Retrofit when the service is created; only the constructor sets it.
     */
    private String baseUrl;

    public IRextApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public OkHttpClient setClient() {
        return createClientForStkAppServer();
    }

    /**
     * Creates the Retrofit service bound to baseUrl; the list methods reach it through
     * getApiService().
     */
    @NonNull
    @Override
    public IRextService createApiService() {
        return initRetrofit(baseUrl).create(IRextService.class);
    }

    /**
     * Removes in place every entry whose isValid() is false, so the list must be mutable. Stepping
     * i back after a removal re-checks the slot the next item slid into: for [valid, bad, bad],
     * removing index 1 moves the second bad item to index 1, and i-- followed by i++ lands on it
     * again.
     */
    private <T extends IrBaseStatus> void delInvalid(@NonNull List<T> datas) {
        for (int i = 0; i < datas.size(); i++) {
            T data = datas.get(i);
            if (!data.isValid()) {
                datas.remove(i);
                i--;
            }
        }
    }


    /**
     * Makes no request: it reports success at once with an empty message and a new, empty
     * IrLoginInfo, and ignores lifecycleOwner.
     */
    @Deprecated
    public void appLogin(LifecycleOwner lifecycleOwner, IReqRetCallback<IrLoginInfo> callback) {
        if (callback != null) {
            callback.onResult(true, "", new IrLoginInfo());
        }
    }

    /**
     * 下载红外指令文件
     */
    public void downloadBin(@NonNull IrRemoteIndex remoteIndex, IReqRetCallback<String> callback) {
        //检测资源是否存在
        String path = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        // A file already at the target path counts as downloaded and is reported without copying
        // again; IrUtil derives that path from remoteMap and id.
        if(FileUtils.isFileExists(path)){
            if(callback != null){
                callback.onResult(true,"Have download file",path);
            }
            return;
        }
        // On a miss the copy is handed to RxUtil: doBackground emits whether it worked, and accept
        // turns that flag into the callback.
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Context context = Utils.getApp();
                boolean success = false;
                try {
                    // Nothing is fetched over the network here: the source is the app asset
                    // irbin/<binary_md5>.bin, so an index whose binary_md5 has no bundled asset
                    // fails at open.
                    String filePath = "irbin/"+remoteIndex.binary_md5+".bin";
                    // assets资源文件 逻辑
                    InputStream is = context.getAssets().open(filePath);
                    success = FileIOUtils.writeFileFromIS(path, is);
                } catch (Exception e) {
                    // Any failure, a missing asset included, only leaves success false; the
                    // emitter still gets a value instead of an error.
                    e.printStackTrace();
                }
                emitter.onNext(success);
            }

            @Override
            public void accept(Boolean isSuc) {
                String data;
                String message;
                if(!isSuc){
                    message = "Download bin file failed";
                    data = null;
                    // Deleting the target removes any partial file, so the exists check at the top
                    // cannot take it for a good copy on the next call.
                    FileUtils.delete(path);
                }else{
                    message = "Download bin file success";
                    data = path;
                }
                if(callback != null){
                    callback.onResult(isSuc,message,data);
                }

            }
        });

    }


    public void listBrands(LifecycleOwner lifecycleOwner, int categoryId,IReqRetCallback<List<IrBrand>> callback) {
        // The key includes categoryId, so each category caches its own brand list.
        String key = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId);
        String result = CacheDiskStaticUtils.getString(key);
        // An absent or empty string counts as a miss; a cached empty list is stored as "[]" and is
        // still served as a hit.
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listBrands: from cache.");
            List<IrBrand> models = GsonUtils.fromJson(result, new TypeToken<List<IrBrand>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", models);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("categoryId", String.valueOf(categoryId));
        // Asks for a single page of up to 1000 brands; no further pages are requested.
        builder.add("page", String.valueOf(1));
        builder.add("pageSize",String.valueOf(1000));
        Observable<BaseApiRet<List<IrBrand>>> observable = getApiService().listBrands(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                // Filtering, sorting and caching all sit inside this null check, so with a null
                // callback the request still runs but nothing is cached.
                if (callback != null) {
                    BaseApiRet<List<IrBrand>> apiRet = (BaseApiRet<List<IrBrand>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        for (IrBrand brand : apiRet.data) {
                            // pinYin is the brand name converted with an empty separator, set on
                            // every remaining brand before the sort runs.
                            brand.pinYin = PinyinUtil.toPinyin(brand.name, "");
                        }
                        // 排序
                        Collections.sort(apiRet.data, new BrandPinyinComparator(this));
                        // Brands and categories are kept for seven days (604800 seconds); the
                        // other lists are stored without a save time.
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data), ONE_DAY * 7);
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    public void listCategories(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrCategory>> callback) {
        // The key has no argument part, so all callers share one cached category list.
        String key = MD5Utils.strToMd5By16(TAG + "listCategories");
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listCategories: from cache.");
            List<IrCategory> models = GsonUtils.fromJson(result, new TypeToken<List<IrCategory>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", models);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        Observable<BaseApiRet<List<IrCategory>>> observable = getApiService().listCategories(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrCategory>> apiRet = (BaseApiRet<List<IrCategory>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        //let's remove 机顶盒 category
                        for (int i=0;i<apiRet.data.size();i++) {
                            IrCategory cate = apiRet.data.get(i);
                            if(cate.id == Category.BSTB.getId() ){
                                apiRet.data.remove(i);
                                break;
                            }
                        }
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data), ONE_DAY * 7);
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    public void listCities(LifecycleOwner lifecycleOwner, @NonNull String code, IReqRetCallback<List<IrCity>> callback) {
        String key = MD5Utils.strToMd5By16(TAG + "listCities" + code);
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listCities: from cache.");
            List<IrCity> models = GsonUtils.fromJson(result, new TypeToken<List<IrCity>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", models);
            }
            return;
        }
        // Only the first two characters of code are sent, e.g. "110100" becomes "11"; the cache
        // key was built from the full code beforehand, so codes sharing a prefix still keep
        // separate entries.
        if(code.length() > 2){
            code = code.substring(0,2);
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code",code);
        Observable<BaseApiRet<List<IrCity>>> observable = getApiService().listCities(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrCity>> apiRet = (BaseApiRet<List<IrCity>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        // Cities are the one list cached and returned without delInvalid
                        // filtering.
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data));
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    /**
     * Returns the code indexes for one category and brand pair, filtered by isValid and cached
     * without a save time.
     */
    public void listIndexes(LifecycleOwner lifecycleOwner, int categoryId, int brandId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The ids are joined with a separator, so 1 and 23 do not share the key of 12 and 3.
        String key = MD5Utils.strToMd5By16(TAG + "listIndexes" + categoryId + "_" + brandId);
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listIndexes: from cache.");
            List<IrRemoteIndex> indexes = GsonUtils.fromJson(result, new TypeToken<List<IrRemoteIndex>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", indexes);
            }
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("categoryId", String.valueOf(categoryId));
        builder.add("brandId",String.valueOf(brandId));
        Observable<BaseApiRet<List<IrRemoteIndex>>> observable = getApiService().listIndexes(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrRemoteIndex>> apiRet = (BaseApiRet<List<IrRemoteIndex>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data));
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    /**
     * Sends code as given, without the two-character trim listCities applies, and keys the cache
     * on that same full code.
     */
    public void listOperators(LifecycleOwner lifecycleOwner, @NonNull String code, IReqRetCallback<List<IrStbOperator>> callback) {
        String key = MD5Utils.strToMd5By16(TAG + "listOperators" + code);
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listOperators: from cache.");
            List<IrStbOperator> models = GsonUtils.fromJson(result, new TypeToken<List<IrStbOperator>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", models);
            }
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code",code);
        Observable<BaseApiRet<List<IrStbOperator>>> observable = getApiService().listOperators(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrStbOperator>> apiRet = (BaseApiRet<List<IrStbOperator>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data));
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    /**
     * Like listCategories, uses a single argument-free key, so every caller gets the same cached
     * province list.
     */
    public void listProvinces(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrProvince>> callback) {
        String key = MD5Utils.strToMd5By16(TAG + "listProvinces");
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listProvinces: from cache.");
            List<IrProvince> models = GsonUtils.fromJson(result, new TypeToken<List<IrProvince>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", models);
            }
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        Observable<BaseApiRet<List<IrProvince>>> observable = getApiService().listProvinces(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrProvince>> apiRet = (BaseApiRet<List<IrProvince>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data));
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }

    public void listStbIndexes(LifecycleOwner lifecycleOwner, String cityCode, String operatorId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        String key = MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operatorId);
        String result = CacheDiskStaticUtils.getString(key);
        if (!TextUtils.isEmpty(result)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            List<IrRemoteIndex> indexes = GsonUtils.fromJson(result, new TypeToken<List<IrRemoteIndex>>() {}.getType());
            if (callback != null) {
                callback.onResult(true, "", indexes);
            }
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        // String.valueOf turns a null cityCode or operatorId into the text "null", so such a
        // request is still sent.
        builder.add("cityCode",String.valueOf(cityCode));
        builder.add("operatorId",String.valueOf(operatorId));
        Observable<BaseApiRet<List<IrRemoteIndex>>> observable = getApiService().listStbIndexes(builder.build());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                if (callback != null) {
                    BaseApiRet<List<IrRemoteIndex>> apiRet = (BaseApiRet<List<IrRemoteIndex>>) obj;
                    if (apiRet != null && apiRet.data != null) {
                        delInvalid(apiRet.data);
                        CacheDiskStaticUtils.put(key, GsonUtils.toJson(apiRet.data));
                        callback.onResult(isSuccess, msg, apiRet.data);
                    } else {
                        handleNoData(isSuccess, msg, apiRet, callback);
                    }
                }
            }
        });
    }


    /**
     * Handles a reply with no envelope or no data: whenever an envelope exists its message
     * replaces msg, even if that message is null, and the callback gets null data with the
     * original isSuccess, so a success flag can arrive with a null list.
     */
    private void handleNoData(boolean isSuccess, String msg, BaseApiRet<?> apiRet, @NonNull IReqRetCallback<?> callback) {
        if(apiRet != null){
            msg = apiRet.message;
        }
        if (callback != null) {
            callback.onResult(isSuccess, msg, null);
        }
    }

}
