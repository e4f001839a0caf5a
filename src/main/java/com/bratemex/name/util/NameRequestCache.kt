/*
 * Keeps the user's name request both in memory and in shared preferences under one key. Reads
 * prefer the memory copy and fall back to parsing the stored JSON.
 */
package com.bratemex.name.util

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.data.NameRequestBean
import com.bratemex.util.SpUtils

object NameRequestCache {
    private var cachedBean: NameRequestBean? = null

    fun getNameRequestBean(): NameRequestBean? {
        // The memory copy is used only when it has a non-empty surname.
        cachedBean?.let { if (!TextUtils.isEmpty(it.surname)) return it }

        val json = SpUtils.getString("KEY_NAME_REQUEST_BEAN", "")
        if (TextUtils.isEmpty(json)) {
            return null
        }

        val source = gson(true).fromJson<NameRequestBean>(
            json,
            object : TypeToken<NameRequestBean>() {}.type
        ) ?: return null

        // Only these five fields are copied into a fresh bean; other fields in the stored JSON are
        // not restored.
        val nameRequestBean = NameRequestBean().apply {
            timeDes = source.timeDes
            surname = source.surname
            birthday = source.birthday
            city = source.city
            wxMap = source.wxMap
        }

        // A stored bean without a surname is treated as absent and also clears the memory copy.
        if (TextUtils.isEmpty(nameRequestBean.surname)) {
            cachedBean = null
            return null
        }

        cachedBean = nameRequestBean
        return nameRequestBean
    }

    fun saveNameRequestBean(nameRequestBean: NameRequestBean) {
        cachedBean = nameRequestBean
        SpUtils.put("KEY_NAME_REQUEST_BEAN", nameRequestBean.toJson())
    }
}
