/*
 * Shows the user's collected names in a grid that switches between two and four columns, with
 * pull-to-refresh and long-press deletion. doInit applies the saved display mode, installs a
 * matching layout manager, attaches the adapter and calls loadList. loadList fetches the
 * collection, scores each name on the IO dispatcher, then replaces nameList and notifies the
 * adapter on the main thread. applyModel keeps layoutModel, the adapter's model and the toggle
 * icon's selected state in step. A deletion sends the request first and removes the row only in
 * the success callback.
 */
package com.bratemex.name.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameTabBean
import com.bratemex.data.UserBean
import com.bratemex.name.adapter.NameListAdapter
import com.bratemex.name.databinding.ActivityCollectBinding
import com.bratemex.name.util.NameDataCache
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollectActivity : BaseMVVMActivity<BaseViewModel, ActivityCollectBinding>() {

    /**
     * Backing list for the adapter: loadList replaces its contents, and deleteCollect checks it
     * for emptiness after a row is removed.
     */
    val nameList = mutableListOf<NameTabBean>()
    private val nameAdapter by lazy { NameListAdapter(null, nameList) }

    // 0: two columns, 1: four columns
    private var layoutModel: Int = 0

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadList()
    }

    /**
     * Flips the layout. For example, from layoutModel 0 a click installs a 4-column grid, and
     * applyModel(1) marks the icon selected and sets the adapter's model to 1.
     */
    private fun onModelToggleClick(view: View) {
        if (layoutModel == 0) {
            binding.rvName.layoutManager = GridLayoutManager(this, 4)
            applyModel(1)
        } else {
            binding.rvName.layoutManager = GridLayoutManager(this, 2)
            applyModel(0)
        }
    }

    /**
     * The position captured here is used later by the confirm callback for both the delete request
     * and the row removal; returning true reports the long click as handled.
     */
    private fun onItemLongClick(position: Int): Boolean {
        XPopup.Builder(this).asConfirm(
            "删除收藏",
            "是否删除对 ${nameList[position].username} 名字的收藏?",
        ) { deleteCollectAt(position) }.show()
        return true
    }

    private fun deleteCollectAt(position: Int) {
        deleteCollect(position)
    }

    /**
     * Does not touch the layout manager, so each caller must install the grid that matches the
     * model it passes.
     */
    private fun applyModel(model: Int) {
        binding.ivFpModel.isSelected = model == 1
        nameAdapter.model = model
        layoutModel = model
    }

    override fun getViewBinding() = ActivityCollectBinding.inflate(layoutInflater)

    override fun doInit() {
        showLoading()
        // The saved mode defaults to 1, the four-column grid, when nothing is stored under
        // KEY_NAME_SHOW_MODEL.
        applyModel(SpUtils.getInt("KEY_NAME_SHOW_MODEL", 1))

        setTitle("我的收藏")
        showLoading()
        if (layoutModel == 0) {
            binding.rvName.layoutManager = GridLayoutManager(this, 2)
        } else {
            binding.rvName.layoutManager = GridLayoutManager(this, 4)
        }
        binding.rvName.adapter = nameAdapter

        loadList()
    }

    override fun doListener() {
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.llPfModel.setOnClickListener { onModelToggleClick(it) }
        nameAdapter.setOnItemLongClickListener { adapter, view, position -> onItemLongClick(position) }
    }

    /**
     * Any UserBean event redraws every row, but only when VipAccessGate reports VIP access;
     * otherwise the list is left as it is.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        if (VipAccessGate.hasVipAccess()) {
            nameAdapter.notifyDataSetChanged()
        }
    }

    private fun deleteCollect(position: Int) {
        // The request lambda reads nameList[position]. The last lambda removes that row through
        // the adapter and switches to the empty state once nameList has no entries.
        viewModel?.launchFlow({}, { ApiFactory.getApi().deleteCollect(nameList[position]) }, {
            nameAdapter.removeAt(position)
            if (nameList.isEmpty()) {
                showEmpty()
            }
        })
    }

    private fun loadList() {
        // The first lambda stops both refresh indicators and shows the error layout, whose retry
        // calls loadList again.
        viewModel?.launchFlow({
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {
                    loadList()
                }
            })
        }, { ApiFactory.getApi().collectList() }, {
            // A null or empty result clears any names left from an earlier load before the empty
            // state appears.
            if (it.isNullOrEmpty()) {
                nameList.clear()
                nameAdapter.notifyDataSetChanged()
                binding.mSmartRefreshLayout.finishRefresh()
                showEmpty()
            } else {
                // The whole collection comes back in one response, so load-more is marked as
                // finished.
                binding.mSmartRefreshLayout.setNoMoreData(true)
                lifecycleScope.launch(Dispatchers.IO) {
                    // Each bean gets its pingFen from NameDataCache.checkName(surname, username)
                    // on the IO dispatcher, before the list reaches the adapter.
                    it.map { bean ->
                        bean.pingFen =
                            NameDataCache.checkName(bean.surname, bean.username)
                    }
                    // The list the adapter reads changes on the main thread, just before the
                    // notify.
                    withContext(Dispatchers.Main) {
                        nameList.clear()
                        nameList.addAll(it)
                        showComplete()
                        nameAdapter.notifyDataSetChanged()
                        binding.mSmartRefreshLayout.finishRefresh()
                        binding.mSmartRefreshLayout.finishLoadMore()
                    }
                }
            }
        })
    }
}
