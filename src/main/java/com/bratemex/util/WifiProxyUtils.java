/*
 * Reports whether the JVM proxy system properties name a host and a port other than -1.
 */
package com.bratemex.util;

import android.content.Context;
import android.text.TextUtils;

public class WifiProxyUtils {

    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A non-numeric port throws NumberFormatException.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));

        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }
}
