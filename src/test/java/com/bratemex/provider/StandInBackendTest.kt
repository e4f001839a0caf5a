/*
 * Runs the app's Retrofit and OkHttp setup against TestBackend's server and checks which of
 * launchFlow's blocks each answer reaches. call() turns launchFlow into a return value: it
 * captures the error and data in locals and idles until the completion block runs.
 * backend.lastHeaders exposes what the server last received, for the signing and auth checks. The
 * last test builds its own OkHttpClient, whose final interceptor captures the body that
 * OpenApiInterceptor produces instead of sending it.
 */
package com.bratemex.provider

import com.bratemex.data.LoginRequest
import com.bratemex.data.NameRequestBean
import com.bratemex.name.TestBackend
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ERROR
import com.bratemex.provider.flow.launchFlow
import com.bratemex.provider.interceptor.OpenApiInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import com.bratemex.util.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Query
import server.StandInServer

/** The app's own HTTP stack (NameApplication's interceptors, ApiFactory, launchFlow) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {

    /**
     * Paths used only here: one that the server does not answer, and one whose query value needs
     * encoding.
     */
    interface Unserved {
        @GET("v1/noSuchPath")
        suspend fun call(): BaseResponse<Any>

        @GET("v1/getTagList")
        suspend fun tags(@Query("q") q: String): BaseResponse<Any>
    }

    /**
     * Runs when the test instance is built, so the server is up before setUp clears the session.
     */
    private val backend = TestBackend.start()

    @Before
    fun setUp() {
        UserSession.logout()
    }

    private fun <T> call(request: suspend () -> BaseResponse<T>?): Pair<T?, ApiException?> {
        var data: T? = null
        var error: ApiException? = null
        var done = false
        // The arguments are the error block, the request, the success block and the completion.
        // done is set only in the completion, so data and error are final once idleUntil returns.
        launchFlow({ error = it }, request, { data = it }, { done = true })
        TestBackend.idleUntil("answer") { done }
        return data to error
    }

    private fun login(openId: String) = call {
        // Logs in with login_type 1 and the given open_id, then saves the session so later calls
        // carry its token.
        ApiFactory.getApi().login(LoginRequest().apply { open_id = openId; login_type = 1 })
    }.first!!.also { UserSession.saveLogin(it) }

    @Test
    fun signedRequestWithHeadersLandsInSuccessBlock() {
        val (tags, error) = call { ApiFactory.getApi().getTagList() }
        assertNull(error)
        assertEquals("山水", tags!![0].tag)
        val headers = backend.lastHeaders
        // The sign header must be 32 hex characters, the length of an MD5 digest written in hex.
        assertTrue(headers.getFirst("sign").matches(Regex("[0-9A-Fa-f]{32}")))
        assertNotNull(headers.getFirst("joy-Version"))
        assertNotNull(headers.getFirst("joy-packageName"))
    }

    @Test
    fun savedLoginTokenIsSentAndTheUserIsNotVip() {
        val login = login("qq-test-1")
        val (info, error) = call { ApiFactory.getApi().getUserInfo() }
        assertNull(error)
        // Authorization carries the saved token with a Bearer prefix.
        assertEquals("Bearer ${login.token}", backend.lastHeaders.getFirst("Authorization"))
        assertEquals(login.token, info!!.token)
        assertEquals(0, info.userInfo!!.vipType)
        assertTrue(UserSession.isBinding())
    }

    @Test
    fun serverErrorCodeLandsInErrorBlock() {
        // An empty NameRequestBean has no surname, so the server's BAD_REQUEST code and a message
        // naming surname reach the error block.
        val (list, error) = call { ApiFactory.getApi().nameList(NameRequestBean()) }
        assertNull(list)
        assertEquals(StandInServer.BAD_REQUEST, error!!.errCode)
        assertTrue(error.errMsg!!.contains("surname"))
    }

    @Test
    fun tokenOfDeletedAccountMapsToUnauthorized() {
        login("qq-test-2")
        // Logoff succeeds, but the session keeps the old token, so the next call comes back with
        // the UNAUTHORIZED code.
        assertNull(call { ApiFactory.getApi().logoff() }.second)
        val (info, error) = call { ApiFactory.getApi().getUserInfo() }
        assertNull(info)
        assertEquals(ERROR.UNAUTHORIZED.code, error!!.errCode)
    }

    @Test
    fun httpFailureMapsToExceptionHandlerCode() {
        val api = RetrofitFactory.getRetrofit(ServerDomainType.API).create(Unserved::class.java)
        // The unanswered path fails over HTTP and is mapped to ERROR.NOT_FOUND's code.
        val (data, error) = call { api.call() }
        assertNull(data)
        assertEquals(ERROR.NOT_FOUND.code, error!!.errCode)
    }

    @Test
    fun queryValuesWithPercentOrPlus_goThrough() {
        val api = RetrofitFactory.getRetrofit(ServerDomainType.API).create(Unserved::class.java)
        // A query value containing % and + must be encoded by the stack for this call to reach the
        // success block.
        assertNull(call { api.tags("50% a+b") }.second)
    }

    @Test
    fun signedJsonBodies_keepLongNumbers_andAnArrayGoesAsItIs() {
        var sent = ""
        // The second interceptor never calls proceed, so nothing is sent; it records the body as
        // OpenApiInterceptor rewrote it and answers with an empty JSON object.
        val client = OkHttpClient.Builder().addInterceptor(OpenApiInterceptor()).addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        fun post(json: String): String {
            client.newCall(Request.Builder().url("http://localhost/v1/x").post(json.toRequestBody("application/json".toMediaType())).build()).execute()
            return sent
        }
        val body = post("""{"id":12345678901,"page":2}""")
        // An object body keeps 12345678901 exactly as written and gets a timestamp field appended
        // after its own fields, while a top-level array is sent unchanged.
        assertTrue(body, body.startsWith("""{"id":12345678901,"page":2,"timestamp":"""))
        assertEquals("[1,2]", post("[1,2]"))
    }
}
