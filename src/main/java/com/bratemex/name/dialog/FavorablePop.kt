/*
 * Full-screen prompt with three actions: rate, go to the VIP screen, or close. Rating takes two
 * taps on the same button. The first tap opens the store, and a second later rated is set and the
 * button is relabelled. Only a later tap reports back through callBack, always with true, and
 * dismisses. Closing or opening VIP dismisses without calling callBack.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.R
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.util.AppStoreRater
import com.bratemex.util.MainThreadHandler
import com.bratemex.util.SpUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/***
 *给好评弹窗
 */
@SuppressLint("ViewConstructor")
class FavorablePop
    (context: Context, val callBack: (Boolean) -> Unit) :
    FullScreenPopupView(context) {
    // Held only in this popup instance; the persisted GoFavorablePop flag is written in markRated
    // but never read here.
    private var rated = false

    override fun onCreate() {
        super.onCreate()
        val tv1: TextView = findViewById(R.id.tv1)
        val tv2 = findViewById<View>(R.id.tv2)
        val tv3 = findViewById<View>(R.id.tv3)
        tv1.setOnClickListener { v -> onRateClick(tv1, v) }
        tv2.setOnClickListener { v -> openVip(v) }
        tv3.setOnClickListener { v -> onCloseClick(v) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_favorble
    }

    private fun onRateClick(tv1: TextView, v: View) {
        if (rated) {
            callBack.invoke(true)
            dismiss()
        } else {
            try {
                AppStoreRater.goToAppStoreComment() //去好评
                // The delayed mark runs on the main thread after the store call returns; it is
                // never posted if that call throws.
                MainThreadHandler.get().postDelayed({ markRated(tv1) }, 1000)
            } catch (e: Exception) {
                toast("您的手机没有安装Android应用市场")
            }
        }
    }

    private fun markRated(tv1: TextView) {
        rated = true
        tv1.text = "已给好评:) 点我"
        SpUtils.put("GoFavorablePop", true)
    }

    private fun openVip(v: View) {
        context.startActivity(Intent(context, VipActivity::class.java))
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }


}
