/*
 * Shows the numeric name analysis for one name. The name details arrive as JSON in the arguments
 * and are parsed back in initView. Header text comes from nameCheckModel. Five of its entries are
 * given fixed labels and listed in rvSl, and each row shows either its details or a VIP prompt,
 * depending on VipAccessGate. Tapping the prompt records a statistics event and opens VipActivity.
 */
package com.bratemex.name.fragment.nameDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.t_bayi
import com.bratemex.name.R
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.FragmentMathematicalAnalysisBinding
import com.bratemex.name.databinding.ItemNamegeBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.util.VipAccessGate
import statistics.StatisticsTracker

class MathematicalAnalysisFragment :
    NameDetailsBaseFragment<BaseViewModel, FragmentMathematicalAnalysisBinding>() {

    class NameDetailsTypeToken : TypeToken<NameDetailsDto>()

    companion object {
        fun newInstance(
            nameDetails: NameDetailsDto
        ): MathematicalAnalysisFragment {
            val fragment = MathematicalAnalysisFragment()
            val args = Bundle()
            args.putString("nameDetails", nameDetails.toJson())
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        val nameDetailsString = arguments?.getString("nameDetails")
        // A broken argument is logged and treated as missing
        val nameDetails: NameDetailsDto? = nameDetailsString?.let { json ->
            runCatching { gson(true).fromJson<NameDetailsDto>(json, NameDetailsTypeToken().type) }
                .onFailure { it.printStackTrace() }
                .getOrNull()
        }
        // A missing argument, broken JSON or a DTO without nameCheckModel all end in the empty
        // state, so the code below always has a model.
        if (nameDetails == null || nameDetails.nameCheckModel==null) {
            showTimeEmpty()
            return
        }
        nameDetails.nameCheckModel?.let {
            binding.tvSancai.text = "三才配置[天人地]：" + it.asSA?.title
            // Concatenating with an empty string turns yy into text whatever its type.
            binding.yy.text = "" + it.asSA?.yy
            // Strips every space and newline, so "a b\nc" shows as "abc".
            binding.asL.text = it.asL?.replace(" ", "")?.replace("\n", "")
            binding.asM.text = it.asM?.replace(" ", "")?.replace("\n", "")
            binding.asN.text = it.asN?.replace(" ", "")?.replace("\n", "")
        }
        // Row order is fixed: 天格, 人格, 地格, 外格, 总格.
        val datas=ArrayList<t_bayi>()
        nameDetails.nameCheckModel?.let {
            // nameTitle is written onto the DTO's own entries, not onto copies, and the adapter
            // reads it back in tvType.
            it.asF.nameTitle="天格"
            datas.add(it.asF)
            it.asG.nameTitle="人格"
            datas.add(it.asG)
            it.asH.nameTitle="地格"
            datas.add(it.asH)
            it.asI.nameTitle="外格"
            datas.add(it.asI)
            it.asJ.nameTitle="总格"
            datas.add(it.asJ)
        }
        // The adapter closes over nameDetails, so every row uses the same isUnlockName value.
        binding.rvSl.adapter = object : BaseQuickAdapter<t_bayi, DataBindingHolder<ItemNamegeBinding>>(datas) {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemNamegeBinding> {
                    return DataBindingHolder(R.layout.item_namege, parent)
                }

                override fun onBindViewHolder(
                    holder: DataBindingHolder<ItemNamegeBinding>,
                    position: Int,
                    item: t_bayi?
                ) {
                    item?.let { data->
                        holder.binding.apply {
                            // Checked on every bind: with access, the detail block llVip is shown
                            // and the tvVip prompt is hidden; without it, the reverse.
                            if (VipAccessGate.hasChannelDetailAccess(nameDetails.isUnlockName)){
                                llVip.visibility=View.VISIBLE
                                tvVip.visibility=View.GONE
                            }else{
                                llVip.visibility=View.GONE
                                tvVip.visibility=View.VISIBLE
                            }
                            // The entry fields may carry HTML markup and are shown as styled text.
                            tvbyYy.text=Html.fromHtml(data.byYy)
                            byJx.text=Html.fromHtml(data.byJx)
                            byAs.text=Html.fromHtml(data.byAs)
                            byContent.text=Html.fromHtml(data.byContent)
                            // For example, nameTitle "天格" with byNum 13 displays "天格（13）".
                            tvType.text=data.nameTitle+"（"+data.byNum+"）"
                            // A fresh listener is set on each bind, but the prompt can only be
                            // tapped in rows where it is visible.
                            tvVip.setOnClickListener {
                                StatisticsTracker.track(StatisticsEnum.DETAIL_FIVE_ELEMENTS_VIP)
                                openVip()
                            }
                        }
                    }
                }

            }
    }
    /**
     * Starts VipActivity from the hosting activity, with no extras.
     */
    private fun openVip(){
        startActivity(Intent(activity, VipActivity::class.java))
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMathematicalAnalysisBinding {
        return FragmentMathematicalAnalysisBinding.inflate(layoutInflater)
    }

    override fun doListener() {
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout(): StatusLayout = binding.statusLayout
}
