/*
 * Client for the irext server that logs in, lists remote-control data (categories, brands,
 * provinces, cities, operators and remote indexes) and downloads remote binaries to local files.
 * Login stores the returned id and token in both the ReqParamsHelper and shared preferences, and
 * every later request body carries those two values, so appLogin has to succeed before the list
 * and download calls send real credentials. Each list call first looks in a disk cache keyed by an
 * MD5 of TAG, method name and arguments, and returns a hit without any request. On a miss it posts
 * a JSON body, filters the reply (all list calls except listCities drop invalid entries), caches
 * it and hands it to the callback. handleNoData reports replies that carry no entity.
 */
package com.valtaza.irremote.lib.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import irext.DownloadResultTask;
import irext.IrApiService;
import irext.ReqParamsHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBaseStatus;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileIOUtils;

import pinyin.PinyinUtil;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;

@Keep
public class OldIRextApi extends BaseApiSub<IrApiService> {

    /**
     * TAG is also the prefix of every disk cache key, so changing it means entries cached under
     * the old value are no longer found.
     */
    private static final String TAG = "IRextApi";

    /**
     * These are counts of seconds, the unit CacheDiskStaticUtils takes for its save time: ONE_DAY
     * is 86400, so ONE_DAY * 7 gives the 604800-second lifetime used for brands, categories and
     * indexes.
     */
    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = ONE_MINUTE * 60;
    private static final int ONE_DAY = ONE_HOUR * 24;

    /**
     * Preferences file that keeps login_id and login_token across restarts; appLogin writes it and
     * the constructor reads it.
     */
    private SPUtils mSpUtils = SPUtils.getInstance("IRextApi");

    /**
     * Holds the app key, secret, media type and the current login id and token; every request body
     * reads id and token from here, and appLogin overwrites them.
     */
    private ReqParamsHelper mReqParamsHelper;

    /**
     * Restores the last login; before any successful login the id is -1 and the token is empty,
     * and list and download calls still send those values.
     */
    public OldIRextApi(@NonNull String appKey, @NonNull String appSecret) {
        mReqParamsHelper = new ReqParamsHelper(appKey, appSecret);

        int id = mSpUtils.getInt("login_id", -1);
        String token = mSpUtils.getString("login_token", "");
        mReqParamsHelper.id = id;
        mReqParamsHelper.token = token;
    }

    /**
     * The base URL ends in '/', which Retrofit requires so that the relative endpoint paths of
     * IrApiService resolve under irext-server.
     */
    @NonNull
    @Override
    public IrApiService createApiService() {
        return initRetrofit("https://irext.net/irext-server/")
                .create(IrApiService.class);
    }

