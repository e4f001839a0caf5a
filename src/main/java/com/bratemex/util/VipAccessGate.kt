/*
 * Derives access from UserSession: tempVip or a vipType above zero means VIP, and missing user
 * info counts as vipType 0.
 */
package com.bratemex.util

import com.bratemex.name.util.DetailAccessUtils

/** Who may see paid content: VIP users (confirmed by the server, or just paid), or a name unlocked on its own. */
object VipAccessGate {
    @JvmStatic
    fun hasVipAccess(): Boolean = UserSession.tempVip || (UserSession.userInfo?.vipType ?: 0) > 0

    /**
     * An unlocked name passes without VIP; otherwise the result is hasVipAccess, so (false,
     * vipType 2) gives true.
     */
    @JvmStatic
    fun hasUnlockAccess(isUnlockName: Boolean): Boolean = isUnlockName || hasVipAccess()

    /** Details of a name: some channels show them to all; elsewhere VIP or the name's unlock. */
    @JvmStatic
    @JvmOverloads
    fun hasChannelDetailAccess(isUnlockName: Boolean = false): Boolean =
        DetailAccessUtils.hasChannelDetailAccess(isUnlockName, false, hasVipAccess())
}
