/*
 * Lets a page running in a WebView call native code. Through it the page can check WeChat
 * customer-service support, open app screens, read identifying request headers and start a paid
 * naming order. For code 6, goSomePage shows a shared loading popup and makes sure a session
 * exists, falling back to a device-based temporary login. submitExpertOrder then posts the order
 * and, depending on paymentMethod, passes the returned PayBean to payWechat or its orderStr to
 * payAlipay. Every end of that path dismisses the same lazily built popup: a request error, a
 * failed payment, a cancel or a success. Success also opens a confirm dialog whose button finishes
 * the host activity.
 */
package com.bratemex.name.util

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import paycallback.PayCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.LoginRequest
import com.bratemex.data.NameCustomizeBean
import com.bratemex.data.PayBean
import com.bratemex.name.activity.FeedbackActivity
import com.bratemex.name.activity.LoginActivity
import com.bratemex.name.activity.MyOrderActivity
import com.bratemex.name.activity.WebActivity
import com.bratemex.pay.alipay.AlipayPayHandler
import com.bratemex.pay.alipay.AlipayPayParams
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.BaseResponse
import com.bratemex.provider.ServerDomain
import com.bratemex.provider.ServerDomainType
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ExceptionHandler
import com.bratemex.provider.flow.requestFlow
import com.bratemex.util.ActivationManager
import com.bratemex.util.AppConfig
import com.bratemex.util.ChannelUtils
import com.bratemex.util.DeviceInfoUtils
import com.bratemex.util.UserSession
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.AppPayer
import retrofit2.HttpException
import wechatpay.WxApi
import wechatpay.WxPayRequest

class AppBridge(val activity: Activity) {
    private val interfaceName = "WebAppInterface"
    /**
     * The loading popup is built only on first use of pop, so a page that never pays never creates
     * it. Every payment branch reuses this one instance, so a single dismiss closes it whichever
     * branch ends the flow.
     */
    private val popLazy = lazy {
        XPopup.Builder(activity).asLoading("正在支付中,请等待...")
    }

