/*
 * Turns a poem into name candidates and finds the poem sentence behind a chosen name. getName
 * splits the poem on sentence-ending punctuation and strips ignored and non-CJK characters, using
 * the ignore list from GlobalModelHelper. It then emits every single character followed by every
 * ordered pair of characters. nameForPoetry does the reverse lookup, and main runs getName on a
 * sample poem and prints the list.
 */
package com.bratemex.name.util

object NameGenerator {
    @JvmStatic
    fun main(args: Array<String>) {
        val string =
            "日照香炉生紫烟，遥看瀑布挂前川。飞流直下三千尺，疑是银河落九天"
        val name = getName(string)
        println(name)
    }

    // Collects single characters and character pairs from the sentences of a poem
    fun getName(poetry: String): MutableList<String> {
        val words =
            poetry.split("。", "？", "?", "！", "!", "；", ";")

        // When the list is null or empty, sentences are kept whole, so commas and other non-CJK
        // characters also reach the candidates.
        val ignoreList = GlobalModelHelper.getGlobalModel().ignoreList
        val result = mutableListOf<String>()
        for (sentence in words) {
            if (ignoreList.isNullOrEmpty()) {
                result.add(sentence)
            } else {
                var temp = ""
                for (c in sentence) {
                    if (!ignoreList.contains("" + c)) {
                        if (isCjkChar(c)) {
                            temp += c
                        }
                    }
                }
                // Example: the sample poem's first sentence is 15 characters including its comma.
                // If none are ignored, the comma is dropped and 14 remain.
                result.add(temp)
            }
        }
        val candidates = mutableListOf<String>()
        for (word in result) {
            for (c in word) {
                candidates.add(c.toString())
            }
        }
        // Singles from every sentence come first, then pairs. A sentence of n characters gives
        // n(n-1)/2 pairs, so the 14-character sentence above yields 91.
        for (word in result) {
            val wordLength = word.length
            // Ordered pairs with i < j: "ABCD" yields AB, AC, AD, BC, BD, CD.
            for (i in 0 until wordLength - 1) {
                for (j in i + 1 until wordLength) {
                    candidates.add("" + word[i] + word[j])
                }
            }
        }
        return candidates
    }

    fun nameForPoetry(name: String?, poetry: String?): String? {
        if (name.isNullOrEmpty() || poetry.isNullOrEmpty()) return null
        // Splits on a smaller set than getName, with no question marks, so a question stays joined
        // to the sentence after it.
        val words = poetry.split("。", "！", "!", "；", ";")
        val list = mutableListOf<String>()
        for (word in words) {
            if (word.contains("" + name[0])) {
                list.add(word)
            }
        }
        if (list.isEmpty()) return null
        // A one-character name takes the first sentence containing it; otherwise the second
        // character must also appear, and further characters are ignored.
        return if (name.length == 1) {
            list[0]
        } else {
            val newList = mutableListOf<String>()
            for (str in list) {
                if (str.contains("" + name[1])) {
                    newList.add(str)
                }
            }
            newList.getOrNull(0)
        }
    }

    /**
     * Accepts U+4E00 to U+9FFF, the CJK Unified Ideographs block. Extension blocks and full-width
     * punctuation such as the comma fail.
     */
    private fun isCjkChar(c: Char): Boolean {
        return c.code >= 0x4E00 && c.code < 0xA000
    }
}
