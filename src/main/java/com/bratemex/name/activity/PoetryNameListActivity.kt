package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.UserBean
import com.bratemex.name.adapter.PoetryNameAdapter
import com.bratemex.name.databinding.ActivityPoetryNameListBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameRequestCache
import com.bratemex.provider.ApiFactory
import com.bratemex.util.VipAccessGate
import org.greenrobot.eventbus.Subscribe
import statistics.StatisticsTracker

/**
 * Paged list of poetry-derived names with pull-to-refresh, load-more and a blocking overlay for
 * users without VIP access.
 */
class PoetryNameListActivity : BaseMVVMActivity<BaseViewModel, ActivityPoetryNameListBinding>() {
    private val poetryNameAdapter: PoetryNameAdapter by lazy {
        PoetryNameAdapter()
    }
    /**
     * One-based page number of the next request: reset to 1 on refresh, raised before a load-more
     * and lowered again if that later page fails, so a failed page 3 leaves it at 2 and the next
     * load-more asks for 3 again.
     */
    private var page = 1
    override fun getViewBinding() = ActivityPoetryNameListBinding.inflate(layoutInflater)
    override fun doInit() {
        // The same check runs in userChange, so the overlay follows a change of user while this
        // screen is open.
        binding.llNotVip.visibility = if (VipAccessGate.hasVipAccess()) View.GONE else View.VISIBLE
        binding.rvPoetryName.isNestedScrollingEnabled = false
        showLoading()
        requestPoetryNames()
        binding.rvPoetryName.adapter = poetryNameAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun doListener() {
        // Consume all touches on the non-VIP overlay
        binding.llNotVip.setOnTouchListener { v: View, event: MotionEvent ->
            true
        }
        binding.ivOpenVip.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    VipActivity::class.java
                )
            )
            // Records the VIP-button tap for statistics after starting VipActivity.
            StatisticsTracker.track(StatisticsEnum.POETRY_NAMING_IMMEDIATE_QUERY_LIST_VIP)
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            requestPoetryNames()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            page++
            requestPoetryNames()
        }

    }

    fun requestPoetryNames() {
        // The four lambdas are, in order, the failure handler, the request for the current page,
        // the handler for the returned list and a final block that also stops both refresh and
        // load-more animations.
        viewModel?.launchFlow({
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
            // A failure on the first page shows the retry screen. A failed later page keeps the
            // rows already shown, and the next load-more asks for it again.
            if (page == 1) {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        requestPoetryNames()
                    }
                })
            } else page--
        }, {
            ApiFactory.getApi().getPoetryNameList(page)
        }, { list ->
            showComplete()
            // An empty or null first page shows the empty screen and leaves the adapter untouched.
            if (page == 1) {
                if (list.isNullOrEmpty()) {
                    showEmpty()
                    return@launchFlow
                }
            }
            // Each name gets a score from NameDataCache.checkName, using the surname held in
            // NameRequestCache, before it reaches the adapter.
            list?.forEach { item ->
                item.pingFen =
                    NameDataCache.checkName(NameRequestCache.getNameRequestBean()?.surname, item.username)
            }
            // A later page that returns nothing ends paging; the rows already shown stay.
            if (page != 1 && list.isNullOrEmpty()) {
                binding.mSmartRefreshLayout.setNoMoreData(true)
                return@launchFlow
            }
            // Page 1 replaces the whole list; later pages append. The list is known to be
            // non-empty at the append, so the non-null assertion holds.
            if (page == 1) {
                poetryNameAdapter.submitList(list)
            } else {
                poetryNameAdapter.addAll(list!!)
            }
        }, {
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        })
    }

    /**
     * EventBus handler, called when a UserBean is posted.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        binding.llNotVip.visibility = if (VipAccessGate.hasVipAccess()) View.GONE else View.VISIBLE
    }
}
