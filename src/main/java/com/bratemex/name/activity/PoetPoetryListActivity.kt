/*
 * Pages through poetry from the API into a list that supports pull-to-refresh and load-more.
 * doInit reads an author id and a hot-poetry flag from the intent, wires both refresh gestures and
 * triggers the first load. loadPoetry requests the current pageNumber, then either replaces the
 * list (page 1) or appends to it. pageNumber is shared state: refresh resets it to 1 and load-more
 * increments it before requesting. The request carries only authorId and pageNumber, while
 * hotPoetryFlag changes only the title and the paging behaviour.
 */
package com.bratemex.name.activity

import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.name.adapter.SearchPoetryAdapter
import com.bratemex.name.databinding.ActivityPoetPoetryListBinding
import com.bratemex.provider.ApiFactory

class PoetPoetryListActivity : BaseMVVMActivity<BaseViewModel, ActivityPoetPoetryListBinding>(){
    private val poetryAdapter by lazy { SearchPoetryAdapter() }
    private var pageNumber = 1
    private var authorId = 0
    private var hotPoetryFlag = 0
    companion object{
        const val keyAuthorId = "KEY_AUTHOR_ID"
        const val  key_hotPoetry= "hotPoetry"
    }
    override fun doInit() {
        authorId = intent?.getIntExtra(keyAuthorId, 0) ?: 0
        hotPoetryFlag = intent?.getIntExtra(key_hotPoetry, 0) ?: 0
        binding.rvPoet.adapter = poetryAdapter
        showLoading()
        // Loads when either extra is nonzero. With both zero, the error state is shown and null is
        // passed as the retry listener.
        if (authorId != 0 ||hotPoetryFlag != 0){
            loadPoetry()
        }
        else{
            showError(null)
        }
        if (hotPoetryFlag == 1){
            title = "热门作品"
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so a retry after an error re-requests that same
            // page.
            pageNumber++
            loadPoetry()
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            // Clears the no-more-data state that a short last page may have set, so load-more
            // works again after refresh.
            binding.mSmartRefreshLayout.setNoMoreData(false)
            loadPoetry()
        }
    }

    override fun doListener() {
    }

    override fun getViewBinding(): ActivityPoetPoetryListBinding = ActivityPoetPoetryListBinding.inflate(layoutInflater)
    
    private fun loadPoetry(){
        viewModel?.launchFlow(
            requestCall = {
                ApiFactory.getApi().poetryList(authorId,pageNumber)
            },
            successBlock = {
                showComplete()
                if (it == null){
                    // A null result on page 1 is shown as the empty state. On later pages it ends
                    // paging instead.
                    if (pageNumber != 1){
                        binding.mSmartRefreshLayout.setNoMoreData(true)
                    }
                    else showEmpty()
                    return@launchFlow
                }
                if (hotPoetryFlag != 1) it.getOrNull(0)?.let { poetry -> title = "${poetry.author}作品" }
                if (pageNumber == 1){
                    // Page 1, including after a refresh, replaces the list. Later pages append to
                    // it.
                    poetryAdapter.submitList(it)
                }
                else poetryAdapter.addAll(it)
                if (it.size<20){
                    // A page with fewer than 20 items counts as the last one. For example, pages
                    // of 20 and then 7 items stop paging after page 2.
                    binding.mSmartRefreshLayout.setNoMoreData(true)
                }
            },
            errorCall = {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        // Retries with whatever pageNumber is current.
                        loadPoetry()
                    }
                })
            },
            onCompletion = {
                binding.mSmartRefreshLayout.finishRefresh()
                binding.mSmartRefreshLayout.finishLoadMore()
                if (hotPoetryFlag == 1){
                    // The hot list is treated as a single page: load-more is turned off after
                    // every completed load.
                    binding.mSmartRefreshLayout.setNoMoreData(true)
                    binding.mSmartRefreshLayout.setEnableLoadMore(false)
                }
            }
        )
    }

}
