package flc.ast;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ruantiankong.lcxx.R;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkResBean;
import stark.common.basic.utils.SPUtil;

/**
 * The resource server's tag lists. The tag URLs name http://tagapi.example; the setting set by
 * {@link #setHost} points them at another server (e.g. the stand-in on loopback).
 */
public class TagApi {

    public static final String DEFAULT_HOST = "http://tagapi.example";
    private static final String KEY_HOST = "tag_api_host";
    /**
     * One client for every call, so connections and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void setHost(Context context, String host) {
        SPUtil.putString(context, KEY_HOST, host);
    }

    /**
     * Loads one page of a tag's list in the background and hands it to the main thread; when the
     * call fails, a toast tells so and the list handed on is empty.
     */
    public static void getList(Context context, String url, int page, int pageSize, Consumer<List<StkResBean>> onList) {
        // A malformed host setting or tag URL throws here, on the caller's thread, before any
        // request.
        HttpUrl host = HttpUrl.get(SPUtil.getString(context, KEY_HOST, DEFAULT_HOST));
        // Only scheme, host and port come from the setting; the tag URL's path and query stay. For
        // example, page 2 and size 20 add page=2&pageSize=20 after the URL's own query. A setting
        // without a port gets the scheme's default port.
        HttpUrl target = HttpUrl.get(url).newBuilder().scheme(host.scheme()).host(host.host()).port(host.port())
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("pageSize", String.valueOf(pageSize)).build();
        Single.fromCallable(() -> fetch(target))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onList, e -> {
                    ToastUtils.showShort(R.string.movie_load_failed);
                    onList.accept(new ArrayList<>());
                });
    }

    private static List<StkResBean> fetch(HttpUrl url) throws IOException {
        // The response is closed on every path, including the throws below.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            // A body that is not valid JSON makes Gson throw, which also ends in the error path.
            Result result = new Gson().fromJson(response.body().string(), Result.class);
            // Any code other than 0, or a missing list, counts as failure. The caller then gets an
            // empty list, never null.
            if (result == null || result.code != 0 || result.data == null) {
                throw new IOException("no list from " + url);
            }
            return result.data;
        }
    }

    private static class Result {
        int code;
        List<StkResBean> data;
    }
}
