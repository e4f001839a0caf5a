package com.bytedance.v5;

import android.annotation.NonNull;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import com.bytedance.v5.sdk._u6dfu6e5u6e8u6e3u6e2;
import com.bytedance.v5.sdk.u6e6u6e7u6dfu6e2;

import np.dcc.protect.EntryPoint;

/**
 * Dialog fragment whose dialog, view and drawing helpers are all native. Java runs the static
 * block before any instance is made, so the stub call always comes before those methods.
 */
public class Xtreme extends DialogFragment {
    private static final short[] short_;
    /**
     * State of the "don't show again" switch. Code outside the class reaches it only through
     * access$L1000000 and access$S1000000.
     */
    private boolean dontShowAgainChecked = false;//不再显示按钮是否被选中

    static {
        // 加载本地方法实现
        EntryPoint.stub(20);
        // Assigned once, after the stub call. No Java method in this class reads it.
        short_ = new short[]{2517, 2503, 2504, 2517, 2443, 2517, 2499, 2516, 2511, 2496, 2443, 2507, 2499, 2498, 2511,
                2515, 2507, 3286, 3268, 3275, 3286, 3208, 3286, 3264, 3287, 3276, 3267, 3208, 3272, 3264, 3265, 3276,
                3280, 3272, 1439, 1421, 1410, 1439, 1473, 1439, 1417, 1438, 1413, 1418, 1473, 1408, 1413, 1419, 1412,
                1432, 2720, 2708, 2749, 2719, 2696, 2699, 2696, 2719, 2696, 2691, 2702, 2696, 2718, 2757, 2782, 2777,
                2753, 2793, 2770, 2783, 2775, 2778, 2777, 2769, 1796, 1840, 1817, 1851, 1836, 1839, 1836, 1851, 1836,
                1831, 1834, 1836, 1850, 1763, 1784, 1791, 1767, 1743, 1780, 1785, 1777, 1788, 1791, 1783, 2965, 2947,
                2949, 2946, 2969, 2971, 2985, 2962, 2975, 2967, 2970, 2969, 2961, 2610, 2621, 2615, 2593, 2620, 2618,
                2615, 2685, 2618, 2621, 2599, 2614, 2621, 2599, 2685, 2610, 2608, 2599, 2618, 2620, 2621, 2685, 2565,
                2586, 2582, 2564, 2334, 2316, 2307, 2334, 2368, 2334, 2312, 2335, 2308, 2315, 2368, 2319, 2305, 2316,
                2318, 2310, 2098, 752, 738, 749, 752, 686, 752, 742, 753, 746, 741, 686, 751, 746, 740, 747, 759};
    }

    /**
     * The branch only prints a value and leaves the dialog state untouched.
     */
    public Xtreme() {
        String s;
        if (_u6e0u6e7u6dfu6e1._۟ۥۡۤۡ() >= 0) {
            s = "7FKX";
            s = _u6dfu6e0u6e7u6e0u6e8._۟ۡ۟۟(s);
            System.out.println(Double.valueOf(s));
        }
    }

    // 供内部类访问私有成员
    static void access$1000006(Xtreme xtreme, String url) {
        // The URL is opened before the conditional print, so the print cannot keep the link from
        // opening.
        xtreme.openURL(url);
        if (_u6dfu6e5u6e8u6e3u6e2._۟۠۟ۧ۟() >= 0) {
            Double d = Double.valueOf(u6e6u6e7u6dfu6e2._ۨۡ۟۠("oEHHQX6zLwq7u4s3jszB"));
            System.out.println(d);
        }
    }

    static void access$1000007(Xtreme xtreme) {
        // The preference is handled first, so the print that follows only runs after it.
        xtreme.handleSwitchPreference();
        if (_u6dfu6e0u6e7u6e0u6e8._ۣۣ۟۠ۧ() >= 0) {
            Long l = Long.valueOf(_u6dfu6e5u6e8u6e3u6e2._ۤۡۡۦ("Q44qZQoe6kSbHOdhBsXzrUbs2SFoX"));
            System.out.println(l);
        }
    }

    static void access$1000008(Xtreme xtreme, Switch targetSwitch, boolean isChecked) {
        xtreme.styleSwitch(targetSwitch, isChecked);
    }

    static Drawable access$1000012(Xtreme xtreme) {
        return xtreme.createGradientBackground();
    }

    /**
     * Getter and setter pair for the private dontShowAgainChecked field.
     */
    static boolean access$L1000000(Xtreme xtreme) {
        return xtreme.dontShowAgainChecked;
    }

    static void access$S1000000(Xtreme xtreme, boolean dontShowAgainChecked) {
        xtreme.dontShowAgainChecked = dontShowAgainChecked;
    }

    @NonNull
    @Override
    public native Dialog onCreateDialog(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState);

    // 创建圆弧背景的方法
    private native Drawable createRoundedCornerDrawable(String color);

    // 创建圆角矩形背景的方法
    private native Drawable createGradientBackground();

    private native Drawable messageGradientBackground();

    // 创建圆角矩形背景的方法
    private native Drawable createButtonBackground();

    private native View createCustomTitle();

    private native Button createButton(String text, View.OnClickListener listener);

    private native Bitmap getCircularBitmapWithBorder(Bitmap bitmap, int diameter, int borderWidth);

    private native void styleSwitch(Switch targetSwitch, boolean isChecked);

    private native Bitmap decodeBase64Image(String imageData);

    // 开始处理Preference时可以调用此方法
    private native void handleSwitchPreference();

    // 打开指定的URL
    private native void openURL(String url);

    /**
     * Returns an int, so the result is always a whole number of pixels.
     */
    private native int convertDpToPx(int dp);

    /**
     * Static entry point. It needs only the host activity, not an instance.
     */
    public static native void init(Activity activity);
}
