/*
 * Asks the user to accept the VIP privacy terms. Confirming calls callBack with true and closes,
 * and cancelling just closes. The agreement link opens the policy page in a web screen.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.bratemex.name.R
import com.bratemex.name.activity.WebActivity
import com.bratemex.util.AppConfig
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 会员隐私协议弹窗
 */
@SuppressLint("ViewConstructor")
class VipPrivacyPop(
    context: Context, val callBack: (Boolean) -> Unit
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_privacy
    }

    override fun onCreate() {
        super.onCreate()
        // Cancel never calls callBack, so the callback only ever receives true.
        findViewById<View>(R.id.bt_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.bt_ok).setOnClickListener {
            callBack.invoke(true)
            dismiss()
        }
        // The policy URL goes under the "key_web_Url" extra, and the popup stays open behind the
        // web screen.
        findViewById<View>(R.id.agreement).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("key_web_Url", AppConfig.vipPrivacyPolicy)
            context.startActivity(intent)
        }
    }

}
