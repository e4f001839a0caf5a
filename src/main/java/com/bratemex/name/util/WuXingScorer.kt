/*
 * Scores how evenly a name's characters spread over the five elements listed in wuXingNames.
 * getPingFen resets the shared scoreCounts map and seeds it with wxMap from the cached request
 * bean. It then adds one count per character's element, plus another when the character's radical
 * is itself an element. It returns the total absolute deviation from the mean, and map exposes
 * that same mutable state afterwards.
 */
package com.bratemex.name.util

import com.bratemex.data.FontBib
import java.util.Locale

object WuXingScorer {
    private val wuXingNames = listOf("金", "木", "水", "火", "土")
    private val scoreCounts = mutableMapOf<String, Int>()

    private fun countKey(key: String) {
        if (scoreCounts.containsKey(key)) {
            scoreCounts[key] = scoreCounts[key]!! + 1
        } else {
            scoreCounts[key] = 1
        }
    }

    val emptyMap: Map<String, Int>
        get() {
            val tempMap = mutableMapOf<String, Int>()
            tempMap["金"] = 0
            tempMap["木"] = 0
            tempMap["水"] = 0
            tempMap["火"] = 0
            tempMap["土"] = 0
            return tempMap
        }

    @Synchronized
    private fun sumDeviation(map: Map<String, Int>): Double {
        if (map.isEmpty()) {
            return 0.0
        }
        val avg =
            map.values.sum() / 5.0 // Avoid potential integer division issues 

        val sum = map.values.sumOf {
            Math.abs(it - avg) // take the absolute value of the difference
        }
        // Rounding to 12 decimal places trims floating-point noise from the summed doubles.
        val df = String.format(Locale.ROOT, "%.12f", sum)
        return df.toDouble()
    }

    val map: Map<String, Int>
        get() = scoreCounts

    @Synchronized
    fun getPingFen(fullName: String?): String {
        if (fullName == null) {
            // A null name scores "0", the same value as a perfectly even distribution.
            return "0"
        }
        scoreCounts.clear()
        val nameBean = NameRequestCache.getNameRequestBean()
        if (nameBean?.wxMap != null) {
            scoreCounts.putAll(NameRequestCache.getNameRequestBean()!!.wxMap)
        }
        for (i in fullName.indices) {
            val c = fullName[i]
            // Characters with no FontBib entry in NameDataCache add nothing.
            val fontBit = NameDataCache.getFontBit("" + c) ?: continue
            if (isWuXingRadical(fontBit)) {
                countKey(fontBit.fbuShou)
            }
            countKey(fontBit.fwuHang)
        }
        return sumDeviation(scoreCounts).toString()
    }

    private fun isWuXingRadical(fontBit: FontBib): Boolean {
        return wuXingNames.contains(fontBit.fbuShou)
    }
}
