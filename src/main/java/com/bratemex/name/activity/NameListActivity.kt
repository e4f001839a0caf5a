/*
 * Shows a paged grid of generated names for one name request, loading each page from the name-list
 * or similar-name endpoint depending on the FORM extra. Each page is scored on an IO coroutine in
 * batches of 50, optionally cut to names scoring above 90, and appended to the shared list on the
 * main thread before the adapter is redrawn. For non-VIP users on a first entry, the keys of up to
 * 100 shown names are recorded as free, stored in SpUtils and given to the adapter. Once that set
 * is full, first-entry mode is switched off permanently. The last loaded page is saved so the next
 * visit resumes there.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.showPopup
import com.bratemex.basemodel.extension.toast
import com.bratemex.basemodel.extension.toastLong
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.data.UserBean
import com.bratemex.name.adapter.NameListAdapter
import com.bratemex.name.databinding.ActivityNameListBinding
import com.bratemex.name.dialog.FavorablePop
import com.bratemex.name.dialog.JumpPageDialog
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameUtils
import com.bratemex.name.util.WuXingScorer
import com.bratemex.name.weiget.NameFilterView
import com.bratemex.name.weiget.WrapContentGridLayoutManager
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedHashSet

class NameListActivity : BaseMVVMActivity<BaseViewModel, ActivityNameListBinding>() {
    /**
     * 0 requests the normal name list and any other value the similar-name list; 1 also hides the
     * filter, fixes the title and turns off the score filter.
     */
    private var formType = 0
    /**
     * 0 means a two-column grid and any other value four columns; setShowModel keeps it in step
     * with the adapter.
     */
    private var showModel =0
    private var nameRequest: NameRequestBean? = null
    /**
     * Last sort chosen in the filter view; -1 until one is picked.
     */
    var sortModel = -1
    /**
     * 1-based page to request next; callers set it before each loadNames call.
     */
    var page = 1
    /**
     * Also turned off once 100 free keys have been stored.
     */
    private var firstEntry = false //首次进入且不是会员
    /**
     * The adapter holds this same list instance, so every change must be followed by
     * refreshNameList.
     */
    val nameList: MutableList<NameTabBean> = mutableListOf()
    @SuppressLint("NotifyDataSetChanged")
    fun refreshNameList() {
        binding.rvName.suppressLayout(true)
        nameAdapter.notifyDataSetChanged()
        binding.rvName.suppressLayout(false)
    }
    /**
     * Built on first access from nameRequest!!, so it must not be touched before doInit has stored
     * the request.
     */
    private val nameAdapter: NameListAdapter by lazy {
        NameListAdapter(nameRequest!!, nameList)
    }

    /**
     * With isNeedPy, keeps only names whose pingFen parses above 90; "92.5" is kept, while "90"
     * and unparsable scores are dropped. Otherwise the list must be non-null.
     */
    private suspend fun appendNames(list: List<NameTabBean>?) {
        val items = mutableListOf<NameTabBean>()
        if (nameRequest?.isNeedPy == true) {
            items += list?.filter {
                try {
                    it.pingFen!!.toDouble() > 90
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } ?: emptyList()
        } else {
            items += list!!
        }
        // Free keys are recorded first, so the adapter already holds them when these items are
        // drawn.
        recordFirstFreeNames(items)
        // Called from an IO coroutine, so the list the adapter reads and the views change on the
        // main thread.
        withContext(Dispatchers.Main) {
            nameList.addAll(items)
            showComplete()
            refreshNameList()
            // Both indicators are finished because this path ends both a refresh and a load-more.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Insertion-ordered "surname_username" keys, capped at MAX_FREE_NAMES; the adapter is given
     * this same set instance.
     */
    private val firstFreeKeys = LinkedHashSet<String>()

    /**
     * Example: with 95 keys stored and a batch of 10 new names, the first 5 are added, the rest
     * are skipped, the set is saved and first entry is then disabled because the size reached 100.
     */
    private suspend fun recordFirstFreeNames(data: List<NameTabBean>) {
        if (!firstEntry || data.isEmpty() || VipAccessGate.hasVipAccess()) return
        if (firstFreeKeys.size >= MAX_FREE_NAMES) {
            // 免费名单已满，以后都不展示免费名单
            disableFirstEntry()
            return
        }

        var dataChanged = false
        for (item in data) {
            if (firstFreeKeys.size >= MAX_FREE_NAMES) continue
            val key = getNameKey(item)
            // add returns false for a name already recorded, so reloading a page neither saves
            // again nor uses up free slots.
            dataChanged = firstFreeKeys.add(key) || dataChanged
        }

        if (dataChanged) {
            saveFreeKeys()
            withContext(Dispatchers.Main) {
                nameAdapter.firstFreeShowNameKeys = firstFreeKeys
            }
        }
        if (firstFreeKeys.size >= MAX_FREE_NAMES) disableFirstEntry()
    }

    /**
     * The page is not part of the key, so a name that reappears on another page counts once.
     */
    private fun getNameKey(item: NameTabBean): String =
        "${item.surname}_${item.username}"

    /**
     * The full-screen loading state is shown only for an empty list; otherwise only the refresh
     * layout's own indicator runs.
     */
    fun loadNames() {
        if (nameList.isEmpty()) {
            this.showLoading()
        }
        viewModel?.launchFlow(
            errorCall = {
                binding.mSmartRefreshLayout.finishRefresh()
                binding.mSmartRefreshLayout.finishLoadMore()
                if (nameList.isEmpty()) this.showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        loadNames()
                    }
                })
            },
            requestCall = {
                nameRequest!!.page = page
                if (formType == 0) ApiFactory.getApi().nameList(nameRequest!!) else ApiFactory.getApi().similarNameList(
                    nameRequest!!
                )
            },
            successBlock = {
                updateTitlePage(page)
                // An empty page 1 replaces the names shown so far with the empty state.
                if ((page == 1 || this.nameList.isEmpty()) && (it == null || it.isEmpty())) {
                    nameList.clear()
                    refreshNameList()
                    binding.mSmartRefreshLayout.finishRefresh()
                    this.showEmpty()
                    return@launchFlow
                }
                SpUtils.put("KEY_NAME_LIST_TIME", page)
                if (page != 1) {
                    // 加载更多场景
                    if (it == null || it.isEmpty()) {
                        toast("没有更多数据")
                        binding.mSmartRefreshLayout.setNoMoreData(true)
                        return@launchFlow
                    }
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    if (page == 1) {
                        withContext(Dispatchers.Main) {
                            nameList.clear()
                            refreshNameList()
                        }
                    }
                    // 分批处理
                    it?.chunked(50)?.forEach { items ->
                        items.forEach { item ->
                            item.inPage = page
                            val nameTest =
                                NameDataCache.checkNameModel(item.surname, item.username)
                            // Scores are stored as strings; a null from getPy becomes an empty
                            // string.
                            item.pingFen = NameUtils.getPy(nameTest.allFeng) ?: ""
                            item.scFeng = NameUtils.getPy(nameTest.scFeng) ?: ""
                            item.wgFeng = NameUtils.getPy(nameTest.wgFeng) ?: ""
                            item.wxFen = WuXingScorer.getPingFen(item.surname + item.username)
                        }
                        appendNames(items)
                    }
                }
            },
        )
    }

    /**
     * Keys are stored as one comma-joined string; blank pieces are skipped when restoring.
     */
    private fun restoreFreeKeys() {
        firstFreeKeys.clear()
        val raw = SpUtils.getString("FIRST_FREE_NAME_SHOW_LIST", "") ?: ""
        if (raw.isEmpty()) return
        raw.split(",").filter { it.isNotBlank() }.forEach { firstFreeKeys.add(it) }
    }

    /**
     * Persisted, so later launches also start with firstEntry false.
     */
    private fun disableFirstEntry() {
        firstEntry = false
        SpUtils.put("FIRST_ENTRY_NAME", false)
    }

    private fun saveFreeKeys() {
        SpUtils.put("FIRST_FREE_NAME_SHOW_LIST", firstFreeKeys.joinToString(","))
    }

    private fun setShowModel(value: Int) {
        nameAdapter.model = value
        showModel = value
    }

    override fun doInit() {
        showLoading()
        formType = intent?.getIntExtra(FORM, 0) ?: 0
        // A missing or wrongly typed extra shows the error state and returns before nameRequest is
        // set.
        val request: NameRequestBean = intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean ?: run {
            // 处理参数缺失或类型错误的情况
            showError(object : StatusLayout.OnRetryListener{
                override fun onRetry(layout: StatusLayout) {
                    loadNames()
                }
            })
            return // 直接返回，防止后续代码执行
        }
        nameRequest = request

        restoreFreeKeys()
        // Needs both no VIP access and the stored flag, which defaults to true.
        firstEntry = !VipAccessGate.hasVipAccess() &&
                SpUtils.getBool("FIRST_ENTRY_NAME", true)
        nameAdapter.firstFreeShowNameKeys = firstFreeKeys
        val savedPage = SpUtils.getInt("KEY_NAME_LIST_TIME", 1)
        // Resumes at the saved page except for similar names; earlier pages are not loaded, and
        // the notice appears after 2 seconds.
        if (savedPage > 1 && formType != 1) {
            postDelayed({
                showLastViewToast()
            }, 2000)
            page = savedPage
        } else {
            page = 1
        }

        // isNeedPy is cleared so appendNames keeps every similar name.
        if (formType == 1) {
            // 相似名
            binding.nameFilter.visibility = View.GONE
            title = nameRequest!!.username + "相似名"
            nameRequest?.isNeedPy = false
        }

        setShowModel(SpUtils.getInt("KEY_NAME_SHOW_MODEL", 1))
        showLoading()
        // Same column choice as the filter view's showModel callback.
        if (showModel == 0){
            binding.rvName.layoutManager =
                WrapContentGridLayoutManager(this@NameListActivity, 2)
        }else{
            binding.rvName.layoutManager =
                WrapContentGridLayoutManager(this@NameListActivity, 4)
        }
        binding.rvName.adapter = nameAdapter
        showFirstFreeTip()
        loadNames()
    }

    private fun showFirstFreeTip() {
        if (!firstEntry) return
        // The flag is written before showing, so the tip appears at most once across launches.
        if (SpUtils.getBool("FIRST_FREE_NAME_TIP_SHOWN", false)) return
        SpUtils.put("FIRST_FREE_NAME_TIP_SHOWN", true)
        val dialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "专属新用户福利",
                "首次使用，可免费查看前100个姓名——高分姓名也能完整看，不遮挡！",
                "",
                "好的，明白了",
                null,
                null,
                true
            )
        dialog.show()
    }

    override fun doListener() {
        // Pull-to-refresh always restarts from page 1.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            loadNames()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // The stored GoFavorablePop flag lets paging go on as it does for VIP users.
            val isUserGood = SpUtils.getBool("GoFavorablePop", false)
            if (!VipAccessGate.hasVipAccess() && !isUserGood) {
                // 如果是首次进入名字且名字数小于100个，点击加载更多就直接加载
                if (firstEntry && firstFreeKeys.size < MAX_FREE_NAMES) {
                    page++
                    loadNames()
                    return@setOnLoadMoreListener
                }
                // 否则走vip逻辑
                val freePage = GlobalModelHelper.getGlobalModel().freePage
                val showGood = GlobalModelHelper.getGlobalModel().isShowGood
                // The page is incremented before the check and taken back when refused. Example:
                // with freePage 3 while on page 3, no load happens; the favorable popup's callback
                // then loads page 4.
                page++
                if (page > freePage) {
                    page--
                    binding.mSmartRefreshLayout.finishLoadMore()
                    binding.mSmartRefreshLayout.finishRefresh()
                    // showGood picks between the favorable popup and the VIP screen.
                    if (showGood) {
                        showFavorablePopup()
                    }else{
                        startActivity(Intent(this@NameListActivity, VipActivity::class.java))
                        toast("开通VIP查看更多")
                    }
                } else {
                    loadNames()
                }
            } else {
                page++
                loadNames()
            }
        }

        binding.rvName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // The title follows the page of the last visible item, so scrolling back shows the
                // earlier page number.
                nameList.getOrNull(lastVisible)?.let { updateTitlePage(it.inPage) }
            }
        })

        binding.nameFilter.nameRequestBean = nameRequest
        binding.nameFilter.setNameFilterListener(object : NameFilterView.NameFilterListener {
            override fun wxOnFilter(wx1: String, wx2: String) {
                // The summary row is shown only when at least one element is chosen.
                binding.llWx.visibility = if (wx1.isNotEmpty() || wx2.isNotEmpty()) View.VISIBLE
                else View.GONE
                val sb = StringBuilder()
                if (wx1.isNotEmpty()) {
                    sb.append("第一个字：$wx1;  ")
                }
                if (wx2.isNotEmpty()) {
                    sb.append("第二个字：$wx2")
                }
                binding.tvWx.text = sb

                nameRequest?.wxFirst = wx1
                nameRequest?.wxSecond = wx2
                // Any filter change restarts from page 1.
                page = 1
                loadNames()
            }

            override fun wordOnFilter(index: Int, filterWord: String, notWord: String) {
                binding.llzdd.visibility = if (filterWord.isNotEmpty()) View.VISIBLE else View.GONE
                binding.llGlz.visibility = if (notWord.isNotEmpty()) View.VISIBLE else View.GONE
                // The chosen-character text is only updated for a valid index and a non-empty
                // word; an empty word just hides the row.
                if (index != -1) {
                    if (filterWord.isNotEmpty()) {
                        binding.tvZdz.text = filterWord
                    }
                }
                if (notWord.isNotEmpty()) {
                    binding.tvGlz.text = notWord
                }
                nameRequest?.filerIndex = index
                nameRequest?.filerWord = filterWord
                nameRequest?.notWord = notWord
                page = 1
                loadNames()
            }

            // Swaps the layout manager so the column count follows the new model.
            override fun showModel(model: Int) {
                setShowModel(model)
                if (showModel == 0){
                    binding.rvName.layoutManager =  WrapContentGridLayoutManager(this@NameListActivity, 2)
                }else{
                    binding.rvName.layoutManager = WrapContentGridLayoutManager(this@NameListActivity, 4)
                }
            }

            // Sorts a copy on IO and swaps it in on the main thread. Model 1 sorts by wxFen
            // descending and then reverses, giving ascending order: scores 80, 95 and a missing
            // one end up as missing, 80, 95. Models 2 and 3 sort by wgFeng and scFeng descending,
            // and any other model by pingFen descending.
            override fun sortModel(model: Int) {
                sortModel = model
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val newList = when (model) {
                            // A missing score ("") sorts as 0.
                            1 -> nameList.sortedByDescending { it.wxFen.toDoubleOrNull() ?: 0.0 }.toMutableList().reversed()
                            2 -> nameList.sortedByDescending { it.wgFeng.toDoubleOrNull() ?: 0.0 }.toMutableList()
                            3 -> nameList.sortedByDescending { it.scFeng.toDoubleOrNull() ?: 0.0 }.toMutableList()
                            else -> nameList.sortedByDescending { it.pingFen.toDoubleOrNull() ?: 0.0 }.toMutableList()
                        }
                        Log.e(TAG, "pfOnFilter: ${newList.size}")
                        withContext(Dispatchers.Main) {
                            nameList.clear()
                            nameList.addAll(newList)
                            refreshNameList()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun showLastViewToast() {
        toastLong("已帮你定位到上次查看的位置")
    }

    /**
     * The popup's callback loads the page beyond freePage that the load-more listener refused.
     */
    private fun showFavorablePopup() {
        showPopup(this).asCustom(
            FavorablePop(this) {
                page++
                loadNames()
            },
        ).show()
    }

    /**
     * Starts at -1 so the first updateTitlePage call always sets the title.
     */
    private var currentTitlePage = -1
    private fun updateTitlePage(page: Int) {
        // The title is only rewritten when the page actually changes; similar names keep their own.
        if (currentTitlePage != page && formType != 1) {
            currentTitlePage = page
            title = "姓名列表(第${page}页)"
        }
    }

    /**
     * Clearing the list first makes loadNames show the full loading state for the chosen page.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        showPopup(this).asCustom(
            JumpPageDialog(
                this,
            ) { newPage ->
                nameList.clear()
                page = newPage
                loadNames()
            },
        ).show()
    }

    /**
     * When the user change leaves VIP access in place, the list is redrawn so the adapter can show
     * it.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        if (VipAccessGate.hasVipAccess()) {
            refreshNameList()
        }
    }

    override fun getViewBinding(): ActivityNameListBinding {
        return ActivityNameListBinding.inflate(layoutInflater)
    }

    /**
     * FORM is the intent extra key read into formType; MAX_FREE_NAMES caps the free key set.
     */
    companion object {
        const val FORM = "FORM"
        private const val MAX_FREE_NAMES = 100
    }
}
