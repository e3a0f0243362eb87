package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * A named preferences file.
 */
public class SpStore {
    public final SharedPreferences sp;

    private SpStore(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpStore getInstance(String name) {
        return new SpStore(name);
    }
}
