/*
 * Converts dp to pixels for the current display through SizeUtils.
 */
package com.bratemex.util;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
