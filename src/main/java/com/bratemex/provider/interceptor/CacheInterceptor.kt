/*
 * Serves Retrofit calls whose interface method carries @NeedCache from a string cache keyed by the
 * request, and passes every other call straight to the chain. For annotated calls a key is built
 * from the request's text plus, for POST, its form fields or raw body. A cache hit returns a
 * synthetic 200 JSON response without touching the network. A miss proceeds, stores the body
 * string, and rebuilds the response body because the original stream has already been read.
 */
package com.bratemex.provider.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.bratemex.provider.NeedCache
import com.bratemex.provider.NetworkCacheUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Invocation
import java.io.IOException

/**
 * 拦截器 处理有 @NeedCache 注解的接口
 */
class CacheInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // Retrofit attaches an Invocation tag that holds the called interface method; without it
        // the annotation cannot be looked up.
        val invocation = request.tag(Invocation::class.java)
            ?: // 说明使用的不是 Retrofit
            return chain.proceed(request)
        val invokeMethod = invocation.method()
        val needCache =
            invokeMethod.getAnnotation<NeedCache>(NeedCache::class.java)
        if (needCache == null) {
            return chain.proceed(request)
        }

        // key 由请求信息和请求参数组成
        var key = "${request}"

        // Only POST adds body data to the key; other methods rely on the request's string form,
        // which in OkHttp includes the method and URL.
        if ("POST" == request.method) {
            if (request.body is FormBody) {
                val body = request.body as FormBody
                // Fields are collected into a HashMap, so a repeated field name keeps only its
                // last value in the key.
                val param = hashMapOf<String, String>()
                for (i in 0 until body.size) {
                    param[body.name(i)] = body.value(i)
                }
                key += GsonUtils.toJson(param)
            } else {
                // 其他类型的 body 直接转成字符串
                key += GsonUtils.toJson(bodyToString(request))
            }
        }

        val memResponse = NetworkCacheUtils.getNetworkCache().getValue(key)
        // An empty cached string counts as a miss, so an empty body is never replayed.
        if (!TextUtils.isEmpty(memResponse)) {
            return Response.Builder()
                .request(request)
                //http协议
                .protocol(Protocol.HTTP_1_1)
                .message("加载成功")
                .code(200)
                .body(
                    ResponseBody.create(
                        "application/json".toMediaTypeOrNull(),
                        memResponse!!
                    )
                )
                .build()
        }
        val response: Response = chain.proceed(chain.request())
        // The content type is captured before string() consumes the body, so the rebuilt body
        // keeps it.
        val contentType: MediaType? = response.body!!.contentType()

        // string() reads the whole body into memory and closes it, which is why a new body is
        // created below.
        val json = response.body!!.string()
        try {
            // A failed cache write is only logged, and the network response is still returned.
            NetworkCacheUtils.getNetworkCache().putValue(key, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val newBody = ResponseBody.create(contentType, json)
        return response.newBuilder()
            .body(newBody)
            .build()
    }

    /**
     * Writes the body of a rebuilt request into a buffer and decodes it as UTF-8; a request
     * without a body, or an IOException, yields a fixed text instead, so all such requests share
     * one key suffix.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            if (copy.body == null) {
                "get------------"
            } else {
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: IOException) {
            "did not work"
        }
    }
}
