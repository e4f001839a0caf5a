/*
 * Builds a poetry-naming entry screen with two fixed label grids and four tap targets that lead
 * into poetry activities. The grids show four collection titles in two columns and sixteen poet
 * names in four columns, and every cell is drawn selected. Each tap target first asks
 * NameRequestCache for a saved request. Without one it shows a toast, posts EventBean(4,
 * MainTab.BE_NAME) on the default EventBus and stops there. With one it starts its activity and
 * then records a StatisticsEnum event, and the two library entries differ only in the
 * "classifyType" extra they pass.
 */
package com.bratemex.name.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.constant.EventBean
import com.bratemex.name.R
import com.bratemex.name.activity.PoetryLibraryActivity
import com.bratemex.name.activity.PoetryNameListActivity
import com.bratemex.name.activity.SearchPoetryActivity
import com.bratemex.name.databinding.FragmentPoetryNameBinding
import com.bratemex.name.entity.MainTab
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.NameRequestCache
import org.greenrobot.eventbus.EventBus
import statistics.StatisticsTracker

class PoetryNameFragment : BaseMVVMFragment<BaseViewModel, FragmentPoetryNameBinding>() {

    /**
     * Bound to rvGx at two per row, so these four titles fill exactly two rows.
     */
    private val classics = listOf("四书五经", "诗经楚辞文学", "唐诗宋词锦集", "名句名篇著作")
    /**
     * Bound to rvPoet at four per row: sixteen names give four full rows.
     */
    private val poets = listOf(
        "李白",
        "杜甫",
        "欧阳修",
        "陶渊明",
        "苏轼",
        "苏辙",
        "王昌龄",
        "柳宗元",
        "韩愈",
        "王维",
        "白居易",
        "刘禹锡",
        "王勃",
        "杜牧",
        "孟浩然",
        "李商隐"
    )

    /**
     * Inflates with the fragment's own layoutInflater and ignores container, so the root is not
     * attached to a parent here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPoetryNameBinding.inflate(layoutInflater)

    override fun initView() {
        // With nested scrolling off, neither grid takes part in nested scrolling with an enclosing
        // scrolling parent.
        binding.rvPoet.isNestedScrollingEnabled = false
        binding.rvGx.isNestedScrollingEnabled = false
        binding.rvPoet.layoutManager = GridLayoutManager(context, 4)
        binding.rvGx.layoutManager = GridLayoutManager(context, 2)
        // Anonymous adapter over the fixed list; the list is never changed, so the items stay as
        // declared.
        binding.rvGx.adapter = object : BaseQuickAdapter<String, QuickViewHolder>(classics) {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.text = item
                val ivSel = holder.getView<View>(R.id.ivSel)
                // Set on every bind regardless of position, so all cells show the selected state.
                ivSel.isSelected = true
                // A tap anywhere on the row is forwarded to ivSel, so the row and the icon share
                // one click action.
                holder.itemView.setOnClickListener {
                    ivSel.performClick()
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_poetry_gx, parent)
            }
        }
        // Same bind pattern as rvGx, but with the item_poetry layout.
        binding.rvPoet.adapter = object : BaseQuickAdapter<String, QuickViewHolder>(poets) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.text = item
                val ivSel = holder.getView<View>(R.id.ivSel)
                ivSel.isSelected = true
                holder.itemView.setOnClickListener {
                    ivSel.performClick()
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_poetry, parent)
            }
        }
    }

    override fun doListener() {
        binding.llAnalysis.setOnClickListener {
            // The same guard opens all four listeners: a null request bean blocks navigation.
            if (NameRequestCache.getNameRequestBean() == null) {
                toast("请先填写宝宝信息")
                // Posts event code 4 with the BE_NAME tab; the labelled return then skips both
                // startActivity and tracking.
                EventBus.getDefault().post(EventBean(4, MainTab.BE_NAME))
                return@setOnClickListener
            }
            startActivity(Intent(context, PoetryNameListActivity::class.java))
            // Tracking runs only after a launch, so blocked taps are never counted.
            StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_IMMEDIATE_QUERY)
        }
        binding.llSearch.setOnClickListener {
            if (NameRequestCache.getNameRequestBean() == null) {
                toast("请先填写宝宝信息")
                EventBus.getDefault().post(EventBean(4, MainTab.BE_NAME))
                return@setOnClickListener
            }
            startActivity(Intent(context, SearchPoetryActivity::class.java))
            StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_SEARCH)
        }
        binding.llPoetryClassify.setOnClickListener {
            if (NameRequestCache.getNameRequestBean() == null) {
                toast("请先填写宝宝信息")
                EventBus.getDefault().post(EventBean(4, MainTab.BE_NAME))
                return@setOnClickListener
            }
            val intent = Intent(context, PoetryLibraryActivity::class.java)
            // Value 0 sets the PoetryLibraryActivity mode; the dynasty entry below opens the same
            // activity with 1.
            intent.putExtra("classifyType", 0)
            startActivity(intent)
            StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_QUERY_BY_TYPE)
        }
        binding.llPoetryDynasty.setOnClickListener {
            if (NameRequestCache.getNameRequestBean() == null) {
                toast("请先填写宝宝信息")
                EventBus.getDefault().post(EventBean(4, MainTab.BE_NAME))
                return@setOnClickListener
            }
            val intent = Intent(context, PoetryLibraryActivity::class.java)
            intent.putExtra("classifyType", 1)
            startActivity(intent)
            StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_QUERY_BY_POET)
        }
    }

}
