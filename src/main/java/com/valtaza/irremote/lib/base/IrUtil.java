package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.io.File;

/**
 * Where a remote's code file lives, and a saved remote made from an index.
 */
@Keep
public class IrUtil {

    /** files/irbin/<remoteMap>_<id>.bin in the app's storage. */
    public static String generateRemoteIdxFilePath(String remoteMap, int remoteIdxId) {
        File dir = new File(Utils.getApp().getFilesDir(), "irbin");
        return new File(dir, remoteMap + "_" + remoteIdxId + ".bin").getAbsolutePath();
    }

    public static IrRemote convertRemoteIdx2Remote(IrRemoteIndex remoteIndex) {
        IrRemote remote = new IrRemote();
        remote.remoteIdxId = remoteIndex.id;
        remote.remoteMap = remoteIndex.remoteMap;
        remote.categoryId = remoteIndex.categoryId;
        remote.subCate = remoteIndex.subCate;
        Category category = Category.getCategory(remoteIndex.categoryId);
        remote.categoryName = category != null ? category.getName() : remoteIndex.categoryName;
        return remote;
    }
}
