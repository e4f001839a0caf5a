/*
 * Loads the dynasty and poet tables from JSON assets on first use and keeps them in memory. Each
 * getter parses its asset only while its list is empty, and it returns the shared backing list
 * rather than a copy.
 */
package com.bratemex.name.util

import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratemex.data.DynastyEntity
import com.bratemex.data.PoetEntity

object PoetryDataCache {

    private val poetList = mutableListOf<PoetEntity>()
    private val dynastyList = mutableListOf<DynastyEntity>()
    private val gson = Gson()

    @JvmStatic
    fun getDynastyList(): List<DynastyEntity> {
        if (dynastyList.isNotEmpty()) return dynastyList
        val json = ResourceUtils.readAssets2String("dynasty.json")
        val type = object : TypeToken<List<DynastyEntity>>() {}.type
        val list = gson.fromJson<List<DynastyEntity>>(json, type)
        // This runs only after the list was found empty, so afterwards the list holds exactly the
        // parsed entries.
        dynastyList.clear()
        dynastyList.addAll(list)
        return dynastyList
    }

    @JvmStatic
    fun getPoetList(): List<PoetEntity> {
        if (poetList.isNotEmpty()) return poetList
        val json = ResourceUtils.readAssets2String("poet.json")
        val type = object : TypeToken<List<PoetEntity>>() {}.type
        val list = gson.fromJson<List<PoetEntity>>(json, type)
        poetList.clear()
        poetList.addAll(list)
        return poetList
    }
}
