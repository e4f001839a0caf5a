/*
 * Hands out device identifiers and descriptors, each only after PrivacySdkManager.isAgree()
 * reports consent, and otherwise as an empty string. Each getter reads a stored value first and
 * fetches and stores one only when that value is empty, so the first successful lookup is reused
 * by later calls. getUniqueDeviceId, getImei and getAndroidId are synchronized on the class, so
 * concurrent first calls cannot each fetch and store their own value.
 */
package com.bratemex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

/**
 * 手机信息获取(对外接口类)
 */
public class DeviceInfoUtils {

    private static boolean isWifiEnabled() {
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }

        return wifiManager.isWifiEnabled();
    }


    /**
     * Empty results from the OAID callback are ignored, so a stored OAID is never overwritten with
     * an empty one.
     */
    private static void saveOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            SpUtils.put("KEY_OAID", oaid);
        }
    }

    /**
     * 获取设备机型
     */
    public static String getModel() {
        if (PrivacySdkManager.isAgree()) {
            return DeviceUtils.getModel();
        }
        return "";
    }

    public static synchronized String getUniqueDeviceId() {
        if (PrivacySdkManager.isAgree()) {
            String deviceId = SpUtils.getString("KEY_UDID_NAME", "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceUtils.getUniqueDeviceId();
                SpUtils.put("KEY_UDID_NAME", deviceId);
            }
            return deviceId;
        }
        return "";
    }

    public static String getUa() {
        if (PrivacySdkManager.isAgree()) {
            String UA = SpUtils.getString("UA", "");
            if (TextUtils.isEmpty(UA)) {
                try {
                    // Reads the JVM's http.agent property; if this throws, UA stays empty and
                    // nothing is stored, so a later call tries again.
                    UA = System.getProperty("http.agent");
                    SpUtils.put("UA", UA);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            return UA;
        }
        return "";
    }

    public static String getOaid(){
        if (PrivacySdkManager.isAgree()) {
            String oaid = SpUtils.getString("KEY_OAID", "");
            if (TextUtils.isEmpty(oaid)) {
                // The OAID arrives asynchronously through the callback, so this call returns the
                // empty stored value; only calls made after the callback has saved it see the
                // OAID.
                UMConfigure.getOaid(Utils.getApp(), oaid1 -> DeviceInfoUtils.saveOaid(oaid1));
            }
            return oaid;
        }

        return "";
    }


    /**
     * 获取MAC地址
     */
    public static String getMac() {
        if (PrivacySdkManager.isAgree()) {
            String mac = SpUtils.getString("MAC", "");
            if (TextUtils.isEmpty(mac)) {
                String address = DeviceUtils.getMacAddress(null);
                if (TextUtils.isEmpty(address)) {
                    try {
                        // This second lookup runs only while Wi-Fi is enabled; its exceptions are
                        // swallowed and leave mac empty.
                        if (isWifiEnabled()) {
                            mac = DeviceUtils.getMacAddress();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    mac = address;
                }

                // The result is stored even when empty, so the next call sees an empty value and
                // runs the lookup again.
                SpUtils.put("MAC", mac);
            }
            return mac;
        }
        return "";
    }


    @SuppressLint("MissingPermission")
    public static synchronized String getImei() {
        if (PrivacySdkManager.isAgree()) {

            String imei = SpUtils.getString("IMEI", "");
            if (TextUtils.isEmpty(imei)) {//如果为空则存储一个
                try {
                    imei = PhoneUtils.getIMEI();
                    if (TextUtils.isEmpty(imei)) {
                        // A missing IMEI is replaced by a fixed fallback that is stored, so the
                        // lookup is not repeated on later calls; the catch below does the same
                        // when the read throws.
                        imei = "0000000000000000";
                    }

                    SpUtils.put("IMEI", imei);
                }catch (Exception ex){
                    imei = "0000000000000000";
                    SpUtils.put("IMEI", imei);
                    ex.printStackTrace();
                }

            }
            return imei;

        }
        return "";
    }


    public static synchronized String getAndroidId() {
        if (PrivacySdkManager.isAgree()) {

            String androidId = SpUtils.getString("key_ANDROID", "");
            if (TextUtils.isEmpty(androidId)) {//如果为空则存储一个
                androidId = DeviceUtils.getAndroidID();
                SpUtils.put("key_ANDROID", androidId);
            }
            return androidId;

        }
        return "";
    }


}
