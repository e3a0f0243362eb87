package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.*;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Where a remote's code file lives, and a saved remote made from an index.
 */
@Keep
public class IrUtil {

    /** files/irbin/<remoteMap>_<id>.bin in the app's storage. */
    public static String generateRemoteIdxFilePath(String remoteMap, int remoteIdxId) {
        // Example: remoteMap "abc" and id 7 give <filesDir>/irbin/abc_7.bin. The irbin folder is
        // not created here.
        File dir = new File(Utils.getApp().getFilesDir(), "irbin");
        return new File(dir, remoteMap + "_" + remoteIdxId + ".bin").getAbsolutePath();
    }

    /**
     * The new remote is unsaved: id stays 0 and name stays null until the caller fills them and
     * inserts it.
     */
    public static IrRemote convertRemoteIdx2Remote(IrRemoteIndex remoteIndex) {
        IrRemote remote = new IrRemote();
        remote.remoteIdxId = remoteIndex.id;
        remote.remoteMap = remoteIndex.remoteMap;
        remote.categoryId = remoteIndex.categoryId;
        remote.subCate = remoteIndex.subCate;
        Category category = Category.getCategory(remoteIndex.categoryId);
        // The name from Category wins; the index's own categoryName is used only for an id that
        // Category does not know.
        remote.categoryName = category != null ? category.getName() : remoteIndex.categoryName;
        return remote;
    }

    /** Whether the device has an IR emitter. */
    public static boolean isSupportIr() {
        // A device without the IR service gives null here, which counts as unsupported.
        ConsumerIrManager manager = (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager != null && manager.hasIrEmitter();
    }

    /** The brands whose name, English name or pinyin holds the text (case ignored); all for none. */
    public static List<IrBrand> getSearchBrand(List<IrBrand> brands, String text) {
        // A null list or empty text returns the given list itself, not a copy.
        if (brands == null || TextUtils.isEmpty(text)) {
            return brands;
        }
        // Both sides are lowered with the default locale, so the match ignores case.
        String key = text.toLowerCase();
        List<IrBrand> result = new ArrayList<>();
        for (IrBrand brand : brands) {
            for (String s : new String[]{brand.name, brand.nameEn, brand.pinYin}) {
                if (s != null && s.toLowerCase().contains(key)) {
                    result.add(brand);
                    // break keeps a brand from being added twice when more than one of its names
                    // matches.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The keys of a category's remote screen, or null for a category without one (the AC has its
     * own screen); without the power key (value 0) when the screen has its own power button.
     */
    public static List<IrKeyValue> getKeyValues(int categoryId, boolean removePower) {
        Category category = Category.getCategory(categoryId);
        if (category == null) return null;
        List<IrKeyValue> keys;
        switch (category) {
            case TV: keys = IrTvKey.getKeyValues(); break;
            case STB:
            case BSTB: keys = IrStbKey.getKeyValues(); break;
            case NET_BOX: keys = IrNetBoxKey.getKeyValues(); break;
            case IPTV: keys = IrIptvKey.getKeyValues(); break;
            case DVD: keys = IrDvdKey.getKeyValues(); break;
            case FAN: keys = IrFanKey.getKeyValues(); break;
            case PROJECTOR: keys = IrProjKey.getKeyValues(); break;
            case AUDIO: keys = IrAudioKey.getKeyValues(); break;
            case LIGHT: keys = IrLightKey.getKeyValues(); break;
            case CLEANING_ROBOT: keys = IrCleanRobotKey.getKeyValues(); break;
            case AIR_CLEANER: keys = IrAirCleanKey.getKeyValues(); break;
            case DYSON: keys = IrDysonKey.getKeyValues(); break;
            // Any category not listed returns null, the same as an unknown id.
            default: return null;
        }
        // Removing through the iterator avoids a ConcurrentModificationException. The list from
        // getKeyValues must allow removal, and every key with value 0 is dropped, not only the
        // first.
        if (removePower) {
            for (Iterator<IrKeyValue> it = keys.iterator(); it.hasNext(); ) {
                if (it.next().value == 0) it.remove();
            }
        }
        return keys;
    }
}
