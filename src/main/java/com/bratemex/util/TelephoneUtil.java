package com.bratemex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.e1_2;
import com.blankj.utilcode.util.e2_2;
import com.blankj.utilcode.util.z_2;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Every getter returns "" until the user has agreed to the privacy policy, and reads nothing from
 * the device before that.
 */
public class TelephoneUtil {

    @SuppressLint("MissingPermission")
    public synchronized static String getImei() {
        if (PrivacyUtils.isAgree()) {
            String systemImei = "";
            // Cached in MMKV after the first read. If the read throws, put is skipped, so the next
            // call tries again.
            systemImei = MMKVUtils.INSTANCE.getString("IMEI", "");
            if (TextUtils.isEmpty(systemImei)) {
                try {
                    systemImei = e1_2.getIMEI();
                    MMKVUtils.INSTANCE.put("IMEI", systemImei);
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
        if (PrivacyUtils.isAgree()) {
            String oaid = "";
            oaid = MMKVUtils.INSTANCE.getString("KEY_OAID", "");
            if (TextUtils.isEmpty(oaid)) {
                // The OAID arrives asynchronously. The first call returns "" and only later calls
                // see the stored value. A listener is added on every call until a non-empty value
                // is saved.
                UMConfigure.getOaid(e2_2.getApp(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String s1) {
                        if (!TextUtils.isEmpty(s1)) {
                            MMKVUtils.INSTANCE.put("KEY_OAID", s1);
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
        if (PrivacyUtils.isAgree()) {
            String ua = "";
            ua = MMKVUtils.INSTANCE.getString("UA", "");
            if (TextUtils.isEmpty(ua)) {
                try {
                    // If the property is unset, null is returned to the caller.
                    ua = System.getProperty("http.agent");
                    MMKVUtils.INSTANCE.put("UA", ua);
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
        if (PrivacyUtils.isAgree()) {
            String id = "";
            id = MMKVUtils.INSTANCE.getString("key_ANDROID", "");
            if (TextUtils.isEmpty(id)) {
                id = z_2.getAndroidID();
                MMKVUtils.INSTANCE.put("key_ANDROID", id);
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
        if (PrivacyUtils.isAgree()) {
            String udid = "";
            udid = MMKVUtils.INSTANCE.getString("KEY_UDID_NAME", "");
            if (TextUtils.isEmpty(udid)) {
                udid = z_2.getUniqueDeviceId();
                MMKVUtils.INSTANCE.put("KEY_UDID_NAME", udid);
            }
            return udid;
        } else {
            return "";

        }
    }

    /**
     * Not cached: z_2 is read on every call.
     */
    public static String getModel() {
        if (PrivacyUtils.isAgree()) {
            return z_2.getModel();
        } else {
            return "";
        }
    }

    public static String getMac() {
        if (PrivacyUtils.isAgree()) {
            String mac = "";
            mac = MMKVUtils.INSTANCE.getString("MAC", "");
            if (TextUtils.isEmpty(mac)) {
                // First try the lookup that takes null. Only if it returns empty and Wi-Fi is on,
                // try the lookup with no argument.
                String macAddress = z_2.getMacAddress((String) null);
                if (TextUtils.isEmpty(macAddress)) {
                    try {
                        boolean wifiEnabled = getWifiEnabled();
                        if (wifiEnabled) {
                            mac = z_2.getMacAddress();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    mac = macAddress;
                }
                // An empty result is stored too, and because an empty value counts as unset, later
                // calls look it up again.
                MMKVUtils.INSTANCE.put("MAC", mac);
            }
            return mac;
        } else {
            return "";
        }
    }

    private static boolean getWifiEnabled() {
        // A missing Wi-Fi service counts as disabled.
        WifiManager wm = (WifiManager) e2_2.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        return wm.isWifiEnabled();
    }
}
