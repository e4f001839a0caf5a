package com.bytedance.v5.sdk;

import com.bytedance.v5._u6dfu6e0u6e7u6e0u6e8;

import np.dcc.protect.EntryPoint;

/**
 * Dialog colours, each returned as a String by a static native getter. No Java code here parses
 * them.
 */
public class Colors {
    private static final short[] short_;

    static {
        EntryPoint.stub(19);
        // Assigned once, after the stub call. No Java method in this class reads it.
        short_ = new short[]{1048, 1035, 1035, 1035, 1035, 1035, 1035, 3040, 3059, 3059, 3059, 3059, 3059, 3059, 485,
                384, 384, 384, 384, 384, 384, 2644, 2609, 2609, 2609, 2609, 2609, 2609, 1485, 1448, 1448, 1448, 1448,
                1448, 1448, 3116, 3135, 3135, 3135, 3135, 3135, 3135, 979, 950, 950, 950, 950, 950, 950, 1641, 1548,
                1548, 1548, 1548, 1548, 1548, 1458, 1441, 1441, 1441, 1441, 1441, 1441, 2726, 2749, 2743, 2749, 2743,
                2749, 2741, 2606, 2621, 2621, 2621, 2621, 2621, 2621, 528, 515, 515, 515, 515, 515, 515, 850, 841, 835,
                841, 835, 841, 833, 1967, 1993, 1972, 1993, 1972, 1993, 1972, 1126, 1141, 1141, 1141, 1141, 1141, 1141,
                773, 790, 790, 790, 790, 790, 790, 2601, 2668, 2668, 2671, 2671, 2671, 2671, 2671, 2671, 1250, 1159,
                1159, 1159, 1159, 1159, 1159, 1916, 1817, 1817, 1817, 1817, 1817, 1817, 1482, 1455, 1455, 1455, 1455,
                1455, 1455, 946, 983, 983, 983, 983, 983, 983, 1194, 1209, 1209, 1209, 1209, 1209, 1209};
    }

    /**
     * All getters are static, so callers never need an instance. The constructor only prints.
     */
    public Colors() {
        if (_u6dfu6e0u6e7u6e0u6e8._ۣۣ۟۠ۧ() >= 0) {
            String s = "A42GSWgCWxHUvzRCIg";
            System.out.println(_u6dfu6e0u6e7u6e0u6e8._۟ۡ۟۟(s));
        }
    }

    /**
     * Colours come in pairs (top/bottom, left/right, normal/checked). Change both getters of a
     * pair together so the two ends stay matched.
     */
    public static native String getDialogBgTopColor(); // 底色
    public static native String getDialogBgBottomColor(); // 底色

    public static native String getButtonBgTopColor(); // 按钮和底边色
    public static native String getButtonBgBottomColor(); // 按钮和底边色

    public static native String getTitleTextColor();  //标题
    public static native String getSubtitleTextColor(); //副标题文本色

    public static native String getStrokeColor(); //描边色
    public static native String getButtonTextColor(); // 按钮文本

    public static native String getIconStrokeColor(); //按钮边上描边色

    public static native String getTitleBgLeftColor(); // 标题左背景色
    public static native String getTitleBgRightColor(); // 标题右背景色
    public static native String getSeparatorColor(); // 分割色
    public static native String getTitleBoxBgColor(); // 标题框色

    public static native String getMessageBgTopColor(); // 内容底色
    public static native String getMessageBgBottomColor(); // 内容底色
    public static native String getMessageTextColor(); // 内容文本

    /**
     * The track and the thumb each have an unchecked and a checked colour, one for each state of
     * the switch.
     */
    public static native String getSwitchTrackColor(); // 开关轨道色
    public static native String getSwitchCheckedTrackColor(); // 开关选中轨道色

    public static native String getSwitchThumbColor(); // 滑块色
    public static native String getSwitchCheckedThumbColor(); // 选中滑块色

    public static native String getSwitchTextColor(); // 开关框文本
    public static native String getSwitchBgColor(); // 开关框背景色
}
