/*
 * Checks requestFlow and request, which run a suspend call that returns BaseResponse and route the
 * outcome to a success block or an error block. run() wraps requestFlow in runBlocking and
 * captures the data and error in locals. response() builds a BaseResponse<String> from JSON with
 * Gson. The cases cover a success code, a server failure code, HTTP 500 with and without a JSON
 * body, and a throw inside the success block.
 */
package com.bratemex.provider.flow

import com.bratemex.provider.BaseResponse
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ERROR
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RequestFlowTest {
    private fun response(json: String): BaseResponse<String> =
        Gson().fromJson(json, object : TypeToken<BaseResponse<String>>() {}.type)

    /**
     * success lets a test run extra code inside the success block after data has been set.
     */
    private fun run(call: suspend () -> BaseResponse<String>?, success: (String) -> Unit = {}): Pair<String?, ApiException?> {
        var data: String? = null
        var error: ApiException? = null
        runBlocking {
            requestFlow(errorBlock = { error = it }, requestCall = call, successBlock = { data = it; success(it) })
        }
        return data to error
    }

    @Test
    fun success_deliversData() {
        val (data, error) = run({ response("""{"code":200,"message":"ok","data":"hello"}""") })
        assertEquals("hello", data)
        assertNull(error)
    }

    @Test
    fun serverFailureCode_goesToErrorBlock() {
        // Code 10004 in the body goes to the error block with its message kept, even though the
        // call itself returned normally.
        val (data, error) = run({ response("""{"code":10004,"message":"请重新登录"}""") })
        assertNull(data)
        assertEquals(10004, error?.errCode)
        assertEquals("请重新登录", error?.errMsg)
    }

    @Test
    fun http500WithBody_givesServerCode() {
        val body = """{"code":10005,"message":"需要会员"}""".toResponseBody("application/json".toMediaType())
        val (_, error) = run({ throw HttpException(Response.error<Any>(500, body)) })
        // A 500 whose JSON body carries code 10005 gives ERROR.DECRYPT_VIP's code, so the code is
        // read from the body rather than from the HTTP status.
        assertEquals(ERROR.DECRYPT_VIP.code, error?.errCode)
    }

    @Test
    fun http500WithAPageNotJson_isTheGenericServerError() {
        val body = "<html>Internal Server Error</html>".toResponseBody("text/html".toMediaType())
        val (_, error) = run({ throw HttpException(Response.error<Any>(500, body)) })
        // A body that is not JSON falls back to the status mapping, which gives
        // INTERNAL_SERVER_ERROR.
        assertEquals(ERROR.INTERNAL_SERVER_ERROR.code, error?.errCode)
    }

    @Test
    fun scopeRequest_http500WithBody_givesServerCodeAndCompletes() {
        val body = """{"code":10005,"message":"需要会员"}""".toResponseBody("application/json".toMediaType())
        var error: ApiException? = null
        var completed = false
        runBlocking {
            // request launches a job, and join waits for it to end; the completion block must
            // still run after the error block.
            request<String>({ throw HttpException(Response.error<Any>(500, body)) }, {}, { error = it }, { completed = true }).join()
        }
        assertEquals(ERROR.DECRYPT_VIP.code, error?.errCode)
        assertTrue(completed)
    }

    @Test
    fun exceptionInSuccessBlock_isAssignmentError() {
        val (_, error) = run({ response("""{"code":200,"data":"x"}""") }) { throw IllegalStateException() }
        // A throw inside the success block is reported as ERROR.ASSIGNMENT through the error block
        // instead of escaping runBlocking.
        assertEquals(ERROR.ASSIGNMENT.code, error?.errCode)
    }
}
