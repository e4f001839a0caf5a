/*
 * Bottom sheet offering two contact routes, each bound in onCreate to a view of the pop_contact
 * layout. Each handler copies the contact value to the clipboard, then tries to start an external
 * activity. If no app can handle it, a short toast is shown instead of a crash. The sheet stays
 * open in every case.
 */
package com.bratemex.name.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ClipboardUtils
import com.bratemex.name.R
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.pagesdk.PageManger

/**
 * 联系客服
 */
class ContactDialog(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvQq).setOnClickListener { view ->
            contactQq(view)
        }
        findViewById<View>(R.id.tvMail).setOnClickListener { view ->
            contactMail(view)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_contact
    }

    /**
     * qq联系
     */
    private fun contactQq(view: View) {
        val uri = StringBuilder()
        uri.append("mqqwpa://im/chat?chat_type=wpa&uin=")
        uri.append("100000001")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        // Needed because context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The copy runs before the launch, so the number stays on the clipboard even when no
            // app can open the URI.
            ClipboardUtils.copyText("100000001")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(PageManger.getApplicationContext(), "未安装QQ应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 发邮件联系
     */
    private fun contactMail(view: View) {
        val mail = "contact@support.example"
        ClipboardUtils.copyText(mail)
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$mail")
        try {
            // The chooser lists only apps that accept the mailto ACTION_SENDTO intent, so apps
            // that are not mail apps are left out.
            context.startActivity(Intent.createChooser(intent, "选择邮箱应用"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(PageManger.getApplicationContext(), "未安装邮箱应用", Toast.LENGTH_SHORT).show()
        }
    }

}
