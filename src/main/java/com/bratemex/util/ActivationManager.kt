/*
 * Sends two Umeng events: app_active once per install, guarded by a stored flag, and app_pay with
 * the price on every call.
 */
package com.bratemex.util

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/** Reports the install's first start (activation) and each payment to the analytics. */
object ActivationManager {
    private const val KEY_ACTIVATED = "KEY_ACTIVATED"

    @JvmStatic
    fun active() {
        if (SpUtils.getBool(KEY_ACTIVATED, false)) return
        // The flag is written before the event is sent, so every later call returns at the check
        // above.
        SpUtils.put(KEY_ACTIVATED, true)
        MobclickAgent.onEvent(Utils.getApp(), "app_active")
    }

    /** [price] in cents. */
    @JvmStatic
    fun activePay(price: Int) {
        MobclickAgent.onEventObject(Utils.getApp(), "app_pay", mapOf<String, Any>("price" to price))
    }
}
