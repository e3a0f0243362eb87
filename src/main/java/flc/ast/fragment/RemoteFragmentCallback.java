package flc.ast.fragment;

import androidx.annotation.Nullable;

import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

/**
 * What IRextReqManager.init hands the categories it loads to.
 */
public interface RemoteFragmentCallback extends IRextReqManager.InitCallback {
    /**
     * categories may be null. RemoteFragment then only shows msg.
     */
    void onCategories(boolean success, String msg, @Nullable List<IrCategory> categories);
}
