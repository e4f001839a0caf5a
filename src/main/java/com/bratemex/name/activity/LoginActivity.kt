/*
 * Links a consent checkbox to QQ and WeChat sign-in. A row tap either shows the privacy popup or
 * logs in directly; the popup's answer comes back through handleEvent, which ticks the box and
 * resumes the same login. On success the session is saved and the screen closes; on failure the
 * user only sees a toast.
 */
package com.bratemex.name.activity

import android.content.Intent
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.data.LoginRequest
import com.bratemex.name.databinding.ActivityLoginBinding
import com.bratemex.name.dialog.LoginPrivacyPop
import com.bratemex.provider.ApiFactory
import com.bratemex.util.AppConfig
import com.bratemex.util.UserSession
import com.lxj.xpopup.XPopup
import signin.SignInService

/**
 * QQ / WeChat login: the platform's account id goes to v1/login and the session keeps the result.
 */
class LoginActivity : BaseMVVMActivity<BaseViewModel, ActivityLoginBinding>() {

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun doInit() {
    }

    override fun doListener() {
        binding.llQq.setOnClickListener { onLoginClick(EventConstant.KEY_QQ_LOGIN) }
        binding.llWexin.setOnClickListener { onLoginClick(EventConstant.KEY_WEXIN_LOGIN) }
        // The whole row toggles consent, and the flag is kept only as ivPrivacy's selected state,
        // which onLoginClick reads back.
        binding.flPrivacy.setOnClickListener { binding.ivPrivacy.isSelected = !binding.ivPrivacy.isSelected }
        binding.tvPrivacy.setOnClickListener { openWeb(AppConfig.privacyPolicy) }
        binding.tvAgreement.setOnClickListener { openWeb(AppConfig.userAgreement) }
    }

    private fun openWeb(url: String) {
        // The URL goes as a String extra under key_web_Url, so the receiving screen has to read
        // that exact key.
        startActivity(Intent(this, WebActivity::class.java).putExtra("key_web_Url", url))
    }

    // Without the consent ticked the privacy popup asks first; its "agree" posts the platform back here.
    private fun onLoginClick(platform: Int) {
        if (!binding.ivPrivacy.isSelected) {
            XPopup.Builder(this).asCustom(LoginPrivacyPop(this, platform)).show()
            return
        }
        login(platform)
    }

    override fun handleEvent(eventBean: EventBean<Any>) {
        super.handleEvent(eventBean)
        if (eventBean.code == EventConstant.KEY_QQ_LOGIN || eventBean.code == EventConstant.KEY_WEXIN_LOGIN) {
            // Ticking the box first mirrors the consent just given, so a later tap on a login row
            // skips the popup.
            binding.ivPrivacy.isSelected = true
            login(eventBean.code)
        }
    }

    private fun login(platform: Int) {
        // The request starts only inside this callback, so nothing is sent unless sign-in returns
        // an open id; if viewModel is null, the safe call drops the request and shows no toast.
        SignInService.signIn(this, platform) { openId ->
            viewModel?.launchFlow(errorCall = { toast("登录失败") }, requestCall = {
                ApiFactory.getApi().login(LoginRequest().apply {
                    // login_type reuses the same int that chose the sign-in platform, so the event
                    // code's value is what the request carries.
                    open_id = openId
                    login_type = platform
                })
            }, successBlock = {
                UserSession.saveLogin(it)
                toast("登录成功")
                finish()
            })
        }
    }
}
