/*
 * Lists error codes with the Chinese messages that ApiException copies: the codes below 1000 are
 * HTTP statuses, 1001 to 1007 lie outside the HTTP range, and DECRYPT_VIP uses 10005.
 */
package com.bratemex.provider.error

enum class ERROR(val code: Int, val msg: String) {
    UNAUTHORIZED(401, "登录已失效，请重新登录"),
    FORBIDDEN(403, "请求被拒绝"),
    NOT_FOUND(404, "请求的资源不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务暂不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),
    UNKNOWN(1001, "未知错误"),
    PARSE_ERROR(1002, "数据解析错误"),
    NETWORD_ERROR(1003, "网络连接失败，请检查网络"),
    SSL_ERROR(1004, "证书验证失败"),
    TIMEOUT_ERROR(1005, "连接超时"),
    UNKNOW_HOST(1006, "无法连接到服务器"),
    ASSIGNMENT(1007, "数据处理出错"),
    DECRYPT_VIP(10005, "该功能需要开通会员"),
}
