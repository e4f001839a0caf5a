/*
 * Holds the WeChat order fields as nullable strings, set one by one before WxApi.pay copies each
 * of them into PayReq.
 */
package wechatpay

import payment.PayParams

/**
 * The server-signed WeChat order, copied unchanged into the SDK's PayReq.
 */
class WxPayRequest : PayParams {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var packageValue: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
