// Replacement for the maker's unserved base framework: the result callback of a request.
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
