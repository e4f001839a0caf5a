/*
 * Holds the app's web page addresses, all built on the private WEB base at compile time, and its
 * WeChat and Umeng ids; getExpertSelect returns one more page on that base.
 */
package com.bratemex.util

/** Fixed addresses and ids of the app. */
object AppConfig {
    private const val WEB = "https://app.example/web/app/#/pages"

    const val privacyPolicy = "$WEB/agreement/privacy"
    const val userAgreement = "$WEB/agreement/user"
    const val vipPrivacyPolicy = "$WEB/agreement/vip"
    const val namingService = "$WEB/expert/service"
    const val wxAppId = "YOUR_WX_APP_ID"
    const val umengAppKey = "YOUR_UMENG_APP_KEY"

    /** The page of the 私人定制 (expert naming) tab. */
    @JvmStatic
    fun getExpertSelect(): String = "$WEB/expert/select"
}
