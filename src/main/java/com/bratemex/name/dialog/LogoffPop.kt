/*
 * Full-screen confirmation popup for deleting the account. The confirm button starts disabled and
 * a main-looper handler counts down once per second, relabelling the button on each tick and
 * enabling it at zero. Confirming calls the logoff API inside the popup's lifecycle scope. On
 * success it logs out the session and finishes the top activity. Destroying the popup drops any
 * queued tick.
 */
package com.bratemex.name.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.R
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.flow.requestFlow
import com.bratemex.util.UserSession
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.launch

class LogoffPop(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_logoff

    /**
     * Starts at 6 because the first tick decrements before showing: ticks at 0s to 4s show 5 down
     * to 1, and the tick at 5s reaches 0 and enables the button.
     */
    private var countdown:Int = 6

    // Ticks once per second; the confirm button is enabled when the countdown runs out.
    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            countdown--
            if (countdown <= 0) {
                btSure.text = "注销"
                btSure.isEnabled = true
                btSure.alpha = 1.0F
            } else {
                // Only reschedules while the count is positive, so the chain stops by itself once
                // the button is enabled.
                this.sendEmptyMessageDelayed(0, 1000)
                btSure.text = "($countdown" + "S)注销"
            }
        }
    }

    lateinit var btSure: Button
    override fun onCreate() {
        super.onCreate()
        // The message is only queued, so handleMessage runs after onCreate returns, by which time
        // btSure has been assigned.
        countdownHandler.sendEmptyMessage(0)
        btSure = findViewById<Button>(R.id.bt_sure)
        btSure.isEnabled = false
        findViewById<View>(R.id.bt_cancel).setOnClickListener { view: View? ->
            onCancelClick(
                view
            )
        }
        btSure.setOnClickListener { view: View? -> this.onSureClick(view) }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onSureClick(view: View?) {
        lifecycleScope.launch {
            // Logout and finishing the top activity happen only in successBlock.
            requestFlow(requestCall = {
                return@requestFlow ApiFactory.getApi().logoff()
            }, successBlock = {
                toast("账号注销成功")
                UserSession.logout()
                ActivityUtils.getTopActivity()?.finish()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending delayed tick so the handler does not touch btSure after the popup is
        // gone.
        countdownHandler.removeMessages(0)
    }

}
