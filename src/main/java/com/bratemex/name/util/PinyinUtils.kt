/*
 * Converts Chinese text into pairs of each character and its first lowercase, tone-marked reading.
 * getPinYin converts on every call. getPoetryPy and putPoetry share an in-memory map keyed by the
 * whole string, which is filled once per string and never cleared.
 */
package com.bratemex.name.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

object PinyinUtils {

    /**
     * Entries are only added, so the map grows with every distinct string converted.
     */
    private val poetryCache = mutableMapOf<String,MutableList<Pair<String,String>>>()
    private val pinyinFormat = HanyuPinyinOutputFormat()

    init {
        pinyinFormat.caseType = HanyuPinyinCaseType.LOWERCASE //小写
        pinyinFormat.toneType = HanyuPinyinToneType.WITH_TONE_MARK  // 设置声调，这里使用 WITH_TONE_MARK 表示输出声调
        pinyinFormat.vCharType = HanyuPinyinVCharType.WITH_U_UNICODE
    }

    /**
     * 获取拼音
     * @param s 汉字
     */
    fun getPinYin(s: String?): MutableList<Pair<String,String>>? {
        return if (s == null) {
            null
        } else {
            val pairs = mutableListOf<Pair<String,String>>()
            for (c in s.toCharArray()){
                // Characters in the CJK Unified Ideographs block get a reading; any other
                // character, such as "a", is kept with an empty string.
                if (c.code in 0x4E00..0x9FFF) {
                    // 取第一个发音，查不到拼音时返回 null
                    var pinyinArray: Array<String>? =
                        PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat)
                    // A character in that range with no reading adds no pair, so the list can be
                    // shorter than the input.
                    pinyinArray?.let { pairs.add(Pair(c.toString(),pinyinArray[0])) }
                } else {
                    pairs.add(Pair(c.toString(),""))
                }
            }
            pairs
        }
    }


    fun getPoetryPy(s: String?): MutableList<Pair<String,String>>?{
        return if (s == null) {
            null
        } else {
            if(poetryCache.containsKey(s)){
                return poetryCache[s]
            }
            putPoetry(s)
            // putPoetry stores an entry for any non-null s, so this second lookup finds it.
            if(poetryCache.containsKey(s)){
                return poetryCache[s]
            }
            return null
        }
    }



    /**
     * Fills the cache ahead of time for each string in the list.
     */
    fun putPoetry(ls: List<String>?) {
        ls?.forEach {
            putPoetry(it)
        }
    }

    fun putPoetry(s: String?) {
        if (s == null) {
            return
        }
        // A string that is already cached is not converted again, so its stored list stays as
        // first built.
        if(poetryCache.containsKey(s)){
            return
        }
        val pairs = mutableListOf<Pair<String, String>>()
        for (c in s.toCharArray()){
            if (c.code in 0x4E00..0x9FFF) {
                // 取第一个发音，查不到拼音时返回 null
                var pinyinArray: Array<String>? =
                        PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat)
                pinyinArray?.let { pairs.add(Pair(c.toString(), pinyinArray[0])) }
            } else {
                pairs.add(Pair(c.toString(),""))
            }
        }
        poetryCache[s] = pairs
    }
}
