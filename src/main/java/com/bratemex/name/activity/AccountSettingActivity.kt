/*
 * Account settings screen with two actions: logout, which ends the session and closes the screen,
 * and account cancellation, which opens the LogoffPop dialog only when UserSession reports a
 * binding.
 */
package com.bratemex.name.activity

import android.view.View
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.databinding.ActivityAccountSettingBinding
import com.bratemex.name.dialog.LogoffPop
import com.bratemex.util.UserSession
import com.lxj.xpopup.XPopup

class AccountSettingActivity : BaseMVVMActivity<BaseViewModel, ActivityAccountSettingBinding>() {

    private fun onLogoutClick(view: View) {
        // Logout runs at once and then closes this screen, with no confirmation step.
        UserSession.logout()
        finish()
    }

    private fun onLogoffClick(view: View) {
        // Without a binding only a toast is shown and the cancellation dialog never opens.
        if (!UserSession.isBinding()) {
            toast("当前还未登录")
            return
        }
        XPopup.Builder(this).asCustom(LogoffPop(this)).show()
    }

    override fun getViewBinding() = ActivityAccountSettingBinding.inflate(layoutInflater)

    override fun doInit() {
    }

    override fun doListener() {
        binding.llLogout.setOnClickListener { onLogoutClick(it) }
        binding.llLogoff.setOnClickListener { onLogoffClick(it) }
    }

    override fun isStatusBarDarkFont() = true
}
