/*
 * Shows the membership purchase screen: a horizontal list of pay packages, a grouped list of
 * privilege entries and two payment method rows. Both lists are fetched when the screen starts.
 * Tapping the open button needs a bound account and a ticked privacy box. It then sends the
 * selected package and payType to the server and passes the response to the WeChat or Alipay
 * payer, chosen by payType. Every outcome ends in onPayFailed or onPaySucceeded, which close the
 * shared loading popup. On success the screen reports activation, shows a confirmation and polls
 * user info every two seconds.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.show
import com.bratemex.constant.EventBean
import com.bratemex.data.PayBean
import com.bratemex.data.PayPackageModel
import com.bratemex.data.RequestPayBean
import com.bratemex.data.VipPrivilegeListDTO
import com.bratemex.name.adapter.VipLegalRightAdapter
import com.bratemex.name.adapter.VipListAdapter
import com.bratemex.name.databinding.ActivityVipBinding
import com.bratemex.name.dialog.VipPrivacyPop
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.AppStoreRater
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.pay.alipay.AlipayPayParams
import com.bratemex.pay.alipay.AlipayPayHandler
import com.bratemex.provider.ApiFactory
import com.bratemex.util.ActivationManager
import com.bratemex.util.AppConfig
import com.bratemex.util.ChannelUtils
import com.bratemex.util.UserSession
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import paycallback.PayCallback
import payment.AppPayer
import com.lxj.xpopup.interfaces.SimpleCallback
import statistics.StatisticsTracker
import wechatpay.WxPayRequest
import wechatpay.WxApi

class VipActivity : BaseMVVMActivity<BaseViewModel, ActivityVipBinding>() {

    /**
     * One loading popup shared by startPay, its error path and both outcome handlers. It is lazy,
     * so it is built on first show.
     */
    private val pop: LoadingPopupView by lazy { XPopup.Builder(this).asLoading("正在支付中,请等待...") }
    private val vipAdapter: VipListAdapter by lazy { VipListAdapter() }
    private val vipLegalRightAdapter: VipLegalRightAdapter by lazy { VipLegalRightAdapter() }

    /**
     * Selected payment method: startPay routes 1 to WeChat and 0 to Alipay. It starts at 1 and
     * updatePayTypeViews may override it.
     */
    private var payType = 1

    /**
     * Shows both rows again, then applies the global showPayType. A value of 1 hides the Alipay
     * row and forces payType 1. A value of 2 hides the WeChat row and forces payType 0. Any other
     * value, including a missing model read as 0, keeps both rows and the user's choice. Because
     * every tap re-runs this method, a forced method cannot be changed by tapping.
     */
    private fun updatePayTypeViews() {
        binding.llzfb.show()
        binding.llwx.show()
        when (GlobalModelHelper.getGlobalModel()?.showPayType ?: 0) {
            1 -> {
                binding.llzfb.hide()
                payType = 1
            }

            2 -> {
                binding.llwx.hide()
                payType = 0
            }
        }

        // 更新选中状态
        binding.ivWx.isSelected = payType == 1
        binding.llwx.isSelected = payType == 1

        // The Alipay icon and row mirror the WeChat pair, so exactly one method appears selected.
        binding.ivZfb.isSelected = payType == 0
        binding.llzfb.isSelected = payType == 0
    }

    override fun doInit() {
        binding.rvVipList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVipList.adapter = vipAdapter
        // Both loads finish asynchronously. updatePayTypeViews runs at once and does not wait for
        // them.
        loadPayList()
        loadPrivilegeList()
        updatePayTypeViews()
    }

    override fun doListener() {
        binding.tvGoStoreReward.setOnClickListener { view: View? -> openStoreComment(view) }

        binding.tvVipPrivacy.setOnClickListener { view: View? -> openPrivacyPolicy(view) }

        binding.ivPrivacy.setOnClickListener { view: View? -> togglePrivacyChecked(view) }

        binding.llOpenVip.setOnClickListener { view: View? -> onOpenVipClick(view) }

        // Item taps only record the index. Payment starts from llOpenVip, which reads this index.
        vipAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onVipItemSelected(adapter, view, position) }

        binding.llwx.setOnClickListener { view: View? -> selectWechatPay(view) }

        binding.llzfb.setOnClickListener { view: View? -> selectAlipayPay(view) }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, such as after coming back from the
        // login screen.
        refreshUserInfo()
    }

    override fun getViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    private fun openStoreComment(view: View?) {
        AppStoreRater.goToAppStoreComment()
    }

    private fun openPrivacyPolicy(view: View?) {
        startActivity(Intent(this@VipActivity, WebActivity::class.java).apply {
            putExtra("key_web_Url", AppConfig.vipPrivacyPolicy)
        })
    }

    private fun togglePrivacyChecked(view: View?) {
        binding.ivPrivacy.isSelected = !binding.ivPrivacy.isSelected
    }

    private fun onOpenVipClick(view: View?) {
        // Gate order: an unbound user is sent to login and stops here. With the box unticked, the
        // popup's confirm ticks it and re-clicks this button, so the flow starts over with the box
        // set.
        if (!UserSession.isBinding()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        if (!binding.ivPrivacy.isSelected) {
            XPopup.Builder(this).asCustom(VipPrivacyPop(this, { isImmediateBuy: Boolean ->
                if (isImmediateBuy) {
                    binding.ivPrivacy.isSelected = true
                    binding.llOpenVip.performClick()
                }
            })).show()
            return
        }

        // If the list is empty or selectPosition is out of range, getOrNull gives null and no
        // payment starts.
        vipAdapter.items.getOrNull(vipAdapter.selectPosition)?.let { startPay(it) }
    }

    private fun onVipItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        vipAdapter.selectPosition = position
    }

    private fun selectWechatPay(view: View?) {
        payType = 1
        updatePayTypeViews()
    }

    private fun selectAlipayPay(view: View?) {
        payType = 0
        updatePayTypeViews()
    }

    private fun loadPayList() {
        // After the list is submitted, the last package with isdefault == 1 becomes selected. For
        // example, flags [0,1,1] select index 2. If none is flagged, selectPosition keeps the
        // adapter's own value.
        viewModel?.launchFlow(requestCall = { ApiFactory.getApi().getPayList() }, successBlock = {
            vipAdapter.submitList(it)
            it?.forEachIndexed { index, payPackageModel ->
                if (payPackageModel.isdefault == 1) vipAdapter.selectPosition = index
            }
        })
    }

    private fun loadPrivilegeList() {
        // A LinkedHashMap keeps tags in first-seen order, so tags A,B,A give the rows [A,A] and
        // [B].
        val map: LinkedHashMap<String, MutableList<VipPrivilegeListDTO>> = linkedMapOf()
        GlobalModelHelper.getGlobalModel {
            it.vipPrivilegeList?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                val tag = item.vipTag
                // On the Huawei channel, items whose tag contains this text are left out.
                // return@forEach moves on to the next item.
                if (ChannelUtils.isHuawei()) {
                    // 跳过华为平台的 VIP 权益 3
                    if (tag!!.contains("VIP权益3:")) {
                        return@forEach
                    }
                }

                if (map.containsKey(tag)) {
                    map[tag]!!.add(item!!)
                } else {
                    // 创建一个新的列表并赋值给 map[tag]
                    map[tag!!] = mutableListOf(item!!)
                }
            }
            val dataList = ArrayList<List<VipPrivilegeListDTO>>()
            map.values.forEach { legalList -> dataList.add(legalList) }
            // Nested scrolling is off, so this list scrolls with its parent instead of on its own.
            binding.rvVipDes.isNestedScrollingEnabled = false
            binding.rvVipDes.adapter = vipLegalRightAdapter
            vipLegalRightAdapter.submitList(dataList)
        }

    }

    @SuppressLint("CheckResult")
    private fun startPay(payPackage: PayPackageModel) {
        // The popup is shown before the request. It is closed by the error path or by an outcome
        // handler once the payer reports.
        pop.show()
        viewModel?.launchFlow(errorCall = {
            onPayFailed()
            pop.dismiss()
        }, requestCall = {
            ApiFactory.getApi().appPayVip(RequestPayBean().apply {
                // The label is needed because the apply receiver has its own payType. The server
                // receives the same method that successBlock branches on below.
                this.payType = this@VipActivity.payType
                this.id = payPackage.id
            })
        }, successBlock = {
            it?.let {
                if (payType == 0) {
                    payWithAlipay(it.orderStr)
                } else {
                    payWithWechat(it)
                }
            } ?: onPayFailed()
        }
        )
    }

    private fun payWithWechat(bean: PayBean) {
        val api = WxApi.get()
        // Copies the server's WeChat fields one to one into the request the payer sends.
        val wxPayBean = WxPayRequest().apply {
            timestamp = bean.timestamp
            sign = bean.sign
            prepayid = bean.prepayid
            partnerid = bean.partnerid
            appid = bean.appid
            noncestr = bean.noncestr
            packageValue = bean.packageValue
        }

        // Cancel and failure both go to onPayFailed, so the user sees the same failure toast
        // either way.
        AppPayer.pay(api, this, wxPayBean, object : PayCallback {
            override fun cancel() {
                LogUtils.e("pay__success")
                onPayFailed()
            }

            override fun failed(errorCode: Int, message: String?) {
                LogUtils.e("pay__success")
                onPayFailed()
            }

            override fun success() {
                LogUtils.e("pay__success")
                onPaySucceeded()
            }
        })
    }

    private fun payWithAlipay(orderStr: String?) {
        val api = AlipayPayHandler()
        val aliPayBean = AlipayPayParams().apply {
            payForm = orderStr
        }

        // Alipay runs on the current top activity rather than on this screen directly.
        AppPayer.pay(api, ActivityUtils.getTopActivity(), aliPayBean, object : PayCallback {
            override fun cancel() {
                LogUtils.e("pay__success")
                onPayFailed()
            }

            override fun failed(errorCode: Int, message: String?) {
                LogUtils.e("pay__success")
                onPayFailed()
            }

            override fun success() {
                LogUtils.e("pay__success")
                onPaySucceeded()
            }
        })
    }

    private fun onPayFailed() {
        StatisticsTracker.track(StatisticsEnum.PAYMENT_FAILURE)
        ToastUtils.show("支付失败")
        pop.dismiss()
    }

    private fun onPaySucceeded() {
        StatisticsTracker.track(StatisticsEnum.PAYMENT_SUCCESS)
        // Sets the local member flag right away, before the user info refresh below.
        UserSession.tempVip = true
        pop.dismiss()
        try {
            // Reports the selected package's price, or the fixed fallback when nothing valid is
            // selected. Any exception is printed and swallowed, so the dialog and the event still
            // follow.
            val payVal = vipAdapter.items.getOrNull(vipAdapter.selectPosition)?.price ?: 4999
            ActivationManager.activePay(payVal)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showPaySuccessDialog()
        EventBus.getDefault().post(EventBean<Any>(2))
        // Emits every 2 s. Before each refresh, takeWhile checks vipType and stops at the first
        // value other than 0. A null userInfo also stops it, since null == 0 is false. So
        // refreshes run at 0 s, 2 s, 4 s and so on until getUserInfo updates vipType.
        // lifecycleScope ends the loop when the activity is destroyed.
        lifecycleScope.launch {
            flow {
                for (i in 0 until Int.MAX_VALUE) {
                    emit(i)
                    delay(2000)
                }
            }
                .takeWhile {
                    UserSession.userInfo?.vipType == 0
                }
                .collect {
                    refreshUserInfo()
                }
        }
    }

    fun refreshUserInfo() {
        // Only logged-in users trigger getUserInfo. It is called from onResume, the polling loop
        // and the dialog dismissal.
        if (UserSession.isLogin()) viewModel?.getUserInfo()
    }

    private fun showPaySuccessDialog() {
        // Outside taps cannot close this dialog. When it is dismissed, user info is refreshed once
        // more if VipAccessGate still reports no access.
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    if (!VipAccessGate.hasVipAccess()) {
                        refreshUserInfo()
                    }
                }
            })
            .asConfirm(
                "开通会员成功",
                "恭喜你开通会员成功，如果会员状态未及时更新可能是存在稍微的延迟，可以退出App后重新进入即可",
                "", "我知道了", null, null, true
            ).show()
    }
}
