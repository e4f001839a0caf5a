/*
 * A ViewPager with a flag that, when set, makes both touch hooks return false. The flag starts
 * cleared, so the pager swipes normally until setNoScroll(true) is called.
 */
package com.bratemex.name.weiget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages can be switched only from code (tabs) once setNoScroll(true) is set:
 * swipes are then neither intercepted nor handled.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var noScroll = false

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onTouchEvent(ev)

    /**
     * Not intercepting keeps touches going to the page's own children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !noScroll && super.onInterceptTouchEvent(ev)
}
