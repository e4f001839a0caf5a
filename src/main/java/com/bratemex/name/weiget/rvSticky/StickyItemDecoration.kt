/*
 * An ItemDecoration that paints a copy of the current section header over the top of a
 * RecyclerView. onDrawOver finds that header from the first visible child and the recorded
 * positions. headerView keeps one cached ViewHolder and binds and measures it again only when the
 * position or view type changes.
 */
package com.bratemex.name.weiget.rvSticky

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header item of the section being scrolled (the last sticky position at or above the
 * first visible item) to the top of the list; the next header pushes it up as it arrives.
 * Positions are added in ascending order.
 */
class StickyItemDecoration : RecyclerView.ItemDecoration() {
    private val stickyPositionList = mutableListOf<Int>()
    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION

    fun addStickyPosition(position: Int) {
        stickyPositionList.add(position)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        // With positions in ascending order, this is the greatest header at or before the first
        // visible item; e.g. headers [0, 5, 12] with item 7 first visible give 5. Above the first
        // header, nothing is drawn.
        val stickyPosition = stickyPositionList.lastOrNull { it <= firstPosition } ?: return
        val header = headerView(parent, adapter, stickyPosition)
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > stickyPosition && stickyPositionList.contains(position)) {
                // For example, a next header 30px from the top with a 50px pinned header gives an
                // offset of −20, which pushes the copy up and out of its way.
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerView(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): View {
        val viewType = adapter.getItemViewType(position)
        var holder = headerHolder
        // A different view type needs a new holder; resetting headerPosition forces that holder to
        // be bound.
        if (holder == null || holder.itemViewType != viewType) {
            holder = adapter.createViewHolder(parent, viewType)
            headerHolder = holder
            headerPosition = RecyclerView.NO_POSITION
        }
        val view = holder.itemView
        // view.width is 0 until the first layout, so a holder that has never been measured is
        // always bound and laid out.
        if (headerPosition != position || view.width == 0) {
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
            headerPosition = position
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            val lp = view.layoutParams
            val heightSpec = if (lp != null && lp.height > 0) {
                View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }
}
