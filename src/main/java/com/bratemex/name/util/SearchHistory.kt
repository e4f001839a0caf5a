/*
 * Keeps the user's search keywords as one JSON string array in shared preferences under
 * "SearchKey". putKey reads the current list, moves the key to the end or appends it, and writes
 * the list back.
 */
package com.bratemex.name.util

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.bratemex.util.SpUtils

object SearchHistory {

    /**
     * getSearchKey reads an empty string back as no history.
     */
    fun clearAll(){
        SpUtils.put("SearchKey", "")
    }

    fun getSearchKey(): ArrayList<String> {
        val list = ArrayList<String>()
        val json = SpUtils.getString("SearchKey", "")
        if (TextUtils.isEmpty(json)) return list

        val savedList = GsonUtils.fromJson<List<String>>(json, SearchKeyListType().type)

        // Entries that are empty or already seen are dropped, and the first occurrence is kept.
        savedList.forEach {
            if (it.isNotEmpty() && !list.contains(it)) list.add(it)
        }
        return list
    }

    fun putKey(key: String) {
        val list = getSearchKey()
        // Kept in search order, the newest last: a repeated key moves to the end.
        list.remove(key)
        list.add(key)
        // Example: with ["a","b"] stored, putKey("a") gives ["b","a"]. The set also drops blank
        // keys while keeping their order.
        val set = LinkedHashSet<String>()
        list.forEach {
            if (it.isNotBlank()) {
                set.add(it)
            }
        }
        SpUtils.put("SearchKey", GsonUtils.toJson(set))
    }

    private class SearchKeyListType : TypeToken<List<String>>()
}
