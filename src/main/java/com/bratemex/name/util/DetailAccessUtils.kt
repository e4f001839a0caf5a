/*
 * Decides whether a name's details may be shown, based on the channel, the free flag or VIP
 * status, and whether a high-scoring name must send a non-VIP user to the membership page instead.
 */
package com.bratemex.name.util

import com.bratemex.util.ChannelUtils
import com.bratemex.util.VipAccessGate
import kotlin.jvm.JvmStatic

object DetailAccessUtils {
    const val DEFAULT_SHOW_MODE = 1

    /**
     * 华为、小米渠道直接放行，其余渠道按详情权限判定。
     */
    @JvmStatic
    fun hasChannelDetailAccess(
        isFree: Boolean,
        isTrial: Boolean,
        hasVip: Boolean = VipAccessGate.hasVipAccess()
    ): Boolean {
        return ChannelUtils.isHuawei() || ChannelUtils.isXiaomi() || hasDetailAccess(isFree, isTrial, hasVip)
    }

    /**
     * 详情可见性判定：后台免费开关或 VIP 任一满足即放行。
     */
    @JvmStatic
    fun hasDetailAccess(
        isFree: Boolean,
        isTrial: Boolean,
        hasVip: Boolean = VipAccessGate.hasVipAccess()
    ): Boolean {
        return isFree || hasVip
    }

    /**
     * 非 VIP 且非免费时，评分不低于 90 的名字需跳转会员页。
     */
    @JvmStatic
    fun shouldRedirectHighScoreDetail(
        pingfen: String?,
        hasVip: Boolean = VipAccessGate.hasVipAccess(),
        isFree: Boolean = false
    ): Boolean {
        // A null or non-numeric score counts as 0 and never redirects, so "89.5" is shown while
        // "90" redirects.
        return !hasVip && !isFree && (pingfen?.toFloatOrNull() ?: 0f) >= 90f
    }
}
