/*
 * Shows the five-element section of a name's details in a fragment. A NameDetailsDto arrives as
 * JSON in the arguments, and initView parses it back. If the data is missing or cannot be parsed,
 * the empty state is shown. Otherwise bindXysInfo fills the text views and a radar chart. When the
 * unlock check fails, one description is cut short and a prompt is shown that leads to VipActivity
 * through doListener.
 */
package com.bratemex.name.fragment.nameDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.RadarData
import com.bratemex.data.XysBean
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.FragmentWxGodBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.util.VipAccessGate
import statistics.StatisticsTracker

class WxGodFragment : NameDetailsBaseFragment<BaseViewModel, FragmentWxGodBinding>() {

    companion object {
        /**
         * 创建Fragment实例
         */
        fun newInstance(nameDetails: NameDetailsDto): WxGodFragment {
            val fragment = WxGodFragment()
            fragment.arguments = Bundle().apply {
                putString("nameDetails", nameDetails.toJson())
            }
            return fragment
        }
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    /**
     * Records the statistics event before opening VipActivity, so each tap on the prompt is
     * counted.
     */
    private fun onVipClick(view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_FORTUNE_GOD_VIP)
        startActivity(Intent(activity, VipActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    private fun bindXysInfo(bean: XysBean?, isVip: Boolean) {
        if (bean == null) return
        binding.tvsltj.text = bean.sltjDes
        binding.tvXystl.text = bean.strengthSameDes
        binding.tvXysyl.text = bean.strengthDiffDes
        binding.tvXyszh.text = bean.zhwsDes
        // The full text is kept in des, and only showText is shortened for users who are not
        // unlocked.
        var des = bean.xyZsDes
        var showText = des
        if (!isVip) {
            // Keeps the text up to and including "包含", e.g. "五行包含金木" becomes "五行包含...". If "包含" is
            // absent, indexOf gives -1 and only the first character is kept; an empty text stays empty.
            val index=(des.indexOf("包含")+2).coerceAtMost(des.length)
            val substring = des.substring(0, index)
            showText = "$substring..."
        }
        binding.tvZs.text = showText
        // The VIP prompt is the opposite of unlocked access: it is hidden for unlocked users and
        // shown otherwise.
        binding.tvVipXys.visibility = if (isVip) View.GONE else View.VISIBLE
        // Visibility is checked on the full text, not on showText, so an empty description stays
        // hidden even when showText would be "...".
        binding.tvZs.visibility = if (des.isEmpty()) View.GONE else View.VISIBLE

        // Finds the largest value so each radar point is scaled to it; for example {金: 4, 木: 2}
        // becomes 100 and 50.
        var maxValue = 0.0
        bean.proMap?.values?.forEach {
            if (it.toDouble() > maxValue) {
                maxValue = it.toDouble()
            }
        }
        val datas = arrayListOf<RadarData>()
        bean.proMap?.forEach {
            datas.add(RadarData(it.key, (it.value.toDouble() / maxValue) * 100))
        }
        binding.radarView.setDataList(datas)
    }

    override fun initView() {
        // A parse failure is printed and turned into null, which leads to the empty state below.
        val nameDetails = arguments?.getString("nameDetails")?.let {
            try {
                gson(true).fromJson<NameDetailsDto>(
                    it, object : TypeToken<NameDetailsDto>() {}.type
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        if (nameDetails?.xys == null) {
            showTimeEmpty()
        } else {
            // The result of this check decides both the shortening of the text and whether the VIP
            // prompt is shown.
            val hasUnlockAccess = VipAccessGate.hasUnlockAccess(nameDetails.isUnlockName)
            bindXysInfo(nameDetails.xys, hasUnlockAccess)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWxGodBinding {
        return FragmentWxGodBinding.inflate(layoutInflater)
    }

    override fun doListener() {
        // The click is wired here rather than in initView, and it passes the clicked view on to
        // onVipClick.
        binding.tvVipXys.setOnClickListener {
            onVipClick(it)
        }
    }
}
