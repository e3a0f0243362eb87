/*
 * Retrofit interface for a second IR code server, with login, file download and indexing lookups,
 * each a POST of a caller-built body. Login and the lookups are Observables whose replies are
 * parsed into IrBaseRet. downloadBin is a plain Call that yields the raw ResponseBody, so the
 * caller reads the bytes itself and chooses whether to execute or enqueue it.
 */
package irext;

import com.valtaza.irremote.lib.net.bean.IrBaseRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrLoginInfo;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The open IR code server's API used by OldIRextApi: JSON posts answered in IrBaseRet form.
 */
public interface IrApiService {

    @POST("app/app_login")
    Observable<IrBaseRet<IrLoginInfo>> appLogin(@Body RequestBody body);

    /**
     * Kept as ResponseBody so that no converter touches the reply's bytes.
     */
    @POST("operation/download_bin")
    Call<ResponseBody> downloadBin(@Body RequestBody body);

    @POST("indexing/list_categories")
    Observable<IrBaseRet<List<IrCategory>>> listCategories(@Body RequestBody body);

    @POST("indexing/list_brands")
    Observable<IrBaseRet<List<IrBrand>>> listBrands(@Body RequestBody body);

    @POST("indexing/list_provinces")
    Observable<IrBaseRet<List<IrProvince>>> listProvinces(@Body RequestBody body);

    @POST("indexing/list_cities")
    Observable<IrBaseRet<List<IrCity>>> listCities(@Body RequestBody body);

    @POST("indexing/list_operators")
    Observable<IrBaseRet<List<IrStbOperator>>> listOperators(@Body RequestBody body);

    @POST("indexing/list_indexes")
    Observable<IrBaseRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody body);
}
