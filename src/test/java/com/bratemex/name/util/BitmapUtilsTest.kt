/*
 * Checks the size BitmapUtils.combineVertically gives when it stacks two bitmaps of different
 * widths with a spacing of 10, a border of 2 and a red colour.
 */
package com.bratemex.name.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapUtilsTest {

    @Test
    fun combineVertically_hasRoomForTheBorderOnBothSides() {
        val bitmaps = listOf(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888))
        val combined = BitmapUtils.combineVertically(bitmaps, 10, 2, Color.RED)
        // The width is the widest bitmap plus a border on each side, 100 + 4 = 104. The height
        // counts each bitmap with its spacing and both borders, minus the one trailing spacing:
        // (50 + 10 + 4) * 2 - 10 = 118.
        assertEquals(100 + 2 * 2, combined.width)
        assertEquals((50 + 10 + 2 * 2) * 2 - 10, combined.height)
    }
}
