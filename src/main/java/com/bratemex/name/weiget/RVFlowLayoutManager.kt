/*
 * Lays RecyclerView items out left to right and wraps to a new row when an item would pass the
 * manager's width. Before measuring, each item gets a left margin of gap and a top margin of top,
 * or of gap when top is null. During each pass, currentLineNum counts the wraps. isOverMax
 * compares that count with maxLine, where -1 or 0 means no limit, and items past the limit are set
 * GONE instead of being laid out.
 */
package com.bratemex.name.weiget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RVFlowLayoutManager(val gap: Int, val top: Int? = null, val maxLine: Int = -1) :
    RecyclerView.LayoutManager() {
    /**
     * Zero-based index of the row being filled, reset at the start of every onLayoutChildren pass.
     */
    var currentLineNum = 0

    // 获取布局参数的辅助方法
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Items without their own params get wrap_content in both directions, so each one is
        // measured at its content size.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * currentLineNum + 1 > maxLine means the row index has reached maxLine. With maxLine 2, rows 0
     * and 1 are shown, and this returns true from row index 2 on.
     */
    fun isOverMax() = maxLine != -1 && maxLine != 0 && currentLineNum + 1 > maxLine

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // 清理布局
        detachAndScrapAttachedViews(recycler)
        currentLineNum = 0
        var left = 0
        var top = 0
        var lineHeight = 0 // 当前行的最大高度
        // 遍历所有子 view
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // These two margins are overwritten on every pass, replacing any set by the item
            // layout. Right and bottom margins are left as they are.
            layoutParams.leftMargin = gap
            // The qualifier is needed because the local var top above shadows the constructor
            // property.
            layoutParams.topMargin = this@RVFlowLayoutManager.top ?: gap
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val leftMargin = layoutParams.leftMargin
            val topMargin = layoutParams.topMargin
            // 获取子 view 的宽高
            val viewWidth = getDecoratedMeasuredWidth(view) + leftMargin + layoutParams.rightMargin
            val viewHeight = getDecoratedMeasuredHeight(view) + topMargin + layoutParams.bottomMargin

            // 如果当前行放不下该 view，换行
            if (left + viewWidth > width) {
                currentLineNum++
                if (isOverMax()) {
                    // Because left keeps growing past width, every later item also takes this
                    // branch, increments currentLineNum and stays hidden.
                    view.visibility = View.GONE
                    // 隐藏的 view 仍计入当前行宽度
                    left += viewWidth
                } else {

                    // 移动到下一行
                    left = 0
                    // lineHeight is 0 only when no item has been laid out yet in this pass. In
                    // that case the item's own height is used as the row advance.
                    if (lineHeight == 0) {
                        lineHeight = viewHeight
                    }
                    top += lineHeight
                    lineHeight = viewHeight
                    // 布局子 view
                    layoutDecorated(
                        view,
                        left + leftMargin,
                        top + topMargin,
                        left + viewWidth - layoutParams.rightMargin,
                        top + viewHeight - layoutParams.bottomMargin
                    )
                    // Views come back from the scrap left by an earlier pass, possibly still GONE,
                    // so visibility has to be restored whenever one is laid out.
                    view.visibility = View.VISIBLE
                    // 更新左边距和当前行的最大高度
                    left += viewWidth
                    lineHeight = maxOf(lineHeight, viewHeight)
                }
            } else {
                if (isOverMax()) {
                    view.visibility = View.GONE
                    // 隐藏的 view 仍计入当前行宽度
                    left += viewWidth
                } else {

                    // 布局子 view
                    layoutDecorated(
                        view,
                        left + leftMargin,
                        top + topMargin,
                        left + viewWidth - layoutParams.rightMargin,
                        top + viewHeight - layoutParams.bottomMargin
                    )
                    view.visibility = View.VISIBLE
                    // 更新左边距和当前行的最大高度
                    left += viewWidth
                    // A row's height grows to its tallest item, and the next wrap moves top down
                    // by that amount.
                    lineHeight = maxOf(lineHeight, viewHeight)
                }
            }
        }
    }

    // 设置支持自动测量
    override fun isAutoMeasureEnabled(): Boolean = true
}
