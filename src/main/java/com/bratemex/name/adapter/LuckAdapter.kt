/*
 * Binds LuckBean rows, each with a time and up to three data columns, and highlights the one row
 * chosen by currentIndex. Changing currentIndex rebinds the whole list, and each bind marks a
 * row's four text views as selected when its position equals that index.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.name.R
import com.bratemex.name.entity.LuckBean

class LuckAdapter : BaseQuickAdapter<LuckBean, QuickViewHolder>() {

    /**
     * Position of the highlighted row; for example, setting 3 rebinds every row and only row 3
     * gets selected text, while a value outside the list highlights no row.
     */
    var currentIndex: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LuckBean?) {
        item?.apply {
            holder.setText(R.id.tv1, time)
            holder.setText(R.id.tv2, data1)
            holder.setText(R.id.tv3, data2)
            holder.setText(R.id.tv4, data3)
            holder.getView<TextView>(R.id.tv1).isSelected = currentIndex == position
            holder.getView<TextView>(R.id.tv2).isSelected = currentIndex == position
            holder.getView<TextView>(R.id.tv3).isSelected = currentIndex == position
            holder.getView<TextView>(R.id.tv4).isSelected = currentIndex == position
            // The fourth column is hidden when data3 is null or empty, so rows with only two
            // values show three cells.
            holder.getView<TextView>(R.id.tv4).isVisible = !TextUtils.isEmpty(data3)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_luck, parent)
    }
}
