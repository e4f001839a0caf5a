/*
 * Full-screen consent popup shown before a login. Agreeing posts an EventBean, chosen from
 * platform, on the default EventBus and then dismisses; whichever subscriber receives that event
 * performs the login. Cancel only dismisses, so no event is posted. The two links open WebActivity
 * with an address from AppConfig and leave the popup open behind it.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.name.R
import com.bratemex.name.activity.WebActivity
import com.bratemex.util.AppConfig
import com.lxj.xpopup.impl.FullScreenPopupView
import org.greenrobot.eventbus.EventBus

/**
 * The constructor takes platform, so the view has no XML constructor and the lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class LoginPrivacyPop(context: Context, private val platform: Int) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.bt_cancel).setOnClickListener { v: View ->
            onCancelClick(v)
        }
        findViewById<View>(R.id.bt_ok).setOnClickListener { v: View ->
            onOkClick(v)
        }
        findViewById<View>(R.id.privacy).setOnClickListener { v: View ->
            openPrivacyPolicy(v)
        }
        findViewById<View>(R.id.agreement).setOnClickListener { v: View ->
            openUserAgreement(v)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_privacy
    }

    /**
     * Declining posts nothing, so no login event is sent.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 同意并登录
     */
    private fun onOkClick(view: View) {
        // platform 0 posts event code 0; any other value posts code 1, so only 0 is told apart.
        if (platform == EventConstant.KEY_QQ_LOGIN) {
            // The second argument is null, so subscribers receive only the key.
            EventBus.getDefault().post(EventBean(EventConstant.KEY_QQ_LOGIN, null))
        } else {
            EventBus.getDefault().post(EventBean(EventConstant.KEY_WEXIN_LOGIN, null))
        }
        dismiss()
    }


    private fun openPrivacyPolicy(view: View) {
        val intent = Intent(context, WebActivity::class.java)
        // Both links pass their address under the same extra key, key_web_Url, differing only in
        // the AppConfig value.
        intent.putExtra("key_web_Url", AppConfig.privacyPolicy)
        context.startActivity(intent)
    }

    private fun openUserAgreement(view: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("key_web_Url", AppConfig.userAgreement)
        context.startActivity(intent)
    }
}
