/*
 * Implements WeChat pay as a lazily built singleton that holds one IWXAPI and the callback of the
 * payment in flight. pay checks that WeChat is installed, copies the order into a PayReq and
 * stores the callback before sending. onResp, called with WeChat's answer, hands that answer to
 * the stored callback once and then forgets it.
 */
package wechatpay

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.bratemex.util.AppConfig
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import paycallback.PayCallback
import payment.PaymentChannel

/**
 * WeChat pay through the OpenSDK. One instance, so WXPayEntryActivity reports to the payment that
 * started; without WeChat installed (or when the request is not sent) the payment fails at once.
 */
class WxApi private constructor() : PaymentChannel<WxPayRequest> {
    private var api: IWXAPI? = null
    /**
     * Only one payment is tracked: a pay made before the previous answer arrives replaces this,
     * and the earlier callback hears nothing.
     */
    private var callback: PayCallback? = null

    /**
     * Created and registered with the app id on first use, then reused.
     */
    fun getWXApi(): IWXAPI = api ?: WXAPIFactory.createWXAPI(Utils.getApp(), AppConfig.wxAppId)
        .also { it.registerApp(AppConfig.wxAppId); api = it }

    override fun pay(activity: Activity?, params: WxPayRequest, callback: PayCallback) {
        val wx = getWXApi()
        if (!wx.isWXAppInstalled) {
            callback.failed(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信")
            return
        }
        val req = PayReq().apply {
            appId = params.appid
            partnerId = params.partnerid
            prepayId = params.prepayid
            packageValue = params.packageValue
            nonceStr = params.noncestr
            timeStamp = params.timestamp
            sign = params.sign
        }
        // Stored before sendReq so that an answer coming back through onResp finds it; cleared
        // again when the send fails, so a stray answer is ignored.
        this.callback = callback
        if (!wx.sendReq(req)) {
            this.callback = null
            callback.failed(BaseResp.ErrCode.ERR_SENT_FAILED, "发起微信支付失败")
        }
    }

    /** WeChat's answer, from WXPayEntryActivity: 0 paid, -2 cancelled, anything else failed. */
    fun onResp(errCode: Int, errStr: String?) {
        // Taking and clearing the callback first means that a repeated answer, or one with no
        // payment waiting, does nothing.
        val cb = callback ?: return
        callback = null
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> cb.success()
            BaseResp.ErrCode.ERR_USER_CANCEL -> cb.cancel()
            else -> cb.failed(errCode, errStr)
        }
    }

    companion object {
        private val instance by lazy { WxApi() }

        @JvmStatic
        fun get(): WxApi = instance
    }
}
