/*
 * Searches poems and poets by keyword, shows both result sets and keeps a tappable search history.
 * As the user types, the text watcher stores the trimmed input in the shared keyWords field and
 * switches the default panel and the button label. A search, started from the button or the
 * keyboard's search action, first filters the cached poet list on the spot and then requests
 * matching poems from the API. It shows the empty state only when both sources come back empty.
 * History is read back in onResume, and links that open the full lists are gated on VIP access.
 */
package com.bratemex.name.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.dp2px
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.toast
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.name.R
import com.bratemex.name.adapter.SearchPoetAdapter
import com.bratemex.name.adapter.SearchPoetryAdapter
import com.bratemex.name.databinding.ActivitySearchBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.PoetryDataCache
import com.bratemex.name.util.PoetryUtils
import com.bratemex.name.util.SearchHistory
import com.bratemex.name.weiget.RVFlowLayoutManager
import com.bratemex.provider.ApiFactory
import com.bratemex.util.VipAccessGate
import statistics.StatisticsTracker

/**
 * description：关键词搜索诗词
 */
class SearchPoetryActivity : BaseMVVMActivity<BaseViewModel, ActivitySearchBinding>() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and outlives this
         * activity; afterTextChanged rewrites it on each edit, and the keyboard search action
         * reads it.
         */
        var keyWords = ""
    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    private val poetryAdapter by lazy { SearchPoetryAdapter(1) }
    private val poetAdapter by lazy { SearchPoetAdapter(1) }
    private lateinit var historyAdapter: BaseQuickAdapter<String, QuickViewHolder>

    override fun isStatusBarDarkFont(): Boolean = true


    //调用接口搜索数据
    private fun searchPoetry(keyword: String?) {
        // Returns before showLoading, so an empty keyword never leaves the loading state shown.
        if (keyword.isNullOrEmpty()) return
        showLoading()
        //匹配诗人列表
        val poet = PoetryDataCache.getPoetList().filter {
            it.poetName.contains(keyword)
        }
        poetAdapter.submitList(poet)
        binding.llPoetList.isVisible = poet.isNotEmpty()
        // The more link appears only above four matches: five poets show it, four do not.
        binding.llPoetMore.isVisible = poet.size > 4


        viewModel?.launchFlow(
            requestCall = {
                ApiFactory.getApi().searchForKeyWord(keyword, 1)
            },
            successBlock = { poetryList ->
                if (poetryList.isNullOrEmpty()) {
                    // With no poems, the empty state is shown only if the poet search also found
                    // nothing; otherwise the poet section alone stays visible.
                    binding.llPoertyList.isVisible = false
                    if (poet.isEmpty()) showEmpty() else showComplete()
                } else {
                    // Each poem's content is replaced by the first split fragment that contains
                    // the keyword; if none does, the full text is kept. The items are changed in
                    // place before they are submitted.
                    poetryList.forEach {
                        val poetryArr = PoetryUtils.splitCompletePoetry(it.content)
                        // The labelled run block lets return@loop leave the inner forEach after
                        // the first match, acting as a break.
                        run loop@{
                            poetryArr.forEach { item ->
                                if (item.indexOf(keyword) != -1) {
                                    it.content = item
                                    return@loop
                                }
                            }
                        }
                    }

                    poetryAdapter.submitList(poetryList)
                    binding.llPoertyList.isVisible = poetryList.isNotEmpty()
                    binding.llPoetryMore.isVisible = poetryList.size > 4
                    showComplete()
                }
            },
            errorCall = {
                if (poet.isEmpty()) showEmpty() else showComplete()
            }
        )
    }

    override fun doInit() {
        // The screen starts in the empty state until the first search finishes.
        showEmpty()
        binding.rvSearchPoetry.adapter = poetryAdapter
        binding.rvSearchPoet.adapter = poetAdapter
        binding.rvHistory.layoutManager =
            RVFlowLayoutManager(dp2px(16), dp2px(2))
        // Nested scrolling is turned off for the history list.
        binding.rvHistory.isNestedScrollingEnabled = false
        historyAdapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                holder.setText(R.id.tvHistory, item)
                holder.itemView.setOnClickListener {
                    // Tapping a history item only fills the input; the text watcher then updates
                    // keyWords and the panels, but no search runs until the user confirms.
                    binding.edSearch.setText(item)
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_search_history, parent)
            }
        }
        binding.rvHistory.adapter = historyAdapter
    }

    override fun doListener() {
        binding.ivDel.setOnClickListener {
            SearchHistory.clearAll()
            binding.llHistory.hide()
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The label checks the raw text, while the lines below check the trimmed text, so
                // whitespace-only input shows the search label yet still counts as blank.
                if (editable.isNullOrEmpty()) {
                    binding.tvCancel.text = "取消"
                } else {
                    binding.tvCancel.text = "搜索"
                }
                val keyword = binding.edSearch.text?.trim()?.toString()
                binding.ivClose.isVisible = !keyword.isNullOrBlank()
                binding.llDefault.isVisible = keyword.isNullOrBlank()
                // Stores the trimmed text, or an empty string, for the keyboard search action.
                keyWords = keyword.orEmpty()
            }
        })

        ClickUtils.expandClickArea(binding.ivClose, 40)

        // The button does two jobs: with empty trimmed input it closes the screen, otherwise it
        // searches.
        binding.tvCancel.setOnClickListener {
            val keyword = binding.edSearch.text?.trim()?.toString()
            if (keyword.isNullOrEmpty()) {
                finish()
            } else {
                searchPoetry(keyword)
            }
        }

        binding.ivClose.setOnClickListener {
            // Clearing the text fires afterTextChanged, which resets keyWords and shows the
            // default panel again.
            binding.edSearch.setText(null)
        }

        // The search action is consumed (true) even when it only shows the prompt, so the keyboard
        // does not handle it further; other actions return false.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (keyWords.isEmpty()) {
                    toast("请输入搜索关键词")
                } else {
                    searchPoetry(keyWords)
                }
                true
            } else {
                false
            }
        }

        binding.llPoetryMore.setOnClickListener {
            // Users without VIP access are sent to VipActivity, the attempt is tracked, and the
            // list is not opened.
            if (!VipAccessGate.hasVipAccess()) {
                toast("请先购买会员")
                startActivity(Intent(this, VipActivity::class.java))
                StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_SEARCH_MORE_WORKS_VIP)
                return@setOnClickListener
            }
            val intent = Intent(this, PoetryMoreActivity::class.java)
            // The trimmed input is passed under PoetMoreActivity.KEY_POET_MORE, the same key used
            // for the poet list below.
            intent.putExtra(PoetMoreActivity.KEY_POET_MORE, binding.edSearch.text.trim().toString())
            startActivity(intent)
        }

        binding.llPoetMore.setOnClickListener {
            if (!VipAccessGate.hasVipAccess()) {
                toast("请先购买会员")
                startActivity(Intent(this, VipActivity::class.java))
                StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_SEARCH_MORE_POETS_VIP)
                return@setOnClickListener
            }
            val intent = Intent(this, PoetMoreActivity::class.java)
            intent.putExtra(PoetMoreActivity.KEY_POET_MORE, binding.edSearch.text.trim().toString())
            startActivity(intent)
        }
    }

    override fun handleEvent(eventBean: EventBean<Any>) {
        super.handleEvent(eventBean)
        // The search event (code 3) saves the trimmed input as a history key. Empty input is
        // skipped, which keeps the non-null assertion below valid.
        if (eventBean.code == EventConstant.KEY_SEARCH) {
            val keyword = binding.edSearch.text?.trim()?.toString()
            if (!TextUtils.isEmpty(keyword))
                SearchHistory.putKey(keyword!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, so keys saved by the search event appear after
        // returning; the section is hidden when there are none.
        historyAdapter.submitList(SearchHistory.getSearchKey())
        binding.llHistory.isVisible = SearchHistory.getSearchKey().isNotEmpty()
    }
}
