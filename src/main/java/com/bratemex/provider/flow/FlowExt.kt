/*
 * Runs server calls that return a BaseResponse and sends the outcome to callbacks, either in a
 * launched coroutine or as a Flow. A response counts as success only when isSuccess is true, and
 * its data goes to the success callback. A null or failed response becomes an ApiException. For
 * HTTP 500, a parsed error body with a nonzero code supplies the code and message. Every other
 * failure is turned into an ApiException by ExceptionHandler.handleException before errorBlock
 * sees it, and onCompletion runs after either outcome.
 */
package com.bratemex.provider.flow

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bratemex.provider.BaseResponse
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ERROR
import com.bratemex.provider.error.ExceptionHandler
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

fun <T> launchFlow(
    errorCall: ((ApiException) -> Unit)? =null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T) -> Unit,
    onCompletion: (() -> Unit)? = null
){
    // Each call starts a fresh MainScope and returns no Job, so the caller cannot cancel it.
    MainScope().launch {
        requestFlow(
            errorBlock = { errorCall?.invoke(it) },
            requestCall = requestCall,
            successBlock = successBlock,
            onCompletion = onCompletion
        )
    }
}

/**
 * Fetches on Dispatchers.IO and runs callbacks on Main; the returned Job belongs to the receiving
 * scope.
 */
fun <T> CoroutineScope.request(
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: (T) -> Unit,
    errorBlock: (ApiException) -> Unit = {},
    onCompletion: () -> Unit = {}
): Job {
    return launch {
        try {
            val response = withContext(Dispatchers.IO) { requestCall() }
            withContext(Dispatchers.Main) {
                // A null response and one with isSuccess false both end in the throw below.
                if (response?.isSuccess == true) {
                    successBlock.invoke(response.data)
                    onCompletion.invoke()
                } else {
                    // This throw is caught by the outer catch, so even a failed response reaches
                    // errorBlock through ExceptionHandler.
                    throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                if (e.code() == ERROR.INTERNAL_SERVER_ERROR.code) {
                    val errorResponse = e.response()?.errorBody()?.string()
                    if (!errorResponse.isNullOrBlank()) {
                        val result =
                            runCatching { GsonUtils.fromJson(errorResponse, BaseResponse::class.java) }.getOrNull()
                        // A body whose code is 0 or that fails to parse falls through to the
                        // generic path below.
                        if (result != null && result.code != 0) {
                            val apiException = ApiException(result.code, result.message)
                            val exception = ExceptionHandler.handleException(apiException)
                            // This path does not switch to Main, so both callbacks run on the
                            // receiving scope's dispatcher.
                            errorBlock.invoke(exception)
                            onCompletion.invoke()
                            return@launch
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                errorBlock.invoke(ExceptionHandler.handleException(e))
                onCompletion.invoke()
            }
        }
    }
}

suspend fun <T> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    successBlock: ((T) -> Unit)? = null,
    onCompletion: (() -> Unit)? = null
) {
    requestFlowResponse(
        errorBlock = errorBlock,
        requestCall = requestCall,
        onCompletion = onCompletion
    ).collect { response ->
        try {
            // Only the success callback is guarded here; upstream failures were already handled by
            // catch in requestFlowResponse.
            successBlock?.invoke(response.data)
        } catch (e: Exception) {
            // An exception from the success callback is reported as ERROR.ASSIGNMENT and also sent
            // to Umeng analytics.
            errorBlock?.invoke(ApiException(ERROR.ASSIGNMENT))
            e.printStackTrace()
            MobclickAgent.reportError(Utils.getApp(), e)
        }
    }
}

suspend fun <T> requestFlowResponse(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>?,
    onCompletion: (() -> Unit)? = null
): Flow<BaseResponse<T>> = flow {
    val response = requestCall()
    if (response?.isSuccess == true) {
        emit(response)
    } else {
        // Code 0 with the fallback message marks a null response or one without a message.
        throw ApiException(response?.code ?: 0, response?.message ?: "请求失败")
    }
}
    .flowOn(Dispatchers.IO)
    .onStart {
        // do nothing
    }
    .catch { t ->
        t.printStackTrace()
        if (t is HttpException) {
            if (t.code() == ERROR.INTERNAL_SERVER_ERROR.code) {
                // The error body can be read only once. Only a parsed body with a nonzero code
                // passes on the server's own code and message. Anything else, an unparsable body
                // included, falls through to the generic handler.
                val errorResponse = t.response()?.errorBody()?.string()

                if (!errorResponse.isNullOrBlank()) {
                    val result =
                        runCatching { GsonUtils.fromJson(errorResponse, BaseResponse::class.java) }.getOrNull()
                    if (result != null && result.code != 0) {
                        val apiException = ApiException(result.code, result.message)
                        val exception = ExceptionHandler.handleException(apiException)
                        errorBlock?.invoke(exception)
                        // Because catch emits nothing, a failed request completes the flow with no
                        // elements.
                        return@catch
                    }
                }
            }
        }
        errorBlock?.invoke(ExceptionHandler.handleException(t))
    }
    .onCompletion {
        // This runs after success, after a handled error, or on cancellation, once per collection.
        onCompletion?.invoke()
    }
