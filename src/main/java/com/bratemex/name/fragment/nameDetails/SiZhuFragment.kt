/*
 * Shows a birth chart built with the lunar calendar library from the birthday carried in the
 * hosting activity's request: the four pillars with their derived fields, plus three linked
 * horizontal lists of luck periods. initView turns the birthday into a Lunar, picks the luck cycle
 * by gender, fills the da yun list and binds its first entry. Picking a da yun rebuilds the liu
 * nian list, and picking a liu nian rebuilds the liu yue list. The three backing lists are fields
 * that are cleared and refilled rather than replaced, and each one goes to its own lazily created
 * adapter. An empty birthday, or any exception while building the chart, shows the empty-time
 * state instead.
 */
package com.bratemex.name.fragment.nameDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.extension.toStr
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NameRequestBean
import com.bratemex.name.adapter.LuckAdapter
import com.bratemex.name.databinding.FragmentSizhuBinding
import com.bratemex.name.entity.LuckBean
import com.nlf.calendar.Lunar

import com.nlf.calendar.eightchar.DaYun
import com.nlf.calendar.eightchar.LiuNian

import java.util.Date

class SiZhuFragment : NameDetailsBaseFragment<BaseViewModel, FragmentSizhuBinding>() {


    companion object {
        /**
         * Stores the details as a JSON string in the arguments under the key "nameDetails", so any
         * reader must use that same key.
         */
        fun newInstance(nameDetails: NameDetailsDto): SiZhuFragment {
            return SiZhuFragment().apply {
                arguments = Bundle().apply {
                    this.putString("nameDetails", nameDetails.toJson())
                }
            }
        }
    }

    /**
     * Each list stays the same instance for the fragment's lifetime, and its contents change only
     * through the clear-and-refill steps below.
     */
    private val daYunItems = mutableListOf<LuckBean>()
    private val liuNianItems = mutableListOf<LuckBean>()
    private val liuYueItems = mutableListOf<LuckBean>()

