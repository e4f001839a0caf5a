/*
 * Lists purchasable VIP packages with single selection. selectPosition marks one row, and tapping
 * a row sets it; the setter then rebinds every row, so only the tapped one shows as selected.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bratemex.data.PayPackageModel
import com.bratemex.name.R
import com.bratemex.name.databinding.ItemVipOpenBinding
import com.bratemex.name.util.NameUtils

class VipListAdapter : BaseQuickAdapter<PayPackageModel, DataBindingHolder<ItemVipOpenBinding>>() {

    /**
     * Starts at 0, so the first package is selected before any tap. Every assignment, even of the
     * same value, rebinds the whole list.
     */
    var selectPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemVipOpenBinding>,
        position: Int,
        model: PayPackageModel?,
    ) {
        if (model == null) {
            return
        }
        holder.binding.run {
            // The tag and the container both take the selected state, so both views reflect which
            // row is chosen.
            tvRightDes.isSelected = position == selectPosition
            llParent.isSelected = position == selectPosition
            tvVipType.text = model.des
            tvMoney.text = NameUtils.getMoney(model.price)
            // The old price is prefixed with a label meaning "original price".
            tvOldMoney.text = "原价" + NameUtils.getMoney(model.oldPrice)
            tvRightDes.text = model.rightTag
            if (model.rightTag.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag
                // keep the same layout.
                tvRightDes.visibility = View.INVISIBLE
            } else {
                tvRightDes.visibility = View.VISIBLE
            }
            root.setOnClickListener {
                // position is the value captured when this row was last bound.
                selectPosition = position
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemVipOpenBinding> {
        return DataBindingHolder(R.layout.item_vip_open, parent)
    }

}
