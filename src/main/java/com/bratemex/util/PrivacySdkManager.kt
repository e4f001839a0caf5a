/*
 * Stores the privacy choice in SpUtils, reading it as not agreed until saved, and starts Umeng
 * with the app key and channel name.
 */
package com.bratemex.util

import com.blankj.utilcode.util.Utils
import com.bratemex.constant.MMKVConstant
import com.umeng.commonsdk.UMConfigure

/** The privacy consent, and the SDKs that may only start once it is given. */
object PrivacySdkManager {
    @JvmStatic
    fun isAgree(): Boolean = SpUtils.getBool(MMKVConstant.key_privacy, false)

    @JvmStatic
    fun savePrivacy(agree: Boolean) = SpUtils.put(MMKVConstant.key_privacy, agree)

    @JvmStatic
    fun initSdk() {
        // initSdk does not check isAgree itself; the caller must check it first.
        UMConfigure.init(Utils.getApp(), AppConfig.umengAppKey, ChannelUtils.getChannel().channelName,
            UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
