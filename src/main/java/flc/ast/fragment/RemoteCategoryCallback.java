/*
 * Adapts a request callback for the category list into a RemoteFragmentCallback. It forwards
 * success, message and data unchanged to onCategories, so one handler serves this request path
 * too.
 */
package flc.ast.fragment;

import androidx.annotation.Nullable;

import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The categories' request callback, passing the result on to a RemoteFragmentCallback.
 */
public class RemoteCategoryCallback implements IReqRetCallback<List<IrCategory>> {
    private final RemoteFragmentCallback callback;

    public RemoteCategoryCallback(RemoteFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable List<IrCategory> data) {
        callback.onCategories(success, msg, data);
    }
}
