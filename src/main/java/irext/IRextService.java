/*
 * Retrofit interface for the IR code lookups. Each method posts the caller's body to its path and
 * emits the reply parsed as a BaseApiRet that wraps a list. The lists cover categories, brands,
 * provinces, cities, set-top-box operators and remote indexes, and the set-top-box indexes come
 * from their own path.
 */
package irext;

import com.valtaza.irremote.lib.net.BaseApiRet;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The IR code server's API: form posts answered in BaseApiRet form.
 */
public interface IRextService {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path.
     */
    @POST("ircode/categories")
    Observable<BaseApiRet<List<IrCategory>>> listCategories(@Body RequestBody body);

    @POST("ircode/brands")
    Observable<BaseApiRet<List<IrBrand>>> listBrands(@Body RequestBody body);

    @POST("ircode/provinces")
    Observable<BaseApiRet<List<IrProvince>>> listProvinces(@Body RequestBody body);

    @POST("ircode/cities")
    Observable<BaseApiRet<List<IrCity>>> listCities(@Body RequestBody body);

    @POST("ircode/operators")
    Observable<BaseApiRet<List<IrStbOperator>>> listOperators(@Body RequestBody body);

    @POST("ircode/indexes")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listIndexes(@Body RequestBody body);

    @POST("ircode/stb_indexes")
    Observable<BaseApiRet<List<IrRemoteIndex>>> listStbIndexes(@Body RequestBody body);
}
