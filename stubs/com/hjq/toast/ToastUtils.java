// Stands in for hjq Toast (com.hjq.toast), which no registry here serves: shows a plain Android Toast.
package com.hjq.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        // Toast is called directly, so this must run on the main thread; hjq's ToastUtils accepts
        // calls from any thread.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
