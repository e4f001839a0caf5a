package com.bytedance.v5.sdk;

import com.bytedance.v5._u6dfu6e5u6e1u6e8u6e8;
import com.bytedance.v5._u6e0u6e7u6dfu6e1;

import np.dcc.protect.EntryPoint;

/**
 * Dialog texts, each from a static native getter. Calling any getter first runs the static block,
 * so the stub call always comes first.
 */
public class Strings {
    private static final short[] short_;

    static {
        EntryPoint.stub(28);
        // Assigned once, after the stub call. No Java method in this class reads it.
        short_ = new short[]{674, 693, 674, 695, 674, 689, 749, 691, 685, 676, 25438, 31346, 28438, 21960, -32295,
                -25285, 2156, 2163, 2154, -2250, 18175, 18337, 27322, 28437, 21340, 18010, -2250, 17951, 29115, 18113,
                18287, 23932, 17952, 32018, -26578, -2250, 23974, 25368, -31795, 27925, 27451, 25433, 31346, 2096,
                22857, 25810, 22420, 18395, 22870, 18221, 23501, -2272, 27249, 28416, 29828, 23803, -31362, 26282,
                -2250, 22903, -31485, -29811, 23532, 28366, 20768, 17978, 27249, 28686, -32295, -30891, 18124, -29234,
                21360, 21892, 26655, 2176, 2204, 2204, 2200, 2258, 2247, 2247, 2181, 2246, 2179, 2205, 2181, 2185, 2183,
                2246, 2206, 2177, 2200, 2247, 2185, 2247, 2182, 2189, 2207, 2207, 2192, 2246, 2178, 2200, 2191, 2527,
                2550, 2535, 2535, 2542, 2487, 2522, 2552, 2554, 2546, 2553, 2531, 18440, 22408, 26069, 32575, 1581,
                26624, -28575, -30358, 18675, 25461, 25963, 21994, -26680, 25525, 22844, 31890, 1580, 257, 307, 314,
                309, 313, 315, 307};
    }

    public Strings() {
        String s;
        // This constructor tests <= 0, unlike the >= 0 tests in the other constructors.
        if (_u6dfu6e5u6e1u6e8u6e8._ۤۤۤۡ() <= 0) {
            s = "tmGrFCoQKTpePBwjpkDgL9dOFFTda";
            s = _u6e0u6e7u6dfu6e1._ۣ۟ۡۤ(s);
            System.out.println(Long.parseLong(s));
        }
    }

    /**
     * Every getter returns a String. The Java code in this class checks none of them for empty or
     * null.
     */
    public static native String getTitle(); //获取标题
    public static native String getSubtitle(); //获取副标题
    public static native String getMessage(); //获取消息
    public static native String getPositiveButton(); //获取正面文字
    public static native String getNegativeButton(); //获取负面文字
    public static native String getSwitch(); //获取开关文本
    public static native String getPositiveButtonLink(); //获取正面文字链接

    public static native String getIconName(); //获取图标名称
}
