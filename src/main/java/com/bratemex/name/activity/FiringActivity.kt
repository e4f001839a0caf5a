/*
 * Launch screen that sets up the status bar, records first-launch timestamps and gates entry
 * behind privacy consent. When the intent shows an existing task being brought forward, the screen
 * closes at once. Without stored consent, a modal privacy popup is shown. Its dismiss callback
 * proceeds only if consent was recorded meanwhile. Every path into the main screen goes through
 * goToMainIfAgreed, which checks consent again before activating and starting MainActivity.
 */
package com.bratemex.name.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.interfaces.SimpleCallback
import com.gyf.immersionbar.ImmersionBar
import com.bratemex.name.R
import com.bratemex.name.dialog.PrivacyPop
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.util.ActivationManager
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.SpUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.jessyan.autosize.internal.CancelAdapt

class FiringActivity : AppCompatActivity(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        super.onCreate(savedInstanceState)
        // This flag is set when an already running task is brought to front, so finishing avoids
        // restarting the launch flow on top of it.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_firing)

        GlobalModelHelper.checkGlobalModel()

        // A stored zero means no launch was recorded yet, so both timestamps are written only on
        // the first launch and kept afterwards.
        if (SpUtils.getLong("key_LIFE_LONG",0L)  == 0L){
            SpUtils.put("key_LIFE_LONG", System.currentTimeMillis())
            SpUtils.put("KEY_JOIN_TIME", System.currentTimeMillis())
        }
        if (!PrivacySdkManager.isAgree()){
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    // Dismissal fires whatever the user chose, so the consent flag, not the
                    // dismissal itself, decides whether to continue.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        //遮罩消失时，同意用户协议
                        if (PrivacySdkManager.isAgree()){
                            goToMainIfAgreed()
                        }
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPop(this))
                .show()
        }else{
            goToMainIfAgreed()
        }
    }

    private fun goToMainIfAgreed(){
        // The consent check is repeated here so no caller can reach the main screen without
        // consent.
        if (!PrivacySdkManager.isAgree()) {
            return
        }
        ActivationManager.active()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Passing zero for both animations removes the transition between this screen and the main
        // one.
        overridePendingTransition(0, 0)
    }
}