    private val dyAdapter: LuckAdapter by lazy { LuckAdapter() }
    private val liuNianAdapter: LuckAdapter by lazy { LuckAdapter() }
    private val liuYueAdapter: LuckAdapter by lazy { LuckAdapter() }
    override fun doListener() {
        // The liu nian highlight resets to 0 because bindDaYun then binds the liu yue list for the
        // first liu nian. getOrNull turns an out-of-range position into null, which empties the
        // lower list instead of throwing.
        dyAdapter.setOnItemClickListener { _, _, position ->
            dyAdapter.currentIndex = position
            liuNianAdapter.currentIndex = 0
            val item = daYunItems.getOrNull(position)
            bindDaYun(item?.daYun)
        }
        // Only the month list is rebuilt here, so the selected da yun is left as it was.
        liuNianAdapter.setOnItemClickListener { _, _, position ->
            liuNianAdapter.currentIndex = position
            val item = liuNianItems.getOrNull(position)
            bindLiuNian(item?.liuNian)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The request is read from the activity intent, not from the fragment arguments. The as?
        // cast gives null when the request is missing or has another type, and TextUtils.isEmpty
        // treats a null birthday as empty.
        val request: NameRequestBean? = activity?.intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean
        if (TextUtils.isEmpty(request?.birthday)) {
            showTimeEmpty()
            return
        }
        try {
            // The birthday is parsed as epoch milliseconds, so "946684800000" becomes midnight UTC
            // on 2000-01-01. A non-numeric string throws NumberFormatException, which the catch
            // below turns into the empty state.
            val birthday = request?.birthday?.toLong() ?: 0L
            val lunar = Lunar.fromDate(Date(birthday))
            val bazi = lunar.eightChar
            // Only gender 1 passes 1 to getYun. Any other value, including a null request, passes
            // 0.
            val yun = if (request?.gender == 1) {
                bazi.getYun(1)
            } else {
                bazi.getYun(0)
            }
            binding.tvQy.text = "出生${yun.startYear}年${yun.startMonth}个月${yun.startDay}天后起运"
            binding.rvDy.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.rvLn.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding.rvLYue.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val daYuns = yun.daYun
            // One row per da yun, labelled with its start year and start age. A row with an empty
            // ganZhi also gets an empty xun kong.
            daYuns.forEach {
                daYunItems.add(
                    LuckBean(
                        it.startYear.toString() + "年",
                        it.startAge.toString() + "岁",
                        it.ganZhi,
                        if (TextUtils.isEmpty(it.ganZhi)) "" else it.xunKong,
                        daYun = it
                    )
                )
            }
            binding.rvDy.adapter = dyAdapter
            dyAdapter.submitList(daYunItems)
            // Binding the first da yun cascades: it fills the liu nian list, and that list's first
            // entry fills the liu yue list. All three lists are therefore populated without a tap.
            bindDaYun(daYuns.getOrNull(0))
            // The pillar views are filled last, so an exception in any earlier step leaves them
            // unset.
            bindEightChar(lunar)
        } catch (e: Exception) {
            e.printStackTrace()
            showTimeEmpty()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindEightChar(lunar: Lunar) {
        val bazi = lunar.eightChar
        binding.year.text = bazi.year + "年"
        binding.month.text = bazi.month + "月"
        binding.day.text = bazi.day + "日"
        binding.time.text = bazi.time + "时"
        binding.yearShiShenGan.text = bazi.yearShiShenGan
        binding.monthShiShenGan.text = bazi.monthShiShenGan
        binding.dayShiShenGan.text = bazi.dayShiShenGan
        binding.timeShiShenGan.text = bazi.timeShiShenGan
        // Only the first ten-god of each branch is shown. An empty list yields null text, which
        // TextView displays as empty.
        binding.yearShiShenZhi.text = bazi.yearShiShenZhi.getOrNull(0)
        binding.monthShiShenZhi.text = bazi.monthShiShenZhi.getOrNull(0)
        binding.dayShiShenZhi.text = bazi.dayShiShenZhi.getOrNull(0)
        binding.timeShiShenZhi.text = bazi.timeShiShenZhi.getOrNull(0)

        binding.yearGan.text = bazi.yearGan
        binding.monthGan.text = bazi.monthGan
        binding.dayGan.text = bazi.dayGan
        binding.timeGan.text = bazi.timeGan

        binding.yearZhi.text = bazi.yearZhi
        binding.monthZhi.text = bazi.monthZhi
        binding.dayZhi.text = bazi.dayZhi
        binding.timeZhi.text = bazi.timeZhi

        binding.yearDiShi.text = bazi.yearDiShi
        binding.monthDiShi.text = bazi.monthDiShi
        binding.dayDiShi.text = bazi.dayDiShi
        binding.timeDiShi.text = bazi.timeDiShi

        binding.yearXunKong.text = bazi.yearXunKong
        binding.monthXunKong.text = bazi.monthXunKong
        binding.dayXunKong.text = bazi.dayXunKong
        binding.timeXunKong.text = bazi.timeXunKong

        binding.yearWuXing.text = bazi.yearWuXing
        binding.monthWuXing.text = bazi.monthWuXing
        binding.dayWuXing.text = bazi.dayWuXing
        binding.timeWuXing.text = bazi.timeWuXing

        binding.yearNaYin.text = bazi.yearNaYin
        binding.monthNaYin.text = bazi.monthNaYin
        binding.dayNaYin.text = bazi.dayNaYin
        binding.timeNaYin.text = bazi.timeNaYin

        binding.yearHideGan.text = bazi.yearHideGan.toStr()
        binding.monthHideGan.text = bazi.monthHideGan.toStr()
        binding.dayHideGan.text = bazi.dayHideGan.toStr()
        binding.timeHideGan.text = bazi.timeHideGan.toStr()

        binding.yearXun.text = bazi.yearXun
        binding.monthXun.text = bazi.monthXun
        binding.dayXun.text = bazi.dayXun
        binding.timeXun.text = bazi.timeXun
    }

    private fun bindDaYun(daYun: DaYun?) {
        // The list is cleared before the null check, so a null da yun returns early with its rows
        // already removed. In that case the adapters and the month list are not touched.
        liuNianItems.clear()
        if (daYun == null) {
            return
        }
        daYun.liuNian.forEach {
            liuNianItems.add(
                LuckBean(
                    it.year.toString() + "年",
                    it.age.toString() + "岁",
                    it.ganZhi,
                    if (TextUtils.isEmpty(it.ganZhi)) "" else it.xunKong,
                    liuNian = it
                )
            )
        }
        binding.rvLn.adapter = liuNianAdapter
        liuNianAdapter.submitList(liuNianItems)
        // The first liu nian drives the month list, which matches the index 0 that the da yun
        // click handler sets.
        bindLiuNian(daYun.liuNian.getOrNull(0))
    }

    private fun bindLiuNian(liuNian: LiuNian?) {
        liuYueItems.clear()
        if (liuNian == null) {
            return
        }
        // Month rows use the Chinese month name with "月" as the label and the xun value as the
        // second column.
        liuNian.liuYue.forEach {
            liuYueItems.add(
                LuckBean(
                    it.monthInChinese + "月",
                    it.xun.toString(),
                    it.ganZhi,
                    if (TextUtils.isEmpty(it.ganZhi)) "" else it.xunKong,
                    liuYue = it
                )
            )
        }
        binding.rvLYue.adapter = liuYueAdapter
        // no month is preselected
        liuYueAdapter.currentIndex = -1
        liuYueAdapter.submitList(liuYueItems)
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the given inflater and
     * container are not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSizhuBinding {
        return FragmentSizhuBinding.inflate(layoutInflater)
    }

    /**
     * These overrides hand the base fragment the views it works with: the title view, the screen
     * container and the status layout.
     */
    override fun getScreenTitleView(): View {
        return binding.tvScreeTitle
    }

    override fun getScreenView(): View {
        return binding.mConstraintLayout
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout
}
