/*
 * Loads four JSON tables from the app's assets into in-memory lists on first use, and passes name
 * checks on to NameAnalyzer. Each init method reads and parses its asset with the shared Gson only
 * while its list is empty. It then returns the backing list itself, so every caller sees the same
 * mutable instance. initList loads all four tables at once.
 */
package com.bratemex.name.util

import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratemex.data.FontBib
import com.bratemex.data.NameCheckModel
import com.bratemex.data.t_bayi
import com.bratemex.data.t_number
import com.bratemex.data.t_sancai

object NameDataCache {
    private val gson = Gson()
    private val fontList = mutableListOf<FontBib>()
    private val bayiList = mutableListOf<t_bayi>()
    private val sanCaiList = mutableListOf<t_sancai>()
    private val numberList = mutableListOf<t_number>()
    fun getGson(): Gson {
        return gson
    }

    /**
     * Passes the model's allFeng through NameUtils.getPy, and a null from that chain becomes an
     * empty string.
     */
    @JvmStatic
    fun checkName(xing: String?, name: String?): String {
        return NameUtils.getPy(
            NameAnalyzer.getInstance()
                .checkName(xing, name)?.allFeng
        ) ?: ""
    }

    @JvmStatic
    fun checkNameModel(xing: String?, name: String?): NameCheckModel {
        return NameAnalyzer.getInstance()
            .checkName(xing, name)
    }

    @JvmStatic
    fun initBay(): List<t_bayi> {
        // Emptiness is the only load guard, so a table that parses to no entries is read again on
        // every call.
        if (bayiList.isNotEmpty()) return bayiList
        val json = ResourceUtils.readAssets2String("t_bayi.json")
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // t_bayi objects rather than generic maps.
        val type = object : TypeToken<List<t_bayi>>() {}.type
        val list = gson.fromJson<List<t_bayi>>(json, type)
        bayiList.addAll(list)
        return bayiList
    }

    @JvmStatic
    fun initFont(): List<FontBib> {
        if (fontList.isNotEmpty()) return fontList
        val json = ResourceUtils.readAssets2String("t_font_lib.json")
        val type = object : TypeToken<List<FontBib>>() {}.type
        val list = gson.fromJson<List<FontBib>>(json, type)
        fontList.addAll(list)
        return fontList
    }

    @JvmStatic
    fun initNumber(): List<t_number> {
        if (numberList.isNotEmpty()) return numberList
        val json = ResourceUtils.readAssets2String("t_number.json")
        val type = object : TypeToken<List<t_number>>() {}.type
        val list = gson.fromJson<List<t_number>>(json, type)
        numberList.addAll(list)
        return numberList
    }

    @JvmStatic
    fun initSanCai(): List<t_sancai> {
        if (sanCaiList.isNotEmpty()) return sanCaiList
        val json = ResourceUtils.readAssets2String("t_sancai.json")
        val type = object : TypeToken<List<t_sancai>>() {}.type
        val list = gson.fromJson<List<t_sancai>>(json, type)
        sanCaiList.addAll(list)
        return sanCaiList
    }

    /**
     * Returns the first entry whose ftitle1 contains key, e.g. "ab" matches "xaby". Entries with a
     * null ftitle1 are skipped, and an empty key matches the first entry that has any ftitle1.
     */
    fun getFontBit(key: String?): FontBib? {
        if (key == null) return null
        if (fontList.isEmpty()) {
            initFont()
        }
        for (bib in fontList) {
            if (bib.ftitle1?.contains(key) == true) {
                return bib
            }
        }
        return null
    }

    fun initList() {
        initFont()
        initBay()
        initNumber()
        initSanCai()
    }
}
