/*
 * Checks that NameDataCache.checkNameModel yields the grid numbers, luck labels and two-decimal
 * scores given by its tables for fixed names. It also checks the model for an empty surname, and
 * that WuXingScorer gives the same score whatever the default locale.
 */
package com.bratemex.name.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NameScoringTest {

    /** 王 (4 strokes) 明 (8): 天5 人12 地9 外2 总12; 5 吉, 12/9/2 凶; 三才 土木水 (土克木, 木生水, 土克水). */
    @Test
    fun checkNameModel_givesGridsAndScoresFromTables() {
        val m = NameDataCache.checkNameModel("王", "明")
        // asA to asE are the five grids in the order listed in the doc comment, and asF to asJ
        // carry their luck labels.
        assertEquals(listOf(5, 12, 9, 2, 12), listOf(m.asA, m.asB, m.asC, m.asD, m.asE))
        assertEquals(listOf("吉", "凶", "凶", "凶", "凶"), listOf(m.asF, m.asG, m.asH, m.asI, m.asJ).map { it.byJx })
        assertEquals("土木水", m.asSA.title)
        assertEquals("凶", m.asSA.jx)
        // 五格: every weighted grid is 凶 (40).
        assertEquals("40.00", m.wgFeng)
        // 三才: 40*0.83334 + 90*0.055556 + 40*0.055556*2
        assertEquals("42.78", m.scFeng)
        // 总评: 40 * (0.35+0.25+0.15+0.08+0.15+0.01+0.01) + 90 * (0.04+0.01)
        assertEquals("44.50", m.allFeng)
    }

    @Test
    fun checkName_traditionalStrokesCount() {
        // 张 is counted as 張 (11): 天12 人19 地... the 人格 uses the traditional form.
        assertEquals(11 + 1, NameDataCache.checkNameModel("张", "明").asA)
    }

    @Test
    fun emptySurname_givesUnscoredModel() {
        // An empty surname gives asA 0 and a null allFeng rather than a failure.
        val m = NameDataCache.checkNameModel("", "明")
        assertEquals(0, m.asA)
        assertEquals(null, m.allFeng)
    }

    @Test
    fun wuXingScore_underACommaDecimalLocale() {
        val expected = WuXingScorer.getPingFen("王明")
        val default = Locale.getDefault()
        // Locale.GERMANY formats decimals with a comma, so an equal result shows the score does
        // not depend on the default locale; the finally block restores the locale for the other
        // tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(expected, WuXingScorer.getPingFen("王明"))
        } finally {
            Locale.setDefault(default)
        }
    }
}
