/*
 * Caches successful JSON responses by key in memory and mirrors the whole map to SharedPreferences
 * as one JSON string. getValue reloads the saved map when the key is missing or empty in memory.
 */
package com.bratemex.provider;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.bratemex.util.SpUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络缓存工具类;
 *
 */
public class NetworkCacheUtils {
    private static final String TAG = "NetworkCacheUtils";

    private static volatile NetworkCacheUtils cacheUtils = null;
    public final Map<String, String> networkCache = new HashMap<>();

    private NetworkCacheUtils() {

    }

    public static NetworkCacheUtils getNetworkCache() {
        if (cacheUtils == null) {
            cacheUtils = new NetworkCacheUtils();
        }
        return cacheUtils;
    }

    public void clearNetworkCache() {
        networkCache.clear();
        // Clears the saved copy as well, so a later getValue cannot restore old entries.
        SpUtils.put(TAG, "");
    }

    public String getValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // A reload merges every saved entry into memory, overwriting same-named keys, not just the
        // requested one.
        if (!networkCache.containsKey(key) || TextUtils.isEmpty(networkCache.get(key))) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> mapSp = GsonUtils.fromJson(SpUtils.getString(TAG, ""), type);
            if (mapSp != null) {
                networkCache.putAll(mapSp);
            }
        }
        return networkCache.get(key);
    }

    public void putValue(String key, String json) {
        // Only JSON whose BaseResponse reports success is stored; each store rewrites the whole
        // map to preferences.
        if (GsonUtils.fromJson(json, BaseResponse.class).isSuccess()) {
            networkCache.put(key, json);
            SpUtils.put(TAG, GsonUtils.toJson(networkCache));
        }
    }
}
