// Replacement for the maker's unserved base framework: builds the retrofit service of an API
// (gson converter reading the project's json keys, rxjava3 call adapter).
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.blankj.utilcode.util.GsonUtils;

public abstract class BaseApiSub<T> {

    private T apiService;

    @NonNull
    public abstract T createApiService();

    public OkHttpClient setClient() {
        return null;
    }

    public T getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public OkHttpClient createClientForStkAppServer() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}
