/*
 * Bottom sheet that runs a payment for userName and lets the user choose WeChat or Alipay.
 * Submitting shows a loading popup and gets a session if none exists. It then requests an order
 * through unlockName and hands the reply to the matching SDK via AppPayer. Payment outcomes reach
 * popCallBack as onSuccess(true) or onFail() and close the loading popup. payType is the state
 * shared between the row handlers and the submit path.
 */
package com.bratemex.name.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.LoginRequest
import com.bratemex.data.PayBean
import com.bratemex.name.R
import com.bratemex.name.activity.LoginActivity
import com.bratemex.pay.alipay.AlipayPayHandler
import com.bratemex.pay.alipay.AlipayPayParams
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.flow.requestFlow
import com.bratemex.util.DeviceInfoUtils
import com.bratemex.util.UserSession
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.launch
import callback.ResultCallback
import payment.AppPayer
import paycallback.PayCallback
import wechatpay.WxApi
import wechatpay.WxPayRequest

class PayPagePop(context: Context, val userName: String, val popCallBack: ResultCallback<Boolean>?) : BottomPopupView(context) {

    /**
     * Built on first access; dismiss() below also reads pop, so it may build the popup without
     * ever showing it.
     */
    private val popLazy: Lazy<LoadingPopupView> = lazy {
        XPopup.Builder(context)
            .asLoading("正在支付中,请等待...")
    }

    private val pop: LoadingPopupView
        get() = popLazy.value


    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_page
    }


    /**
     * The icons' selected state is only visual; payType alone decides which channel is used on
     * submit.
     */
    private fun selectWx(view: View) {
        payType = 1
        findViewById<View>(R.id.iv_pay_wx).isSelected = true
        findViewById<View>(R.id.iv_pay_ali).isSelected = false
    }

    private fun selectAli(view: View) {
        payType = 0
        findViewById<View>(R.id.iv_pay_wx).isSelected = false
        findViewById<View>(R.id.iv_pay_ali).isSelected = true
    }

    /**
     * The default of 1 matches the WeChat icon preselected in onCreate, so submitting without
     * touching either row pays by WeChat.
     */
    var payType = 1 //0支付宝 1 微信

    /**
     * The loading popup is shown first, and each outcome below ends by dismissing it.
     */
    private fun onSubmit(view: View) {
        pop.show()
        //判断是否登录,没登录就登陆
        if (!UserSession.isLogin()) {
            lifecycleScope.launch {
                // With no session, a temporary login is made with the device id and login type 2.
                // Success saves the session and continues into requestPay. The error block opens
                // LoginActivity and closes the loading popup without calling popCallBack.
                requestFlow(errorBlock = {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    toast("请先登录")
                    pop.dismiss()
                }, requestCall = {
                    val request = LoginRequest()
                    request.setOpen_id(DeviceInfoUtils.getUniqueDeviceId())
                    request.setLogin_type(2)
                    ApiFactory.getApi().temporaryLogin(request)
                }, successBlock = {
                    UserSession.saveLogin(it)
                    requestPay(payType)
                })
            }
        } else {
            //发请求获取订单详情
            requestPay(payType)
        }

    }

    /**
     * The payType parameter shadows the field, and a non-null reply is dispatched by it. A value
     * of 0 sends the order string to aliPay; any other value, e.g. 1 or 2, sends the whole PayBean
     * to wxPay.
     */
    @SuppressLint("CheckResult")
    fun requestPay(payType: Int) {
        val map = mutableMapOf<String, Any>()
        map["payType"] = payType
        map["userName"] = userName
        lifecycleScope.launch {
            requestFlow(errorBlock = {
                popCallBack?.onFail()
                pop.dismiss()
            }, requestCall = {
                ApiFactory.getApi().unlockName(map)
            }, successBlock = {
                if (it != null) {
                    if (payType == 0) {
                        aliPay(it.getOrderStr())
                    } else wxPay(it)
                } else {
                    // A null reply counts as a failed payment.
                    toast("支付失败")
                    popCallBack?.onFail()
                    pop.dismiss()
                }
            })
        }

    }

    /**
     * Sets the same initial selection that selectWx would, in line with payType's default.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.llwx).setOnClickListener(::selectWx)
        findViewById<View>(R.id.llal).setOnClickListener(::selectAli)
        findViewById<View>(R.id.iv_pay_wx).isSelected = true
        findViewById<View>(R.id.iv_pay_ali).isSelected = false
        findViewById<View>(R.id.tv_submit).setOnClickListener(::onSubmit)
    }

    /**
     * Uses whichever activity is on top. Its callbacks report and close the loading popup but
     * leave this sheet open.
     */
    fun aliPay(payForm: String?) {
        val handler = AlipayPayHandler()
        val params = AlipayPayParams()

        params.payForm = payForm
        AppPayer.pay(handler, ActivityUtils.getTopActivity(), params, object : PayCallback {
            override fun success() {
                LogUtils.e("pay__success")
                ToastUtils.show("支付成功")
                popCallBack?.onSuccess(true)
                pop.dismiss()
            }

            override fun failed(code: Int, msg: String?) {
                LogUtils.e("pay__success")
                ToastUtils.show("支付失败")
                popCallBack?.onFail()
                pop.dismiss()
            }

            override fun cancel() {
                LogUtils.e("pay__success")
                ToastUtils.show("支付取消")
                popCallBack?.onFail()
                pop.dismiss()
            }
        })
    }

    /**
     * Closing the sheet also closes the loading popup, so it does not stay on screen alone.
     */
    override fun dismiss() {
        super.dismiss()
        pop.dismiss()
    }

    /**
     * Copies the server's prepay fields one-to-one into the WeChat request. Unlike aliPay, success
     * here also dismisses this sheet.
     */
    fun wxPay(data: PayBean) {
        val api = WxApi.get()
        val params = WxPayRequest()
        params.timestamp = data.getTimestamp()
        params.sign = data.getSign()
        params.prepayid = data.getPrepayid()
        params.partnerid = data.getPartnerid()
        params.appid = data.getAppid()
        params.noncestr = data.getNoncestr()
        params.packageValue = data.getPackageValue()

        AppPayer.pay(api, activity, params, object : PayCallback {
            override fun success() {
                LogUtils.e("pay__success")
                ToastUtils.show("支付成功")
                // This goes through the override, which already closes the loading popup before
                // the later pop.dismiss().
                dismiss()
                popCallBack?.onSuccess(true)
                pop.dismiss()
            }

            override fun failed(code: Int, msg: String?) {
                LogUtils.e("pay__failed$msg")

                ToastUtils.show("支付失败")
                popCallBack?.onFail()
                pop.dismiss()
            }

            override fun cancel() {
                LogUtils.e("pay__cancel")
                ToastUtils.show("支付取消")
                popCallBack?.onFail()
                pop.dismiss()
            }
        })
    }


}
