/*
 * Keeps the signed-in session in SpUtils plus a cached UserBean: saveLogin writes the token and
 * then the info, and logout clears all three keys, the cache and tempVip.
 */
package com.bratemex.util

import com.bratemex.basemodel.extension.toJson
import com.bratemex.constant.MMKVConstant
import com.bratemex.data.LoginBean
import com.bratemex.data.UserBean
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/** The signed-in user: token, whether the account is bound (a real sign-in, not a device login), user info. */
object UserSession {
    private const val KEY_BINDING = "USER_BINDING"

    /** Set when a payment has just succeeded, until the server's user info says VIP too. */
    @JvmStatic
    var tempVip = false

    private var user: UserBean? = null

    @JvmStatic
    fun getToken(): String? = SpUtils.getString(MMKVConstant.user_token, "")

    /**
     * isLogin only checks that some token is stored; an expired token still counts as signed in.
     */
    @JvmStatic
    fun isLogin(): Boolean = !getToken().isNullOrEmpty()

    @JvmStatic
    fun isBinding(): Boolean = isLogin() && SpUtils.getBool(KEY_BINDING, false)

    @JvmStatic
    val userInfo: UserBean?
        get() = user ?: runCatching {
            // Parses the stored JSON on first read and caches the result; a parse failure becomes
            // null, and while the cache is null every read goes back to the store.
            Gson().fromJson(SpUtils.getString(MMKVConstant.user_info, ""), UserBean::class.java)
        }.getOrNull().also { user = it }

    @JvmStatic
    fun saveLogin(bean: LoginBean) {
        SpUtils.put(MMKVConstant.user_token, bean.token)
        saveUserInfo(bean)
    }

    /** Stores the user's info and tells the screens that wait for a [UserBean]. */
    @JvmStatic
    fun saveUserInfo(bean: LoginBean) {
        SpUtils.put(KEY_BINDING, bean.isBinding)
        // The cached user is replaced before the JSON is written, so userInfo returns the new user
        // at once; the event is posted only for a non-null user.
        user = bean.userInfo
        SpUtils.put(MMKVConstant.user_info, bean.userInfo.toJson())
        bean.userInfo?.let { EventBus.getDefault().post(it) }
    }

    @JvmStatic
    fun logout() {
        user = null
        tempVip = false
        SpUtils.remove(MMKVConstant.user_token)
        SpUtils.remove(KEY_BINDING)
        SpUtils.remove(MMKVConstant.user_info)
    }
}
