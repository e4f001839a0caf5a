/*
 * Thin static wrappers over one SharedPreferences file, which is looked up again through the
 * running application on every call.
 */
package com.bratemex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store (keys: {@link com.bratemex.constant.MMKVConstant}). MMKV is native code that
 * does not run under Robolectric, so the values live in SharedPreferences.
 */
public final class SpUtils {
    private SpUtils() {
    }

    /** The current application's store (the platform caches it). */
    private static SharedPreferences sp() {
        // Every method of the class shares this one file; MODE_PRIVATE limits it to this app.
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static boolean getBool(String key, boolean def) {
        // Reading a key that was stored with another type throws ClassCastException instead of
        // returning the default.
        return sp().getBoolean(key, def);
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void put(String key, String value) {
        // apply() updates memory at once and writes to disk later, so a read right after sees the
        // value, but a failed write is not reported; a null value removes the key. Each put opens
        // its own editor, so two puts are not one atomic change.
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
