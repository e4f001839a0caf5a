/*
 * Times each call through the rest of the OkHttp chain and logs it at debug level.
 */
package com.bratemex.provider.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and the start of its response body. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most 64 KiB without consuming the body, so the caller can still read
        // the whole response.
        Log.d("LogInterceptor", "${request.method} ${request.url} -> ${response.code} (${ms}ms)\n" +
                response.peekBody(64 * 1024).string())
        return response
    }
}
