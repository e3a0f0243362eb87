/*
 * Holds an AC remote's live ACStatus plus per-mode temperature, speed and swing maps. Setters take
 * integer-keyed maps and store them with string keys, matching the keys JSON objects use, and
 * getters convert them back.
 */
package com.valtaza.irremote.lib.base.bean;

import androidx.annotation.Keep;

import net.irext.decode.sdk.bean.ACStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * An AC remote's saved status: the live status and, by mode, its temperature, speed and swing
 * (stored with string keys, as JSON keeps them).
 */
@Keep
public class AcRemoteStatusInfo {
    public ACStatus acStatus;
    private Map<String, Integer> strModeTempMap;
    private Map<String, Integer> strModeSpeedMap;
    private Map<String, Integer> strModeSwingMap;

    public void setStrModeTempMap(Map<Integer, Integer> map) {
        strModeTempMap = toStr(map);
    }

    public void setStrModeSpeedMap(Map<Integer, Integer> map) {
        strModeSpeedMap = toStr(map);
    }

    public void setStrModeSwingMap(Map<Integer, Integer> map) {
        strModeSwingMap = toStr(map);
    }

    public Map<Integer, Integer> getModeTempMap() {
        return toInt(strModeTempMap);
    }

    public Map<Integer, Integer> getModeSpeedMap() {
        return toInt(strModeSpeedMap);
    }

    public Map<Integer, Integer> getModeSwingMap() {
        return toInt(strModeSwingMap);
    }

    /**
     * Turns each key into its decimal text, e.g. {1=26} becomes {"1"=26}; the map passed in must
     * not be null.
     */
    private static Map<String, Integer> toStr(Map<Integer, Integer> map) {
        Map<String, Integer> out = new HashMap<>();
        for (Map.Entry<Integer, Integer> e : map.entrySet()) {
            out.put(String.valueOf(e.getKey()), e.getValue());
        }
        return out;
    }

    /**
     * Parses keys back, so {"1"=26} gives {1=26}; a null map gives an empty map, and a non-numeric
     * key throws NumberFormatException. Each call builds a new map, so editing the result leaves
     * the stored map unchanged.
     */
    private static Map<Integer, Integer> toInt(Map<String, Integer> map) {
        Map<Integer, Integer> out = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Integer> e : map.entrySet()) {
                out.put(Integer.valueOf(e.getKey()), e.getValue());
            }
        }
        return out;
    }
}
