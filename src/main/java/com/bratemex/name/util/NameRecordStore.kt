/*
 * Keeps two favourite-name lists as JSON string arrays in SpUtils, under separate keys, one per
 * naming mode. Each save reads the whole list, appends to it and writes it back. Each existence
 * check deserializes the list again, so nothing is cached between calls.
 */
package com.bratemex.name.util

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.extension.toJson
import com.bratemex.util.SpUtils

/**
 * @Description: 名字收藏（支持免费版名字和八字起名）
 */
object NameRecordStore {
    /**
     * 八字起名的收藏
     */
    private fun getBzhRecord(): Collection<String> {
        val nameListStr: String? = SpUtils.getString("BZ_NAME_RECORD", null)
        val list: List<String>? = if (nameListStr != null) {
            GsonUtils.getGson()
                .fromJson(nameListStr, BzhRecordTypeToken().type)
        } else {
            null
        }
        // A missing key, or JSON that Gson parses to null, both yield an empty list.
        return list ?: listOf()
    }

    /**
     * 免费起名的收藏
     */
    private fun getNameRecord(): List<String> {
        val nameListStr: String? = SpUtils.getString("NAME_RECORD", null)
        // Unlike getBzhRecord, an empty stored string is also treated as having no records.
        return if (nameListStr.isNullOrEmpty()) {
            listOf()
        } else {
            GsonUtils.getGson()
                .fromJson<List<String>?>(nameListStr, NameRecordTypeToken().type) ?: listOf()
        }
    }

    fun isBzhExist(name: String): Boolean {
        return getBzhRecord().contains(name)
    }

    fun isExist(name: String): Boolean {
        return getNameRecord().contains(name)
    }

    fun saveBzhRecord(name: String) {
        val list = ArrayList(getBzhRecord())
        // Duplicates are not filtered; calling isBzhExist first avoids storing a name twice.
        list.add(name)
        val json = list.toJson()
        SpUtils.put("BZ_NAME_RECORD", json)
    }

    fun saveNameRecord(name: String) {
        val list = ArrayList(getNameRecord())
        list.add(name)
        val json = list.toJson()
        SpUtils.put("NAME_RECORD", json)
    }


    /**
     * Subclassing TypeToken captures List<String> as a runtime generic type that Gson can
     * deserialize into.
     */
    private class BzhRecordTypeToken : TypeToken<List<String>>()

    private class NameRecordTypeToken : TypeToken<List<String>>()
}
