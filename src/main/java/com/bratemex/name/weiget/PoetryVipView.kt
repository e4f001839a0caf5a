/*
 * Shows a VIP promotion card. init inflates the binding and wires the open-VIP click. It then asks
 * GlobalModelHelper for the global model, and the callback groups the model's VIP privileges by
 * vipTag into one list per tag for VipLegalRightAdapter. After the groups are submitted, a 300 ms
 * delayed post on the main thread copies the card container's size to the background image and
 * loads that image.
 */
package com.bratemex.name.weiget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bratemex.data.GlobalModel
import com.bratemex.data.VipPrivilegeListDTO
import com.bratemex.name.R
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.adapter.VipLegalRightAdapter
import com.bratemex.name.databinding.ItemNameVipBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.util.ImageLoader
import com.bratemex.util.MainThreadHandler
import statistics.StatisticsTracker

class PoetryVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val itemNameVipBinding = ItemNameVipBinding.inflate(LayoutInflater.from(context), this, true)
        // Tapping the open-VIP area starts VipActivity and then records a statistics event.
        itemNameVipBinding.llOpenVip.setOnClickListener { openVipActivity(context, it) }

        val vipLegalRightAdapter = VipLegalRightAdapter()
        // mutableMapOf returns an insertion-ordered map, so the groups appear in the order each
        // tag is first seen.
        val tagMap = mutableMapOf<String, MutableList<VipPrivilegeListDTO>>()

        GlobalModelHelper.getGlobalModel { globalModel: GlobalModel ->
            val vipPrivilegeList = globalModel.vipPrivilegeList
            // With a null or empty privilege list, no privileges are added here.
            if (vipPrivilegeList != null && vipPrivilegeList.isNotEmpty()) {
                vipPrivilegeList.forEach { privilege ->
                    val tagStr = privilege.vipTag
                    // A privilege whose tag is already present is appended to that tag's list. For
                    // example, tags A, B, A give the groups [p1, p3] and [p2].
                    if (tagMap.containsKey(tagStr)) {
                        tagMap.get(tagStr)!!.add(privilege)
                    } else {
                        tagMap[tagStr!!] = mutableListOf(privilege)
                    }
                }
            }
            // Each map value becomes one adapter item holding every privilege with that tag.
            val list = ArrayList<List<VipPrivilegeListDTO>>()
            tagMap.values.forEach { v ->
                list.add(v)
            }
            itemNameVipBinding.apply {
                rvVipDes.adapter = vipLegalRightAdapter
                // The manager is told not to scroll vertically, and nested scrolling is switched
                // off below, so the list does not scroll inside the card.
                rvVipDes.layoutManager =
                    FixedLinearLayoutManager(context).apply { setCanScrollVertically(false) }
                rvVipDes.isNestedScrollingEnabled = false
                vipLegalRightAdapter.submitList(list)

            }
            // The delay gives cl time to be laid out, since a view's width and height read as 0
            // before layout. It runs inside the callback, after the list has been submitted.
            MainThreadHandler.get().postDelayed({ bindBackground(itemNameVipBinding, context) }, 300)
        }
    }

    private fun openVipActivity(context: Context, view: View?) {
        context.startActivity(
            Intent(
                context, VipActivity::class.java
            ))
        StatisticsTracker.track(StatisticsEnum.POETRY_DETAIL_OPEN_VIP_VIP)

    }

    private fun bindBackground(itemNameVipBinding: ItemNameVipBinding, context: Context) {
        // Copies the container's current pixel size into the background's layout params before
        // bg_vip is loaded into it.
        itemNameVipBinding.ivBg.layoutParams.width = itemNameVipBinding.cl.width
        itemNameVipBinding.ivBg.layoutParams.height = itemNameVipBinding.cl.height
        ImageLoader.load(
            context, R.drawable.bg_vip, itemNameVipBinding.ivBg
        )



    }
}
