/*
 * Filters and sorts name entries held in this instance. getFilterList narrows a copy of
 * originalList by a character rule, an excluded word and the five-element class of the first and
 * second characters. It stores every criterion in private fields, so a later call without
 * arguments repeats the last filter. sortList reads the separate list property, not originalList
 * or the last filter result.
 */
package com.bratemex.name.util

import com.blankj.utilcode.util.AppUtils
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.NameTabBean

class NameListFilter {
    private var filterMode: Int = 0 //-1.不过滤，0.首字，1.第二字，2.包含
    private var charFilter: String = ""
    private var wuxingFirst: String = ""
    private var wuxingSecond: String = ""
    private var filterWords: String = ""
    private var sortAscending: Boolean = false

    var originalList: MutableList<NameTabBean> = mutableListOf()
    var list: MutableList<NameTabBean> = mutableListOf()
    var listSore: MutableList<NameTabBean> = mutableListOf()

    // 按评分从高到低排序
    class ScoreComparator<T : Any?> : Comparator<NameTabBean> {
        // Compares b before a, which gives a high-to-low score order; each pingFen must parse as a
        // number.
        override fun compare(a: NameTabBean, b: NameTabBean): Int =
            compareValues(b.pingFen.toDouble(), a.pingFen.toDouble())
    }

    /**
     * 获得过滤列表
     * @param filterMode Int
     * @param zdWord String
     * @param wxOne String
     * @param wxTwo String
     * @param filterWords String
     * @return MutableList<NameTabBean>
     */
    fun getFilterList(
        filterMode: Int = this.filterMode,
        zdWord: String = this.charFilter,
        wxOne: String = this.wuxingFirst,
        wxTwo: String = this.wuxingSecond,
        filterWords: String = this.filterWords
    ): MutableList<NameTabBean> {
        // The arguments are stored before filtering, so the next call's defaults reuse them even
        // if the filtering below fails.
        this.filterMode = filterMode
        this.charFilter = zdWord
        this.wuxingFirst = wxOne
        this.wuxingSecond = wxTwo
        this.filterWords = filterWords
        try {
            // Filtering works on a copy, so originalList itself is never changed here.
            var result: MutableList<NameTabBean> = originalList.toMutableList()
            // An empty zdWord, or a mode other than 0, 1 or 2, skips the character step entirely.
            if (filterMode != -1 && zdWord.isNotEmpty()) {
                when (filterMode) {
                    0 -> {
                        result = result.filter {
                            it.username[0].toString() == zdWord
                        }.toMutableList()
                    }
                    2 -> {
                        result = result.filter {
                            val contains = it.username.contains(zdWord)
                            contains
                        }.toMutableList()
                    }
                    //第二字
                    1 -> {
                        // A one-character name compares "" with the non-empty zdWord, so it never
                        // matches.
                        result = result.filter {
                            (if (it.username.length > 1) it.username[1].toString() else "") == zdWord
                        }.toMutableList()
                    }
                }
            }
            //排除字
            if (filterWords.isNotEmpty()) {
                // The whole filterWords string is matched as one substring, not character by
                // character.
                result = result.filter { name ->
                    !name.username.contains(filterWords)
                }.toMutableList()
            }
            //五行
            if (wxOne.isNotEmpty()) {
                // A first character with no cache entry compares null with the non-empty wxOne, so
                // that name is dropped.
                result = result.filter { name ->
                    NameDataCache.getFontBit(name.username[0].toString())?.fwuHang == wxOne
                }.toMutableList()
            }
            if (wxTwo.isNotEmpty()) {
                result = result.filter { name ->
                    if (name.username.length > 1) {
                        NameDataCache.getFontBit(name.username[1].toString())?.fwuHang == wxTwo
                    } else {
                        false
                    }
                }.toMutableList()
            }
            return result
        } catch (e: Exception) {
            if (AppUtils.isAppDebug()) {
                toast("err")
            }
            // On any failure, the current list property is returned instead of a partly filtered
            // copy.
            return list
        }
    }

    /**
     * 排序
     * @param sort Boolean
     * @return MutableList<NameTabBean>
     */
    fun sortList(sort: Boolean): MutableList<NameTabBean> {
        this.sortAscending = sort
        val result = mutableListOf<NameTabBean>()
        // true gives a copy of list ordered by score from high to low; false gives a copy in its
        // current order.
        if (sort) {
            result.addAll(
                list.sortedWith(ScoreComparator<NameTabBean>())
            )
        } else {
            result.addAll(list)
        }
        return result
    }
}
