/*
 * Turns a poetry text into a scored, shuffled list of candidate names and shows it in a grid.
 * initView picks the request bean and the poem text from the arguments and sets up the adapter and
 * a two- or four-column grid. It then calls poetryGenerateName, which builds candidates on an IO
 * coroutine and hands them back to the main thread. Users with VIP access see the list in pages of
 * 100 that grow on load-more through showPage. Other users get at most 50 names and cannot scroll
 * the grid.
 */
package com.bratemex.name.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.name.adapter.NameListAdapter
import com.bratemex.name.databinding.FragmentPoetryNameListBinding
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameGenerator
import com.bratemex.name.util.NameRequestCache
import com.bratemex.name.weiget.FixedGridLayoutManager
import com.bratemex.util.VipAccessGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoetryNameListFragment : BaseMVVMFragment<BaseViewModel, FragmentPoetryNameListBinding>() {
    /**
     * Resolved only once, in initView; later initView calls keep the first value.
     */
    private var requestBean: NameRequestBean? = null
    /**
     * Holds the whole filtered result, while the adapter only receives a prefix of it.
     */
    val names = mutableListOf<NameTabBean>()
    /**
     * Counts pages from 1; the visible prefix is page * 100 names.
     */
    var page = 1
    /**
     * Created on first access in initView, after requestBean is resolved, so the adapter receives
     * that bean and starts empty.
     */
    val nameAdapter: NameListAdapter by lazy {
        NameListAdapter(requestBean, emptyList())
    }
    /**
     * Stays empty unless the "poetryContent" argument is present, and empty content leads to
     * showEmpty.
     */
    private var poetryContent: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPoetryNameListBinding.inflate(layoutInflater)

    @SuppressLint("ClickableViewAccessibility")
    override fun doListener() {

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // Incrementing before showPage makes each load-more reveal up to 100 more names.
            page++
            showPage(page)
        }

    }

    override fun initView() {
        // The argument wins. `as?` turns a missing value or one of another type into null, which
        // falls back to the cache.
        if (requestBean == null) requestBean = arguments?.getSerializable("Name_Request_Bean") as? NameRequestBean ?: NameRequestCache.getNameRequestBean()
        arguments?.getString("poetryContent")?.let { poetryContent = it }
        binding.rvPoetryName.adapter = nameAdapter
        binding.rvPoetryName.isNestedScrollingEnabled = false

        // Adapter model 0 gives two columns, and any other value gives four.
        if (nameAdapter.model == 0) {
            binding.rvPoetryName.layoutManager = FixedGridLayoutManager(activity, 2)
        } else {
            binding.rvPoetryName.layoutManager = FixedGridLayoutManager(activity, 4)
        }
        binding.rvPoetryName.isNestedScrollingEnabled = false
        // poetryGenerateName casts the layout manager set just above, so it must run after it.
        poetryGenerateName()
    }

    fun showPage(page: Int) {
        if (names.size < page * 100) {
            //滑到底了
            nameAdapter.submitList(names.toList())
            binding.mSmartRefreshLayout.setNoMoreData(true)
        } else {
            if (names.size < page * 100) {
                nameAdapter.submitList(names.toList())
            } else {
                // Example: 230 names at page 2 gives 230 ≥ 200, so the first 200 are shown; at
                // page 3, 230 < 300 takes the first branch.
                val list = names.take(page * 100)
                nameAdapter.submitList(list)
            }
        }
        // Called in every branch so the load-more indicator always stops.
        binding.mSmartRefreshLayout.finishLoadMore()
    }

    fun poetryGenerateName() {
        val fixedGridLayoutManager =
            binding.rvPoetryName.layoutManager as FixedGridLayoutManager
        // Vertical scrolling is allowed only with VIP access, which keeps other users on the first
        // visible rows.
        fixedGridLayoutManager.setCanScrollVertically(VipAccessGate.hasVipAccess())
        names.clear()
        // Resets the list and paging so that a new generation starts again from the first page.
        page = 1
        binding.poetryVip.visibility =
            if (VipAccessGate.hasVipAccess()) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(poetryContent)) {
            showLoading()
            // Name generation and scoring run off the main thread. names is filled there and read
            // only after the switch to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val tagList = NameGenerator.getName(poetryContent)
                //解析
                for (tag in tagList) {
                    val bean = NameTabBean()
                    bean.username = tag
                    bean.surname = requestBean?.surname
                    bean.pingFen = NameDataCache.checkName(requestBean?.surname, tag)
                    try {
                        if (bean.pingFen.toDouble() > 60) {
                            names.add(bean)
                        }
                    } catch (e: Exception) {
                        names.add(bean)
                    }
                }
                withContext(Dispatchers.Main) {
                    // Shuffled before display, so each generation shows a different order.
                    names.shuffle()
                        if (VipAccessGate.hasVipAccess()) {
                            showPage(page)
                        } else {
                            // Without VIP the list is capped: 180 names show the first 50, and no
                            // paging applies.
                            if (names.size > 50) {
                                nameAdapter.submitList(names.take(50))
                            } else {
                                nameAdapter.submitList(names.toList())
                            }
                        }
                    showComplete()
                }
            }
        } else {
            showEmpty()
        }
    }

    /**
     * Changes the span on the existing layout manager, so it works only after initView has set
     * one.
     */
    fun setModel(model: Int) {
        if (model == 0) {
            (binding.rvPoetryName.layoutManager as GridLayoutManager).spanCount = 2
        } else {
            (binding.rvPoetryName.layoutManager as GridLayoutManager).spanCount = 4
        }
        nameAdapter.model = model
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.staticLayout
    }
}
