/*
 * Lists orders with a description, time, amount and paid or unpaid label, and a tap on that label
 * opens the contact screen through NameUtils.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.data.OrderModel
import com.bratemex.name.R
import com.bratemex.name.util.NameUtils

class OrderAdapter : BaseQuickAdapter<OrderModel, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderModel?) {
        item?.apply {
            holder.setText(R.id.tvOrderDesc, orderInfo)
            holder.setText(R.id.tvOrderTime, orderTime)
            // The amount is converted to Int, formatted by NameUtils.getMoney, and shown after a
            // fullwidth yen sign (U+FFE5).
            holder.setText(R.id.tvOrderMoney, "\uffe5${NameUtils.getMoney(orderMoney.toInt())}")
            // Only an orderType of exactly "1" counts as paid; any other value, including an empty
            // one, shows as unpaid.
            holder.setText(R.id.tvOrderErr, if (orderType == "1") "已支付" else "未支付")
            holder.getView<TextView>(R.id.tvOrderErr).setOnClickListener {
                onErrorClick(it)
            }
        }
    }

    private fun onErrorClick(view: View) {
        NameUtils.goToContact()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order, parent)
    }
}
