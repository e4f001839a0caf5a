/*
 * Lists poems that match a keyword passed in the intent, loading pages from the keyword search API
 * with pull-to-refresh and load-more. pageIndex is shared state: refresh resets it to 1, load-more
 * increments it, and searchPoems reads it to pick the page, decide whether to show the loading and
 * empty states, and replace or append the list. Each returned poem's content is cut down to its
 * first line holding the keyword before display.
 */
package com.bratemex.name.activity

import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.name.adapter.SearchPoetryAdapter
import com.bratemex.name.databinding.ActivityPoetryMoreBinding
import com.bratemex.name.util.PoetryUtils
import com.bratemex.provider.ApiFactory

class PoetryMoreActivity : BaseMVVMActivity<BaseViewModel, ActivityPoetryMoreBinding>() {

    /**
     * Null when the extra is absent, in which case no search runs at all.
     */
    private var keyword: String? = null

    private val poetryAdapter by lazy {
        SearchPoetryAdapter()
    }

    override fun doInit() {
        keyword = intent?.getStringExtra(PoetMoreActivity.KEY_POET_MORE)
        binding.rvPoet.adapter = poetryAdapter
        keyword?.let { searchPoems(it) }
    }

    override fun doListener() {
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun getViewBinding(): ActivityPoetryMoreBinding {
        return ActivityPoetryMoreBinding.inflate(layoutInflater)
    }


    /**
     * One-based page number; page 1 means a fresh list.
     */
    var pageIndex = 1

    private fun onRefresh() {
        pageIndex = 1
        keyword?.let { searchPoems(it) }
    }

    private fun onLoadMore() {
        pageIndex++
        keyword?.let { searchPoems(it) }
    }

    fun searchPoems(key: String) {
        if (pageIndex == 1) {
            showLoading()
        }
        // launchFlow takes four callbacks in order: error, request, result, and a final step that
        // stops both the refresh and load-more spinners, whichever action started the load.
        viewModel?.launchFlow(
            {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        // Retry reissues the same key with the current pageIndex.
                        searchPoems(key)
                    }
                })
            },
            {
                ApiFactory.getApi().searchForKeyWord(key, pageIndex)
            },
            {
                // A null or empty page ends paging; on page 1 it shows the empty state.
                if (it.isNullOrEmpty()) {
                    binding.mSmartRefreshLayout.setNoMoreData(true)
                    if (pageIndex == 1) showEmpty()
                } else {
                    // Keep only the line of each poem that contains the keyword
                    for (entity in it) {
                        val split = PoetryUtils.splitCompletePoetry(entity.content)
                        for (s in split) {
                            if (s!!.indexOf(key) != -1) {
                                // For example, key "moon" with segments ["sky", "the moon rises"]
                                // gives content "the moon rises"; if no segment matches, the
                                // content stays whole.
                                entity.content = s
                                break
                            }
                        }
                    }
                    if (pageIndex == 1) {
                        // Page 1 replaces any old list; later pages append to it.
                        poetryAdapter.submitList(it)
                    } else {
                        poetryAdapter.addAll(it)
                    }
                    showComplete()
                }
            },
            {
                binding.mSmartRefreshLayout.finishRefresh()
                binding.mSmartRefreshLayout.finishLoadMore()
            }
        )
    }
}
