/*
 * Offers a locked name three exits: pay for this one name, open the VIP screen, or close. Only a
 * successful payment reports back through popCallBack. Closing can also finish the hosting details
 * screen, depending on type.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.bratemex.name.R
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.DialogUnlockNameBinding
import com.bratemex.name.entity.StatisticsEnum
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import statistics.StatisticsTracker
import callback.ResultCallback

@SuppressLint("ViewConstructor")
class UnlockNameDialog(
    context: Context,
    val name: String,
    val type: Int,
    val popCallBack: ResultCallback<Boolean>
) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unlock_name
    }

    /**
     * Opens PayPagePop on top for the same name; on success the result is forwarded to popCallBack
     * and this dialog closes too.
     */
    private fun showPayPage() {
        XPopup.Builder(context)
            .asCustom(PayPagePop(context, name, object : ResultCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    popCallBack.onSuccess(result)
                    dismiss()
                }

                override fun onFail() {

                }

            }))
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        val bind = DialogUnlockNameBinding.bind(popupImplView)
        bind.tvOne.setOnClickListener {
            // The one-time purchase and the VIP entry log different statistics events, so the two
            // buttons can be told apart.
            StatisticsTracker.track(StatisticsEnum.MY_BECOME_VIP_DIALOG_ONE)

            showPayPage()
        }
        bind.llVip.setOnClickListener {
            StatisticsTracker.track(StatisticsEnum.MY_BECOME_VIP_DIALOG)

            // The VIP screen opens while this dialog stays shown.
            context.startActivity(Intent(context, VipActivity::class.java))
        }
        // The dialog is dismissed first. Only when it sits on a NameDetailsV2Activity and type is
        // 2 is that activity finished as well; for any other host or type, just the dialog closes.
        bind.close.setOnClickListener {
            dismiss()
            val hostActivity = context
            if (hostActivity is NameDetailsV2Activity && type == 2) {
                hostActivity.finish()
            }
        }
    }
}
