/*
 * Full-screen dialog that reads a page number and passes it to callBack. Submit checks in order:
 * empty input, then VIP access, then parsing. A user without VIP access is therefore sent to
 * VipActivity before the text is parsed, and the dialog stays open.
 */
package com.bratemex.name.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.R
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.impl.FullScreenPopupView
import statistics.StatisticsTracker

/**
 * 跳页对话框
 */
class JumpPageDialog(context: Context, val callBack: (Int) -> Unit) :
    FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        tvCancel.setOnClickListener { view ->
            onCancelClick(view)
        }
        tvSubmit.setOnClickListener { view ->
            onJumpSubmitClick(view)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_jump_page
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 跳页确定按钮
     */
    private fun onJumpSubmitClick(view: View) {
        val etPage = findViewById<EditText>(R.id.etPage)
        val page = etPage.text
        if (page == null || page.isEmpty()) {
            toast("请输入页码")
            return
        }
        try {
            if (!VipAccessGate.hasVipAccess()) {
                toast("您好，由于资源紧张仅会员支持跳页")
                context.startActivity(Intent(context, VipActivity::class.java))
                StatisticsTracker.track(StatisticsEnum.NAME_JUMP_PAGE_VIP)
                return
            }
            // toInt throws for non-digits or for values outside the Int range. Any exception in
            // this block ends in the same toast, and the dialog stays open.
            var pageInt = etPage.text.toString().toInt()
            // Clamps zero and negatives, so "0" and "-5" both become page 1; no upper bound is
            // applied here.
            if (pageInt < 1) {
                pageInt = 1
            }
            callBack.invoke(pageInt)
            dismiss()
        } catch (e: Exception) {
            toast("请输入正确的页码")
        }
    }


}
