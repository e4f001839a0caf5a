/*
 * Checks how ExceptionHandler.handleException maps throwables to the errCode of the resulting
 * ApiException. The cases cover HTTP statuses, network and parse failures, server ApiExceptions
 * and other runtime errors.
 */
package com.bratemex.provider.error

import com.google.gson.JsonParseException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {
    private fun code(t: Throwable) = ExceptionHandler.handleException(t).errCode
    /**
     * Builds the retrofit HttpException for an error response with the given status and an empty
     * body.
     */
    private fun http(status: Int) = HttpException(Response.error<Any>(status, "".toResponseBody(null)))

    @Test
    fun httpStatuses() {
        mapOf(401 to ERROR.UNAUTHORIZED, 403 to ERROR.FORBIDDEN, 404 to ERROR.NOT_FOUND, 408 to ERROR.REQUEST_TIMEOUT,
            500 to ERROR.INTERNAL_SERVER_ERROR, 502 to ERROR.BAD_GATEWAY, 503 to ERROR.SERVICE_UNAVAILABLE,
            504 to ERROR.GATEWAY_TIMEOUT).forEach { (status, error) -> assertEquals(error.code, code(http(status))) }
        // A status missing from the table, 418, comes back as the raw status code.
        assertEquals(418, code(http(418)))
    }

    @Test
    fun networkAndParseFailures() {
        assertEquals(ERROR.PARSE_ERROR.code, code(JsonParseException("bad")))
        assertEquals(ERROR.NETWORD_ERROR.code, code(ConnectException("refused")))
        // NoNetWorkException maps to the same code as a refused connection.
        assertEquals(ERROR.NETWORD_ERROR.code, code(NoNetWorkException()))
        assertEquals(ERROR.SSL_ERROR.code, code(SSLException("cert")))
        assertEquals(ERROR.TIMEOUT_ERROR.code, code(SocketTimeoutException()))
        // A SocketException is reported with the timeout code, not the network code.
        assertEquals(ERROR.TIMEOUT_ERROR.code, code(SocketException("reset")))
        assertEquals(ERROR.UNKNOW_HOST.code, code(UnknownHostException("h")))
    }

    @Test
    fun apiAndOtherFailures() {
        // An ApiException carrying 401 maps to UNAUTHORIZED's code, while another server code such
        // as 10005 keeps both its code and its message.
        assertEquals(ERROR.UNAUTHORIZED.code, code(ApiException(401, "x")))
        val server = ExceptionHandler.handleException(ApiException(10005, "需要会员"))
        assertEquals(10005, server.errCode)
        assertEquals("需要会员", server.errMsg)
        assertEquals(ERROR.UNKNOWN.code, code(RuntimeException()))
        // An IllegalStateException is expected to give 1000, unlike the plain RuntimeException
        // above.
        assertEquals(1000, code(IllegalStateException("boom")))
    }
}
