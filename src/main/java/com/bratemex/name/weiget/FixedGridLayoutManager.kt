/*
 * A GridLayoutManager whose vertical scrolling a caller can veto at any time with
 * setCanScrollVertically.
 */
package com.bratemex.name.weiget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid whose vertical scrolling can be switched off, e.g. a list shown in full inside a scrolling
 * page or locked for non-VIP users.
 */
class FixedGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    private var canScrollVertically = true

    fun setCanScrollVertically(canScroll: Boolean) {
        canScrollVertically = canScroll
    }

    /**
     * Both must agree: false here blocks scrolling, but true cannot make a horizontal grid scroll
     * vertically.
     */
    override fun canScrollVertically(): Boolean = canScrollVertically && super.canScrollVertically()
}
