/*
 * Dropdown popup listing every NameSortEnum entry as a selectable card. The row at position
 * selectIndex is highlighted, and the default of -1 highlights none. Tapping a row is gated on VIP
 * access. With access, the row's position is stored, the entry's model is passed to
 * selectListener, and the popup closes. Without it, a toast is shown, VipActivity is opened, a
 * statistics event is tracked, and the selection stays unchanged.
 */
package com.bratemex.name.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.R
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.PopNameSortBinding
import com.bratemex.name.entity.NameSortEnum
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.util.ImageLoader
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.impl.PartShadowPopupView
import statistics.StatisticsTracker

class NameSortPop(selectIndex: Int = -1, context: Context,val selectListener: (Int) -> Unit) : PartShadowPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_name_sort

    /**
     * Holds a list position within NameSortEnum.entries, not the model value handed to
     * selectListener; it is public so the caller can read the last choice.
     */
    var selectIndex: Int = selectIndex

    override fun onCreate() {
        super.onCreate()
        val binding = PopNameSortBinding.bind(popupImplView)
        binding.rvNameSort.adapter = object : BaseQuickAdapter<NameSortEnum, QuickViewHolder>(NameSortEnum.entries) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NameSortEnum?) {
                val item = item?:return
                // The highlight is computed only at bind time, so changing selectIndex affects
                // rows only when they are bound again.
                holder.getView<View>(R.id.llDetail).isSelected = selectIndex == position
                holder.setText(R.id.tvName,item.title)
                holder.setText(R.id.tvNameDes,item.titleDes)
                holder.setText(R.id.tvDes,item.des)
                ImageLoader.load(context,item.icon, holder.getView<ImageView>(R.id.iv1))
                holder.itemView.setOnClickListener {
                    if (VipAccessGate.hasVipAccess()){
                        // Stored before dismiss, so a caller that reads selectIndex after the
                        // callback sees the new position.
                        selectIndex = position
                        // The callback receives item.model rather than the position, so callers
                        // must not treat the argument as an index.
                        selectListener.invoke(item.model)
                        dismiss()
                    }else{
                        // The popup stays open on this path.
                        toast("高级功能请购买会员")
                        context.startActivity(Intent(context, VipActivity::class.java))
                        StatisticsTracker.track(StatisticsEnum.NAMING_BUY_VIP_SORT_VIP)
                    }

                }
            }
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_name_sort,parent)
            }
        }
    }
}
