package com.bratemex.util

import com.blankj.utilcode.util.Utils
import com.bratemex.constant.MMKVConstant
import com.umeng.analytics.MobclickAgent

/** Reports the install's first start (activation) and each payment to the analytics. */
object ActivationManager {
    @JvmStatic
    fun active() {
        if (SpUtils.getLong(MMKVConstant.KEY_JOIN_TIME, 0L) != 0L) return
        SpUtils.put(MMKVConstant.KEY_JOIN_TIME, System.currentTimeMillis())
        MobclickAgent.onEvent(Utils.getApp(), "app_active")
    }

    /** [price] in cents. */
    @JvmStatic
    fun activePay(price: Int) {
        MobclickAgent.onEventObject(Utils.getApp(), "app_pay", mapOf<String, Any>("price" to price))
    }
}
