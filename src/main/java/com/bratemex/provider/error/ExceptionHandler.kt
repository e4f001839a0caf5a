/*
 * Turns any failure from a network call into an ApiException with a code and message, posts it on
 * the default EventBus, queues a short toast of its message on the main thread and then returns
 * it. The if-chain is checked from top to bottom, and the first matching type decides the code.
 */
package com.bratemex.provider.error

import android.net.ParseException
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.bratemex.util.MainThreadHandler
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException = if (e is ApiException) {

            // An ApiException with the unauthorized code is rebuilt from the ERROR.UNAUTHORIZED
            // entry, so its message becomes that entry's message. Any other ApiException keeps its
            // own code and message, and the original is passed along.
            if (e.errCode == ERROR.UNAUTHORIZED.code) {
                ApiException(ERROR.UNAUTHORIZED, e)
            } else
                ApiException(
                    e.errCode,
                    e.errMsg,
                    e
                )

        } else if (e is NoNetWorkException) {
            ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            // A status that matches one of the listed ERROR entries takes that entry. Any other
            // status keeps the raw status code and HttpException.message(), which is the
            // response's reason phrase.
            val code = e.code()
            when {
                code == ERROR.UNAUTHORIZED.code -> {
                    ApiException(ERROR.UNAUTHORIZED, e)
                }
                code == ERROR.FORBIDDEN.code -> {
                    ApiException(ERROR.FORBIDDEN, e)
                }
                code == ERROR.NOT_FOUND.code -> {
                    ApiException(ERROR.NOT_FOUND, e)
                }
                code == ERROR.REQUEST_TIMEOUT.code -> {
                    ApiException(ERROR.REQUEST_TIMEOUT, e)
                }
                code == ERROR.GATEWAY_TIMEOUT.code -> {
                    ApiException(ERROR.GATEWAY_TIMEOUT, e)
                }
                code == ERROR.INTERNAL_SERVER_ERROR.code -> {
                    ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                }
                code == ERROR.BAD_GATEWAY.code -> {
                    ApiException(ERROR.BAD_GATEWAY, e)
                }
                code == ERROR.SERVICE_UNAVAILABLE.code -> {
                    ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                }
                else -> ApiException(
                    e.code(),
                    e.message(),
                    e
                )
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            // ConnectException is a subclass of SocketException, so this check must stay above the
            // SocketException check. Otherwise a refused connection would be reported as
            // TIMEOUT_ERROR.
            ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {
            ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ApiException(ERROR.UNKNOW_HOST, e)
        } else if (e.message.isNullOrEmpty()) {
            ApiException(ERROR.UNKNOWN, e)
        } else {
            // Uses code 1000 with the throwable's own message. The non-null assertion rests on the
            // branch above having ruled out null.
            ApiException(1000, e.message!!, e)
        }
        EventBus.getDefault().post(ex)
        // The toast goes through the main-thread handler because this method may run on a
        // background thread. A null or blank message shows no toast, but the event above is still
        // posted.
        MainThreadHandler.get().post {
            if (!ex.errMsg.isNullOrBlank()) {
                ToastUtils.showShort(ex.errMsg)
            }
        }
        return ex
    }
}
