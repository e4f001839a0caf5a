/*
 * A LinearLayoutManager with a switch that vetoes vertical scrolling; scrolling is allowed by
 * default.
 */
package com.bratemex.name.weiget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list whose scrolling can be switched off, so it lays out in full inside a scrolling
 * parent.
 */
class FixedLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private var canScrollVertically = true

    fun setCanScrollVertically(canScroll: Boolean) {
        canScrollVertically = canScroll
    }

    /**
     * Scrolls only if this switch and the base manager both allow it; once the orientation is
     * horizontal, the base returns false.
     */
    override fun canScrollVertically(): Boolean = canScrollVertically && super.canScrollVertically()
}
