package com.bratemex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Every getter returns "" until the user has agreed to the privacy policy, and reads nothing from
 * the device before that.
 */
public class TelephoneUtil {

    @SuppressLint("MissingPermission")
    public synchronized static String getImei() {
        if (PrivacySdkManager.isAgree()) {
            String systemImei = "";
            // Cached in MMKV after the first read. If the read throws, put is skipped, so the next
            // call tries again.
            systemImei = SpUtils.getString("IMEI", "");
            if (TextUtils.isEmpty(systemImei)) {
                try {
                    systemImei = PhoneUtils.getIMEI();
                    SpUtils.put("IMEI", systemImei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return systemImei;
        } else {
            return "";
        }
    }


    public static String getOaid() {
        if (PrivacySdkManager.isAgree()) {
            String oaid = "";
            oaid = SpUtils.getString("KEY_OAID", "");
            if (TextUtils.isEmpty(oaid)) {
                // The OAID arrives asynchronously. The first call returns "" and only later calls
                // see the stored value. A listener is added on every call until a non-empty value
                // is saved.
                UMConfigure.getOaid(Utils.getApp(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String s1) {
                        if (!TextUtils.isEmpty(s1)) {
                            SpUtils.put("KEY_OAID", s1);
                        }
                    }
                });
            }
            return oaid;
        } else {
            return "";
        }
    }

    //"http.agent" == USER_AGENT
    public static String getUa() {
        if (PrivacySdkManager.isAgree()) {
            String ua = "";
            ua = SpUtils.getString("UA", "");
            if (TextUtils.isEmpty(ua)) {
                try {
                    // If the property is unset, null is returned to the caller.
                    ua = System.getProperty("http.agent");
                    SpUtils.put("UA", ua);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return ua;
        } else {
            return "";
        }
    }

    /**
     * getImei, getAndroidId and getUniqueDeviceId are synchronized, so two first calls cannot
     * interleave their read-and-store steps. getOaid, getUa and getMac are not.
     */
    public static synchronized String getAndroidId() {
        if (PrivacySdkManager.isAgree()) {
            String id = "";
            id = SpUtils.getString("key_ANDROID", "");
            if (TextUtils.isEmpty(id)) {
                id = DeviceUtils.getAndroidID();
                SpUtils.put("key_ANDROID", id);
            }
            return id;
        } else {
            return "";
        }
    }


    /**
     * @return 返回设备的唯一标识
     */
    public static synchronized String getUniqueDeviceId() {
        if (PrivacySdkManager.isAgree()) {
            String udid = "";
            udid = SpUtils.getString("KEY_UDID_NAME", "");
            if (TextUtils.isEmpty(udid)) {
                udid = DeviceUtils.getUniqueDeviceId();
                SpUtils.put("KEY_UDID_NAME", udid);
            }
            return udid;
        } else {
            return "";

        }
    }

    /**
     * Not cached: DeviceUtils is read on every call.
     */
    public static String getModel() {
        if (PrivacySdkManager.isAgree()) {
            return DeviceUtils.getModel();
        } else {
            return "";
        }
    }

    public static String getMac() {
        if (PrivacySdkManager.isAgree()) {
            String mac = "";
            mac = SpUtils.getString("MAC", "");
            if (TextUtils.isEmpty(mac)) {
                // First try the lookup that takes null. Only if it returns empty and Wi-Fi is on,
                // try the lookup with no argument.
                String macAddress = DeviceUtils.getMacAddress((String) null);
                if (TextUtils.isEmpty(macAddress)) {
                    try {
                        boolean wifiEnabled = getWifiEnabled();
                        if (wifiEnabled) {
                            mac = DeviceUtils.getMacAddress();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    mac = macAddress;
                }
                // An empty result is stored too, and because an empty value counts as unset, later
                // calls look it up again.
                SpUtils.put("MAC", mac);
            }
            return mac;
        } else {
            return "";
        }
    }

    private static boolean getWifiEnabled() {
        // A missing Wi-Fi service counts as disabled.
        WifiManager wm = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        return wm.isWifiEnabled();
    }
}
