/*
 * Centered consent dialog whose text carries two tappable segments, blue and not underlined,
 * linking to the privacy policy and the user agreement from AppConfig. Confirming stores consent,
 * calls PrivacySdkManager.initSdk and closes the dialog. Cancelling closes the dialog and finishes
 * every activity.
 */
package com.bratemex.name.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.bratemex.name.R
import com.bratemex.name.util.SpanHelper
import com.bratemex.util.AppConfig
import com.bratemex.util.PrivacySdkManager
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy
    }

    private fun applyLinks(view: TextView) {

        val builder = SpanHelper.from(resources.getString(R.string.privacy))
            .setColor(Color.parseColor("#0065FA"))
            .showUnderline(false)

        builder.addItem("《隐私政策》", AppConfig.privacyPolicy)
        builder.addItem("《用户协议》", AppConfig.userAgreement)
        // 应用到TextView
        builder.into(view)
    }

    private fun onCancel(view: View) {
        dismiss()
        ActivityUtils.finishAllActivities()
    }

    /**
     * savePrivacy(true) runs before initSdk, so consent is already stored when initialisation is
     * invoked.
     */
    private fun onConfirm(view: View) {
        PrivacySdkManager.savePrivacy(true)
        PrivacySdkManager.initSdk()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener(::onCancel)
        findViewById<View>(R.id.tv_confirm).setOnClickListener(::onConfirm)
        val content = findViewById<TextView>(R.id.content)
        applyLinks(content)
    }
}
