package com.bytedance.v5.sdk;

import np.dcc.protect.EntryPoint;

/**
 * Has no state. Calling the static getter first runs the stub call in the static block.
 */
public class Base64Image {

    static {
        EntryPoint.stub(18);
    }

    public Base64Image() {
        String s;
        if (_u6dfu6e5u6e8u6e3u6e2._۟۠۟ۧ۟() >= 0) {
            s = "GdJIhqxtIZbxkB2J5AQvH";
            s = u6e6u6e7u6dfu6e2._ۨۡ۟۠(s);
            System.out.println(Double.valueOf(s));
        }
    }

    public static native String getBase64Image(); //获取图片
}
