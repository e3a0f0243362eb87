// Replacement for the maker's unserved base framework: runs a retrofit Observable in the
// background and hands its body (or the failure's message) to the callback on the main thread.
package stark.common.basic.retrofit;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean isSuccess, String msg, Object data);
    }

    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable,
                                            IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> callback.onResult(true, "", ret),
                        e -> callback.onResult(false, e.getMessage(), null));
    }
}
