/*
 * Supplies the app's GlobalModel settings from a JSON copy cached in SpUtils under
 * "getGlobalModel", fetching from the server through GlobalModelRepository when needed.
 * checkGlobalModel decides between a light request (mode 0) when the cache is complete and a full
 * request (mode 1) otherwise. After a light request, MergeModelCallback compares update times to
 * choose between the cached model and a second, full request. The repository writes the cache
 * before it calls back, and callbacks run on the main thread.
 */
package com.bratemex.name.util

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.extension.gson
import com.bratemex.data.GlobalModel
import com.bratemex.data.VipPrivilegeListDTO
import com.bratemex.util.SpUtils

object GlobalModelHelper {

    private val repository = GlobalModelRepository()

    fun checkGlobalModel(dataCallback: (GlobalModel) -> Unit = {}) {
        val getGlobalModelTypeMy=object : TypeToken<GlobalModel>(){}.type
        val getGlobalModel = SpUtils.getString("getGlobalModel", "")

        var getGlobalModelAll1 = getGlobalModel?.let {
            runCatching { gson(true).fromJson<GlobalModel>(it, getGlobalModelTypeMy) }
                .onFailure { e -> e.printStackTrace() }
                .getOrNull()
        }

        val vipPrivilegeList1 = getGlobalModelAll1?.vipPrivilegeList
        val ignoreList1 = getGlobalModelAll1?.ignoreList
        // The cache counts as complete only when the stored string is non-empty, it parses, and
        // both vipPrivilegeList and ignoreList have at least one element.
        if (getGlobalModel.isNullOrEmpty().not() &&
            (getGlobalModelAll1 != null) &&
            vipPrivilegeList1.isNullOrEmpty().not() &&
            ignoreList1.isNullOrEmpty().not()
        ) {
            // 本地已有完整数据，先请求一次并比较更新时间
            repository.requestGlobalModel(
                0,
                MergeModelCallback(vipPrivilegeList1, getGlobalModelAll1!!, ignoreList1, dataCallback)
            )
        } else {
            // Missing, unparsable or partial cache: the mode 1 request rewrites both
            // "getGlobalModelAll" and "getGlobalModel" before dataCallback runs.
            repository.requestGlobalModel(1, DelegatingCallback(dataCallback))
        }
    }

    fun getGlobalModel(dataCallback: (GlobalModel) -> Unit) {
        val type=object :TypeToken<GlobalModel>(){}.type

        val globalModelTemp = SpUtils.getString("getGlobalModel", "")?.let {
            runCatching { gson(true).fromJson<GlobalModel>(it, type) }
                .onFailure { e -> e.printStackTrace() }
                .getOrNull()
        }

        globalModelTemp?.let {
            dataCallback(it)
        } ?: run {
            // No usable cache, so the callback fires later and asynchronously, after the network
            // path in checkGlobalModel.
            GlobalModelHelper.checkGlobalModel(dataCallback)
        }
    }

    /**
     * Synchronous read that never returns null, so it also serves as the repository's fallback
     * when every request fails.
     */
    fun getGlobalModel(): GlobalModel {
        val globalType=object : TypeToken<GlobalModel>(){}.type
        val globalModelString = SpUtils.getString("getGlobalModel", "")
        var globalModelTemp = globalModelString?.let {
            runCatching { gson(true).fromJson<GlobalModel>(it, globalType) }
                .onFailure { e -> e.printStackTrace() }
                .getOrNull()
        }
        // TextUtils.isEmpty is true for both null and "", so an absent key or a bad JSON string
        // both yield the default model below.
        return if (TextUtils.isEmpty(globalModelString) || globalModelTemp == null) {
            GlobalModel().apply {
                this.freePage  = Integer.MAX_VALUE
                this.freeTestNum = 2
                this.pyGlobal = 5
            }
        } else {
            globalModelTemp!!
        }
    }

    /**
     * Runs after a mode 0 request. It receives the light server model, whose lists the repository
     * has already filled from "getGlobalModelAll".
     */
    private class MergeModelCallback(
        private var vipPrivilegeList: List<VipPrivilegeListDTO>?,
        private val getGlobalModelAll: GlobalModel,
        private var ignoreList: List<String>?,
        private val dataCallback: (GlobalModel) -> Unit,
    ) : (GlobalModel) -> Unit {
        override fun invoke(it: GlobalModel) {
            vipPrivilegeList = getGlobalModelAll.vipPrivilegeList ?: emptyList()
            ignoreList = getGlobalModelAll.ignoreList ?: emptyList()

            // If all three attempts fail, the repository passes back the cached model itself. Its
            // updateTime then matches, and the cache is returned with no full request.
            if (it.updateTime == getGlobalModelAll.updateTime &&
                vipPrivilegeList.isNullOrEmpty().not() && ignoreList.isNullOrEmpty().not()
            ) {
                // 服务器时间跟本地存储的时间一致，直接返回本地存储的信息
                dataCallback(getGlobalModelAll)
            } else {
                // 重新请求完整的global数据
                repository.requestGlobalModel(1, ForwardingCallback(dataCallback))
            }
        }
    }

    private class DelegatingCallback(
        private val dataCallback: (GlobalModel) -> Unit,
    ) : (GlobalModel) -> Unit {
        override fun invoke(it: GlobalModel) {
            dataCallback(it)
        }
    }

    private class ForwardingCallback(
        private val dataCallback: (GlobalModel) -> Unit,
    ) : (GlobalModel) -> Unit {
        override fun invoke(it: GlobalModel) {
            dataCallback(it)
        }
    }
}
