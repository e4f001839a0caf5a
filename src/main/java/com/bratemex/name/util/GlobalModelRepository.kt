/*
 * Fetches GlobalModel from the server with up to three attempts, saves it to SpUtils and hands it
 * back on the main thread. The network call runs on Dispatchers.IO inside a Main-bound scope. The
 * SupervisorJob keeps one failed launch from cancelling the others. When every attempt fails, the
 * cached or default model from GlobalModelHelper.getGlobalModel() is returned, so the callback
 * always gets a value.
 */
package com.bratemex.name.util

import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.data.GlobalModel
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取GlobalModel的仓库类
 * 按照不同的modle不同形式存储信息
 */
class GlobalModelRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val failureCount = AtomicInteger(0)

    /**
     * @param mode 请求参数
     * 1: 同时保存到 getGlobalModelAll 和 getGlobalModel
     * 其他: 从 getGlobalModelAll 取 vipPrivilegeList 和 ignoreList 合并后保存到 getGlobalModel
     */
    fun requestGlobalModel(mode: Int, dataCallback: (GlobalModel) -> Unit) {
        scope.launch {
            var response: GlobalModel? = null
            // 最多请求3次，失败后逐次延长等待时间
            for (i in 0..2) {
                try {
                    val globalData = withContext(Dispatchers.IO) { ApiFactory.getApi().getGlobalSet(mode) }
                    // A response with null data counts as a failure, and the next attempt is
                    // tried.
                    if (globalData.data != null) {
                        response = globalData.data!!
                        failureCount.set(0)
                        if (mode == 1) {


                            SpUtils.put("getGlobalModelAll",    response.toJson())

                            SpUtils.put("getGlobalModel", response.toJson())


                        } else {
                            // If "getGlobalModelAll" is missing or does not parse, both lists
                            // below become null in the saved model.
                            val getGlobalModelAllTypeMy=object : TypeToken<GlobalModel>(){}.type

                            val getGlobalModelAll = SpUtils.getString("getGlobalModelAll", "")?.let {
                                runCatching { gson(true).fromJson<GlobalModel>(it, getGlobalModelAllTypeMy) }
                                    .onFailure { e -> e.printStackTrace() }
                                    .getOrNull()
                            }

                                response.vipPrivilegeList= getGlobalModelAll?.vipPrivilegeList
                            response.ignoreList= getGlobalModelAll?.ignoreList
                            SpUtils.put("getGlobalModel",   response.toJson())

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Waits grow linearly with attempts: 500, 1000 and then 1500 ms. The last wait
                // also comes after the third failure, before the fallback.
                if (response == null) {
                    failureCount.incrementAndGet()
                    delay(500L * (i + 1))
                } else {
                    break
                }
            }

            val data = response
                ?: com.bratemex.name.util.GlobalModelHelper.getGlobalModel().also { failureCount.set(0) }
            // Keeps the callback on the main thread, where callers in GlobalModelHelper expect it.
            withContext(Dispatchers.Main) {
                dataCallback(data)
            }

        }
    }
}
