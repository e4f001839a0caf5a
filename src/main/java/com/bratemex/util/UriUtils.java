/*
 * Adds query parameters to URL strings without replacing values already present, and compares two
 * URLs by scheme and authority.
 */
package com.bratemex.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class UriUtils {
    public static String appendQueryParameter(String url, String parameterName, String parameterValue
    ) {
        if ((url != null &&
                !TextUtils.isEmpty(parameterName) &&
                !TextUtils.isEmpty(parameterValue))) {
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(uri.getQueryParameter(parameterName))) {
                return url;
            }
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(parameterName, parameterValue); //添加参数
            return builder.build().toString();
        }
        return url;
    }


    public static String appendQueryParameters(String url, Map<String, String> params) {
        // params must not be null; each key is checked against the original URL only.
        if ((url != null && !params.entrySet().isEmpty())) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (TextUtils.isEmpty(uri.getQueryParameter(param.getKey()))) {

                    builder.appendQueryParameter(param.getKey(), param.getValue());
                }
            }
            return builder.build().toString();
        }
        return url;
    }

    /**
     * True when both URLs have the same scheme and authority (host and port).
     */
    public static boolean isSameOrigin(String url, String other) {
        Uri uri = Uri.parse(url);
        Uri otherUri = Uri.parse(other);
        // The authority is compared as a whole string, so "a.com" and "a.com:443" count as
        // different.
        return TextUtils.equals(uri.getScheme(), otherUri.getScheme())
                && TextUtils.equals(uri.getAuthority(), otherUri.getAuthority());
    }
}