    /**
     * App登录
     */
    public void appLogin(LifecycleOwner lifecycleOwner, final IReqRetCallback<IrLoginInfo> callback) {
        // If a put throws, the exception is only printed and the body is still sent with whichever
        // fields were added before it.
        JSONObject params = new JSONObject();
        try {
            params.put("appKey", mReqParamsHelper.appKey);
            params.put("appSecret", mReqParamsHelper.appSecret);
            params.put("appType", "0");
            params.put("androidPackageName", Utils.getApp().getPackageName());
            // Only the first SHA1 signature is sent, and the field is omitted entirely when the
            // app reports no signatures.
            List<String> signatures = AppUtils.getAppSignaturesSHA1();
            if (signatures.size() > 0) {
                params.put("androidSignature", signatures.get(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        // When the reply carries an entity, the id (if non-null) and the token are saved to memory
        // and preferences before the caller is notified, so requests made from inside the callback
        // already use them. The token is stored even when it is null.
        BaseApi.handleObservable(lifecycleOwner, getApiService().appLogin(body), (isSuccess, msg, data) -> {
            IrBaseRet<IrLoginInfo> ret = (IrBaseRet<IrLoginInfo>) data;
            if (ret != null && ret.entity != null) {
                Integer id = ret.entity.getId();
                if (id != null) {
                    mReqParamsHelper.id = id;
                    mSpUtils.put("login_id", id);
                }
                String token = ret.entity.getToken();
                mReqParamsHelper.token = token;
                mSpUtils.put("login_token", token);
                if (callback != null) {
                    callback.onResult(isSuccess, msg, ret.entity);
                }
                return;
            }
            // Reached when there is no reply or no entity; handleNoData itself checks the callback
            // for null, so a null callback is tolerated here.
            handleNoData(isSuccess, msg, ret, callback);
        });
    }

    /**
     * 下载bin文件
     *
     * @param remoteIndex 遥控器索引
     */
    public void downloadBin(@NonNull IrRemoteIndex remoteIndex, IReqRetCallback<String> resultCallback) {
        // The local path comes from the index's remoteMap and id; if that file exists, success is
        // reported immediately with its path and no request is made, so a downloaded file is never
        // fetched again.
        String filePath = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        if (FileUtils.isFileExists(filePath)) {
            if (resultCallback != null) {
                resultCallback.onResult(true, "Have download file", filePath);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("indexId", "" + remoteIndex.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        // Asynchronous call; every outcome is delivered through ThreadUtils.runOnUiThread with a
        // DownloadResultTask carrying a success flag and the same filePath.
        getApiService().downloadBin(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();
                // Only HTTP 200 writes the file; any other status is logged and reported as a
                // failure, as is a transport failure in onFailure.
                if (code == 200) {
                    InputStream is = response.body().byteStream();
                    // writeState is the result of writing the response stream to filePath, and it
                    // is passed on as the success flag.
                    boolean writeState = FileIOUtils.writeFileFromIS(filePath, is);
                    ThreadUtils.runOnUiThread(new DownloadResultTask(writeState, filePath, resultCallback));
                } else {
                    Log.e(TAG, "downloadBin: onResponse：code = " + code);
                    ThreadUtils.runOnUiThread(new DownloadResultTask(false, filePath, resultCallback));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ThreadUtils.runOnUiThread(new DownloadResultTask(false, filePath, resultCallback));
            }
        });
    }

    /**
     * Returns the id currently in use: the restored or last logged-in value, or -1 if none exists.
     */
    public int getLoginId() {
        return mReqParamsHelper.id;
    }

    /**
     * Returns the token currently in use, which is empty when no login was ever stored.
     */
    public String getLoginToken() {
        return mReqParamsHelper.token;
    }

    /**
     * 获取品牌列表
     *
     * @param categoryId 品类ID
     */
    public void listBrands(LifecycleOwner lifecycleOwner, int categoryId, IReqRetCallback<List<IrBrand>> callback) {
        // The cache key is derived from "IRextApi" + "listBrands" + categoryId, so category 2
        // hashes "IRextApilistBrands2" and each category has its own entry.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listBrands" + categoryId);
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        // A missing or empty entry falls through to the network; a hit is reported as success with
        // an empty message and nothing is requested.
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listBrands: from cache.");
            Type type = new TypeToken<List<IrBrand>>() {
            }.getType();
            List<IrBrand> irBrands = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irBrands);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("categoryId", "" + categoryId);
            params.put("from", "0");
            // Only one page is requested (from 0, count 1000), and no later pages are fetched.
            params.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listBrands(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrBrand>> ret = (IrBaseRet<List<IrBrand>>) data;
            // With a null callback the reply is discarded and nothing is cached, so the next call
            // goes to the network again.
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    // Invalid brands are removed before the pinyin and sort steps, so those steps
                    // only see entries that pass isValid.
                    delInvalid(ret.entity);
                    for (IrBrand irBrand : ret.entity) {
                        // pinYin is filled from the brand name with an empty separator before the
                        // list is sorted with BrandSortComparator.
                        irBrand.pinYin = PinyinUtil.toPinyin(irBrand.name, "");
                    }
                    // Inside the lambda, this is the OldIRextApi instance, which the comparator
                    // constructor ignores.
                    Collections.sort(ret.entity, new BrandSortComparator(this));
                    // The sorted, filtered list is what gets cached for seven days, so cache hits
                    // come back in the same order.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity), ONE_DAY * 7);
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取品类列表
     */
    public void listCategories(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrCategory>> callback) {
        // The key has no arguments, so all callers share a single cached category list.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCategories");
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listCategories: from cache.");
            Type type = new TypeToken<List<IrCategory>>() {
            }.getType();
            List<IrCategory> irCategories = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irCategories);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("from", "0");
            params.put("count", "30");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listCategories(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrCategory>> ret = (IrBaseRet<List<IrCategory>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    delInvalid(ret.entity);
                    // Only the first entry whose id equals Category.BSTB's id is removed before
                    // the loop stops. The cached copy below is stored after this removal.
                    for (int i = 0; i < ret.entity.size(); i++) {
                        if (ret.entity.get(i).id == Category.BSTB.getId()) {
                            ret.entity.remove(i);
                            break;
                        }
                    }
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity), ONE_DAY * 7);
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取城市列表(北京、上海、广州等)
     *
     * @param provincePrefix 二个字节标识的省份前缀
     */
    public void listCities(LifecycleOwner lifecycleOwner, @NonNull String provincePrefix,
                           IReqRetCallback<List<IrCity>> callback) {
        // The key is built before the prefix is shortened, so "110000" and "11" hit separate cache
        // entries even though both send "11" to the server.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listCities" + provincePrefix);
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listCities: from cache.");
            Type type = new TypeToken<List<IrCity>>() {
            }.getType();
            List<IrCity> irCities = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irCities);
            }
            return;
        }
        // 应该为两个字节省份前缀
        if (provincePrefix.length() > 2) {
            provincePrefix = provincePrefix.substring(0, 2);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("provincePrefix", provincePrefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listCities(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrCity>> ret = (IrBaseRet<List<IrCity>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    // No lifetime is passed here, unlike the seven-day entries, so cities use
                    // the disk cache's default (no expiry).
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity));
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取品牌下的遥控器索引
     *
     * @param categoryId 品类ID
     * @param brandId    品牌ID
     */
    public void listIndexes(LifecycleOwner lifecycleOwner, int categoryId, int brandId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The "_" keeps key texts apart for different pairs; for example, category 1 with brand 23
        // gives "1_23" and category 12 with brand 3 gives "12_3".
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listIndexes" + categoryId + "_" + brandId);
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listIndexes: from cache.");
            Type type = new TypeToken<List<IrRemoteIndex>>() {
            }.getType();
            List<IrRemoteIndex> irRemoteIndices = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irRemoteIndices);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("categoryId", "" + categoryId);
            params.put("brandId", "" + brandId);
            params.put("from", "0");
            // Single page of up to 1000 indexes starting at 0.
            params.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listIndexes(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrRemoteIndex>> ret = (IrBaseRet<List<IrRemoteIndex>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    delInvalid(ret.entity);
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity), ONE_DAY * 7);
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取运营商
     *
     * @param cityCode 城市码
     */
    public void listOperators(LifecycleOwner lifecycleOwner, @NonNull String cityCode, IReqRetCallback<List<IrStbOperator>> callback) {
        // One cache entry per city code.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listOperators" + cityCode);
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listOperators: from cache.");
            Type type = new TypeToken<List<IrStbOperator>>() {
            }.getType();
            List<IrStbOperator> irStbOperators = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irStbOperators);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            params.put("cityCode", cityCode);
            params.put("from", "0");
            // Only the first 100 operators are requested.
            params.put("count", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listOperators(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrStbOperator>> ret = (IrBaseRet<List<IrStbOperator>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    delInvalid(ret.entity);
                    // Cached without a lifetime argument, unlike the seven-day entries.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity));
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取省份列表
     */
    public void listProvinces(LifecycleOwner lifecycleOwner, IReqRetCallback<List<IrProvince>> callback) {
        // A single shared entry, since provinces take no arguments.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listProvinces");
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listProvinces: from cache.");
            Type type = new TypeToken<List<IrProvince>>() {
            }.getType();
            List<IrProvince> irProvinces = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irProvinces);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listProvinces(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrProvince>> ret = (IrBaseRet<List<IrProvince>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    delInvalid(ret.entity);
                    // Cached without a lifetime argument after invalid provinces are removed.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity));
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 获取运营商对应的遥控器索引
     *
     * @param cityCode   城市码
     * @param operatorId 运营商Id
     */
    public void listStbIndexes(LifecycleOwner lifecycleOwner, String cityCode, String operatorId, IReqRetCallback<List<IrRemoteIndex>> callback) {
        // The key combines cityCode and operatorId, so each city and operator pair is cached
        // separately.
        String cacheKey = MD5Utils.strToMd5By16(TAG + "listStbIndexes" + cityCode + operatorId);
        String cacheStr = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            Log.i(TAG, "listStbIndexes: from cache.");
            Type type = new TypeToken<List<IrRemoteIndex>>() {
            }.getType();
            List<IrRemoteIndex> irRemoteIndices = GsonUtils.fromJson(cacheStr, type);
            if (callback != null) {
                callback.onResult(true, "", irRemoteIndices);
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", "" + mReqParamsHelper.id);
            params.put("token", mReqParamsHelper.token);
            // The category is fixed to Category.STB's id; the request goes to the same listIndexes
            // endpoint as listIndexes but filters by city and operator instead of brand.
            params.put("categoryId", "" + Category.STB.getId());
            params.put("cityCode", cityCode);
            params.put("operatorId", operatorId);
            params.put("from", "0");
            params.put("count", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(), mReqParamsHelper.mediaType);
        BaseApi.handleObservable(lifecycleOwner, getApiService().listIndexes(body), (isSuccess, msg, data) -> {
            IrBaseRet<List<IrRemoteIndex>> ret = (IrBaseRet<List<IrRemoteIndex>>) data;
            if (callback != null) {
                if (ret != null && ret.entity != null) {
                    delInvalid(ret.entity);
                    // Cached without a lifetime argument, unlike listIndexes, which keeps its
                    // entries for seven days.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(ret.entity));
                    callback.onResult(isSuccess, msg, ret.entity);
                    return;
                }
                handleNoData(isSuccess, msg, ret, callback);
            }
        });
    }

    /**
     * 剔除无效的对象
     *
     * @param list 数据列表
     */
    private <T extends IrBaseStatus> void delInvalid(@NonNull List<T> list) {
        // Removes items in place, so the list must be mutable. After a removal j is stepped back
        // so the element that shifted into slot j is also checked: for [valid, bad, bad, valid],
        // removing index 1 moves the second bad item to index 1, and it is examined next.
        for (int j = 0; j < list.size(); j++) {
            T item = list.get(j);
            if (!item.isValid()) {
                list.remove(j--);
            }
        }
    }

    /**
     * 无数据处理
     *
     * @param isSuccess 是否成功
     * @param msg       提示消息
     * @param ret       返回内容
     * @param callback  回调接口
     */
    private void handleNoData(boolean isSuccess, String msg, IrBaseRet<?> ret, @NonNull IReqRetCallback<?> callback) {
        // The server's status cause replaces the message when a status is present. The data is
        // always null, and isSuccess passes through unchanged, so a callback can see success
        // together with null data.
        if (ret != null && ret.status != null) {
            msg = ret.status.cause;
        }
        if (callback != null) {
            callback.onResult(isSuccess, msg, null);
        }
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

}
