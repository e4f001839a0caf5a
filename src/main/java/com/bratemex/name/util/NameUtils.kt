package com.bratemex.name.util

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.bratemex.name.activity.WebActivity
import com.bratemex.util.VipAccessGate
import java.math.BigDecimal
import java.util.Locale

/**
 * Helpers for formatting prices, opening the contact web page, shifting scores by a global offset
 * and testing for a high-scoring name.
 */
object NameUtils {
    @JvmStatic
    fun getMoney(price: Int?): String {
        return price?.let {
            // The price is in hundredths: 1999 gives "19.99", 5 gives "0.05", and null gives "0".
            return BigDecimal(it)
                .divide(BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        } ?: "0"
    }

    @JvmStatic
    fun goToContact() {
        val topActivity = ActivityUtils.getTopActivity()
        // orEmpty treats a null URL like an empty one, so both fall back to the built-in page.
        val contactUrl = GlobalModelHelper.getGlobalModel().contactUrl.orEmpty()
        // The built-in page is used when the global model has no contact URL.
        val resolvedUrl = if (contactUrl.isEmpty()) {
            "https://app.example/web/app/#/pages/contact/index"
        } else {
            contactUrl
        }
        val intent = Intent(topActivity, WebActivity::class.java)
        intent.putExtra("key_web_Url", resolvedUrl)
        topActivity.startActivity(intent)
    }

    fun getPy(pingfen: String?): String? {
        try {
            val pyGlobal = GlobalModelHelper.getGlobalModel().pyGlobal
            if (pingfen.isNullOrEmpty()) {
                return pingfen
            }
            // With an offset of 3, "85.5" becomes 88.5 and returns "88.50", while "98" becomes 101
            // and is capped at "100". A non-numeric score throws, and the catch returns it
            // unchanged.
            val score = pingfen.toDouble() + pyGlobal
            if (score >= 100) {
                return "100"
            }
            return String.format(Locale.ROOT, "%.2f", score)
        } catch (e: Exception) {
            e.printStackTrace()
            return pingfen
        }
    }

    fun isGoodName(pingfenT: String?, check: Boolean = true): Boolean {
        // With check set, a VIP user always gets false; pass false to test the score alone.
        if (check && VipAccessGate.hasVipAccess()) {
            return false
        }
        if (pingfenT.isNullOrEmpty()) {
            return false
        }
        try {
            // 评分不低于 90 视为精品名字
            val pingfen = pingfenT.toFloat()
            if (pingfen >= 90) {
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
