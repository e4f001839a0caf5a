/*
 * Renders VIP privilege groups, where each adapter item is itself a list of privileges. The first
 * entry's vipTag becomes the group heading, and the whole list fills a nested two-column grid of
 * numbered descriptions.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.data.VipPrivilegeListDTO
import com.bratemex.name.R

class VipLegalRightAdapter :
    BaseQuickAdapter<List<VipPrivilegeListDTO>, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        list: List<VipPrivilegeListDTO>?,
    ) {
        if (list == null) {
            return
        }
        // An empty list or a null tag yields an empty heading, which then gets the short
        // background.
        var title = list.getOrNull(0)?.vipTag ?: ""
        holder.getView<TextView>(R.id.tvTitle).run {
            text = title
            // The background depends on heading length: 16 or more characters use bg_vip_long, and
            // 15 or fewer use bg_vip_shor.
            if (title.length > 15) {
                setBackgroundResource(R.drawable.bg_vip_long)
            } else {
                setBackgroundResource(R.drawable.bg_vip_shor)
            }
        }
        holder.getView<RecyclerView>(R.id.rvLegalRight).run {
            // A new grid layout manager and inner adapter are created on every bind, so a recycled
            // row always shows the list of the item it is bound to.
            layoutManager = GridLayoutManager(this@VipLegalRightAdapter.context, 2)
            adapter = object :
                BaseQuickAdapter<VipPrivilegeListDTO, QuickViewHolder>(list) {
                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    data: VipPrivilegeListDTO?,
                ) {
                    // Numbers are 1-based from the inner position, so the third privilege shows
                    // "3".
                    holder.setText(R.id.tvIndex, "${position + 1}")
                    holder.setText(R.id.tvDes, data?.vipDes)
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_legal_right_list, parent)
                }

            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_legal_right, parent)
    }
}