    private val pop by popLazy
    /**
     * Returns true only when WeChat is installed and its reported API level reaches the
     * customer-service-chat level. This is the same test that code 3 of goSomePage applies before
     * sending its request.
     */
    @JavascriptInterface
    fun pageInitComplete(): Boolean {
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, AppConfig.wxAppId)
        if (!api.isWXAppInstalled) {
            return false
        }
        // 微信需达到支持客服会话的版本
        return api.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT
    }

    /**
     * data is a JSON string whose fields depend on i. Codes not listed fall to the empty else
     * branch and do nothing, and no result is ever returned to the page.
     */
    @JavascriptInterface
    //0我的订单，1跳转一个 webview，2跳转意见反馈，3客服，4跳转页面，5跳转找人，6拉起支付
    fun goSomePage(i: Int, data: String) {
        when (i) {
            0 -> {
                // Viewing orders needs a bound account, so an unbound user is sent to
                // LoginActivity instead of the order list.
                if (!UserSession.isBinding()){
                    activity.startActivity(Intent(activity,LoginActivity::class.java))
                }else{
                    activity.startActivity(Intent(activity,MyOrderActivity::class.java))
                }
            }
            1 -> {
                // url and title come straight from data and are passed on as the key_web_Url and
                // title extras.
                val url = JsonUtils.getString(data, "url")
                val title = JsonUtils.getString(data, "title")
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("key_web_Url", url)
                intent.putExtra("title", title)
                activity.startActivity(intent)
            }
            2 -> {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            }

            3 -> {
                var corpId: String? =JsonUtils.getString(data, "corpId")
                val url = JsonUtils.getString(data, "url")
                val api: IWXAPI = WXAPIFactory.createWXAPI(activity, AppConfig.wxAppId)
                // An empty or missing corpId is replaced with the fixed value below, so the
                // request always carries some corpId.
                if (TextUtils.isEmpty(corpId)) {
                    corpId = "YOUR_CORP_ID"
                }
                // These are the same checks as in pageInitComplete, but here each failure is
                // reported to the user with a toast instead of being returned.
                if (!api.isWXAppInstalled) {
                    toast("请安装微信")
                    return
                }
                // Any exception thrown while querying WeChat or sending the request is swallowed,
                // so the page sees no error.
                try {
                    val wxSupportApi = api.wxAppSupportAPI
                    if (wxSupportApi >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = corpId
                        req.url = url
                        api.sendReq(req)
                    } else {
                        toast("微信版本太低")
                    }
                } catch (ignored: Exception) {

                }
            }
            4->{
                // className is resolved against this app's own package through the activity
                // context. An empty value starts nothing.
                val className = JsonUtils.getString(data, "className")
                if(!TextUtils.isEmpty(className)){
                    val intent = Intent()
                    intent.setClassName(activity,className)
                    activity.startActivity(intent)
                }

            }
            5->{
                // For example, expertType "2" opens namingService + "?expertType=2". The value is
                // appended as is, without URL encoding.
                val expertType = JsonUtils.getString(data, "expertType")
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(
                    "key_web_Url",
                    AppConfig.namingService + "?expertType=" + expertType
                )
                activity.startActivity(intent)
            }
            6->{
                // The popup is shown before the login check so it covers the whole flow, including
                // a temporary login.
                pop.show()
                // The bean is parsed once, before the login check, so the same order data is
                // submitted whether the user was already logged in or logged in temporarily.
                val customizeBean = GsonUtils.fromJson(data, NameCustomizeBean::class.java)
                if (UserSession.isLogin()){
                    submitExpertOrder(customizeBean)
                }else{
                    //未登录拉起登录
                    MainScope().launch {
                        // Going by the three lambdas, a failed temporary login sends the user to
                        // LoginActivity and closes the popup. A successful one stores the session
                        // and continues straight to the order.
                        requestFlow({
                            activity.startActivity(Intent(activity,LoginActivity::class.java))
                            toast("请先登录")
                            pop.dismiss()
                        }, {
                            // Using the device's unique id as open_id means repeated calls from
                            // one device send the same identity.
                            ApiFactory.getApi().temporaryLogin(LoginRequest().apply {
                                open_id = DeviceInfoUtils.getUniqueDeviceId()
                                login_type = 2
                            })
                        }, {
                            UserSession.saveLogin(it)
                            submitExpertOrder(customizeBean)
                        })
                    }
                }
            }

            else -> {}
        }
    }
    /**
     * All values are read fresh on every call, so a token saved by a temporary login shows up in
     * the next result. The map is returned as a JSON object string.
     */
    @JavascriptInterface
    fun getHeader():String{
        return mapOf(
            "Authorization" to UserSession.getToken(),
            "joy-Version" to "${AppUtils.getAppVersionCode()}",
            "joy-ua" to DeviceInfoUtils.getUa(),
            "joy-VersionName" to AppUtils.getAppVersionName(),
            "joy-manufacturer" to DeviceUtils.getManufacturer(),
            "joy-Channel" to ChannelUtils.getChannel().channelName,
            "joy-Model" to DeviceInfoUtils.getModel(),
            "joy-Oaid" to DeviceInfoUtils.getOaid(),
            "joy-mac" to DeviceInfoUtils.getMac(),
            "joy-Android-Id" to DeviceInfoUtils.getAndroidId(),
            "joy-Uuid" to DeviceInfoUtils.getUniqueDeviceId(),
            "joy-Imei" to DeviceInfoUtils.getImei(),
            "joy-packageName" to AppUtils.getAppPackageName(),
            "joy-domain" to ServerDomain.get(ServerDomainType.API),
            "joy-SDK_VersionName" to DeviceUtils.getSDKVersionName()
        ).toJson()
    }

    /**
     * The request runs on IO and its result is checked on Main. A non-success body is turned into
     * an ApiException thrown inside the try, so every failure reaches the single catch and ends in
     * onError.
     */
    fun submitExpertOrder(customizeBean: NameCustomizeBean){
        // onError ignores the handled exception and only closes the popup. Any message shown to
        // the user comes from ExceptionHandler.
        val onError: (ApiException?) -> Unit = {
            pop.dismiss()
        }
        MainScope().launch {
            try {
                // 在 IO 线程执行网络请求
                val body = withContext(Dispatchers.IO) {
                    ApiFactory.getApi().expertOrder(customizeBean)
                }

                // 切回主线程更新 UI
                withContext(Dispatchers.Main) {
                    // A successful body with null data only shows the failure toast.
                    if (body != null && body.isSuccess()) {
                        val data = body.data
                        if (data != null) {
                            // Any paymentMethod other than exactly "wx", including null, goes to
                            // Alipay.
                            if (customizeBean.paymentMethod == "wx") {
                                // 调起微信支付
                                payWechat(data)
                            } else {
                                // 调起支付宝
                                payAlipay(data.orderStr)
                            }
                        } else {
                            toast("支付失败")
                        }
                    } else {
                        // 手动抛出业务异常，交给 catch 处理
                        throw ApiException(
                            body?.code ?: 0,
                            body?.message ?: "请求失败"
                        )
                    }
                }
            } catch (e: Exception) {
                // 1. 打印原始错误（包括 HTTP 500）
                e.printStackTrace()

                // 2. 检查是否是 HTTP 500 异常，并提取 body 中的 JSON
                if (e is HttpException && e.code() == 500) {
                    // A 500 reply may still carry a BaseResponse JSON. For example, a body with
                    // code 1001 becomes ApiException(1001, message) instead of the generic HTTP
                    // error.
                    val errorBody = e.response()?.errorBody()?.string()
                    if (!errorBody.isNullOrBlank()) {
                        // 假设服务器返回的是 BaseResponse 结构
                        val errorResponse = GsonUtils.fromJson(errorBody, BaseResponse::class.java)
                        // A zero code, a blank body or an unparsed body falls through to the
                        // generic handling below.
                        if (errorResponse != null && errorResponse.code != 0) {
                            // 提取真实的错误码和错误信息
                            val actualException = ApiException(
                                errorResponse.code,
                                errorResponse.message
                            )
                            // 3. 交给统一异常处理
                            val handledException = ExceptionHandler.handleException(actualException)
                            onError(handledException)
                            // Returning here skips the generic handler, so this failure reaches
                            // onError only once.
                            return@launch // 处理完毕直接结束协程
                        }
                    }
                }

                // 3. 如果不是 500 异常，或者解析 errorBody 失败，走原本的异常处理逻辑
                withContext(Dispatchers.Main) {
                    // The catch may be entered from inside the IO block, so the handler and
                    // onError are moved back to Main here.
                    val handledException = ExceptionHandler.handleException(e)
                    onError(handledException)
                }
            }
        }
    }

    /**
     * payForm is the server's orderStr, passed unchanged to the Alipay handler. All three outcomes
     * close the popup, and only success opens the confirm dialog.
     */
    fun payAlipay(payForm:String){
        val alipayHandler = AlipayPayHandler()
        val params = AlipayPayParams()
        params.payForm = payForm
        AppPayer.pay(alipayHandler, activity, params, object:
            PayCallback {
            override fun success() {
                LogUtils.e("pay__success")
                ToastUtils.show("支付成功")
                showPaySuccess()
                pop.dismiss()
            }

            override fun failed(code: Int, msg: String?) {
                LogUtils.e("pay__success")
                ToastUtils.show("支付失败")
                pop.dismiss()
            }

            override fun cancel() {
                LogUtils.e("pay__success")
                ToastUtils.show("支付取消")
                pop.dismiss()
            }
        })
    }

    fun payWechat(payBean: PayBean) {
        // Each field is copied unchanged from the PayBean that the order request returned.
        val r = WxPayRequest()
        r.timestamp = payBean.timestamp
        r.sign = payBean.sign
        r.prepayid = payBean.prepayid
        r.partnerid = payBean.partnerid
        r.appid = payBean.appid
        r.noncestr = payBean.noncestr
        r.packageValue = payBean.packageValue
        AppPayer.pay(
            WxApi.get(),
            activity,
            r,
            object : PayCallback {
                /*
             * 支付成功
             */
                override fun success() {
                    LogUtils.e("pay__success")
                    ToastUtils.show("支付成功")
                    showPaySuccess()
                    pop.dismiss()
                }

                /*
                 * 支付失败
                 */
                override fun failed(code: Int, msg: String?) {
                    LogUtils.e("pay__failed$msg")
                    ToastUtils.show("支付失败")
                    pop.dismiss()
                }

                /*
                 * 支付取消
                 */
                override fun cancel() {
                    LogUtils.e("pay__cancel")
                    ToastUtils.show("支付取消")
                    pop.dismiss()
                }
            })
    }

    /**
     * The loading popup is dismissed first so the confirm dialog is the only one on screen.
     * Outside taps and the back key cannot close the dialog, so its confirm button, which finishes
     * the activity, is the only way out.
     */
    private fun showPaySuccess() {
        pop.dismiss()
        val asConfirm = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "支付成功 ✨", "感谢您的信任！起名服务已为您开通，我们会在24小时内安排专业顾问联系您，请注意接听来电～如有任何疑问可以在 我的-联系我们-在线客服 中联系我们",
                "", "我知道了",
                {
                    this.closeActivity()
                }, null, true
            )
        asConfirm.show()
        // This runs as soon as the dialog is shown, not when the user confirms it.
        ActivationManager.activePay(299)
    }

    /**
     * This ends the Activity passed to the constructor. It is called only from the confirm button
     * of the success dialog.
     */
    private fun closeActivity() {
        this.activity.finish()
    }

}
