/*
 * Builds the app's main screen: a bottom tab strip in a RecyclerView drives a pager that cannot be
 * swiped, and its pages come from the MainTab entries. doInit fills two parallel lists, tab
 * entries and fragments, in the same order, so an index means the same tab in both. currentTab
 * ties them together: the pager is moved to that index and the strip rebinds to highlight it.
 * EventBus subscribers react to API errors, pushes and app events by opening the login or VIP
 * screens, refreshing user info or switching tabs. An update check on start passes its result to
 * any MineFragment page and to UpdateHandler.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.data.PushModel
import com.bratemex.name.R
import com.bratemex.name.databinding.ActivityMainBinding
import com.bratemex.name.entity.MainTab
import com.bratemex.name.entity.TabEntity
import com.bratemex.name.fragment.MineFragment
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.UpdateHandler
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ERROR
import com.bratemex.util.ChannelUtils
import com.bratemex.util.ImageLoader
import com.bratemex.util.UserSession
import com.umeng.message.PushAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import com.flyco.tablayout.listener.CustomTabEntity
import kotlin.math.abs

class MainActivity : BaseMVVMActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Index of the shown page within fragments and tabEntries; the strip's bind step compares each
     * position with it to show the indicator and select the title.
     */
    private var currentTab = 0
    /**
     * Pages in tab order; the pager adapter returns these same instances, and doInit clears and
     * refills this list together with tabEntries.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabEntries = ArrayList<CustomTabEntity>()

    /**
     * Asks the view model for user info only when UserSession reports binding; otherwise it does
     * nothing.
     */
    private fun refreshUserInfo() {
        if (UserSession.isBinding()) {
            viewModel?.getUserInfo()
        }
    }

    /**
     * Jumps without animation, then rebinds every tab so that only the new index shows as
     * selected.
     */
    private fun selectTab(index: Int) {
        binding.mViewPager.setCurrentItem(index, false)
        currentTab = index
        binding.rvTab.adapter?.notifyDataSetChanged()
    }

    /**
     * Time in ms of the last back press that showed the exit hint; because it starts at 0, the
     * first press always shows the hint.
     */
    private var lastBackPressTime = 0L
    override fun doInit() {
        PushAgent.getInstance(this).onAppStart()
        UserSession.tempVip = false
        // The idle handler runs once the main thread's queue goes idle; initCategories returns
        // false, so the handler is removed after one run.
        Looper.myQueue().addIdleHandler { initCategories() }
        refreshUserInfo()
        checkUpdate()
        tabEntries.clear()
        fragments.clear()
        // When showExpert equals 1, the EXPERT tab and its page are both skipped, which moves
        // every later tab down one position.
        val hideExpert = GlobalModelHelper.getGlobalModel().showExpert == 1
        for (tab in MainTab.entries) {
            if (!hideExpert || tab != MainTab.EXPERT) {
                // On Huawei or Jl channels the tab titled "测名" is shown as "评分"; every other tab
                // keeps its own title.
                if(ChannelUtils.isHuawei()||ChannelUtils.isJl()){
                    if (tab.title == "测名") {
                        tabEntries.add(
                            TabEntity("评分", tab.selectIds, tab.unselectIds)
                        )
                    }else{
                        tabEntries.add(
                            TabEntity(tab.title, tab.selectIds, tab.unselectIds)
                        )
                    }
                }else{
                    tabEntries.add(
                        TabEntity(tab.title, tab.selectIds, tab.unselectIds)
                    )
                }
                fragments.add(tab.fragment)
            }
        }
        // Saving is off on the pager and saveState returns null, so page state is not restored
        // after recreation; pages come from the fragments list again.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun saveState(): Parcelable? = null
        }
        binding.mViewPager.setNoScroll(true)
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild pages.
        binding.mViewPager.offscreenPageLimit = fragments.size
        // The span count equals the tab count, so all tabs share a single row.
        binding.rvTab.layoutManager = GridLayoutManager(this, tabEntries.size)
        binding.rvTab.adapter = object : BaseQuickAdapter<CustomTabEntity, QuickViewHolder>(tabEntries) {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_main_tab, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                @SuppressLint("RecyclerView") position: Int,
                item: CustomTabEntity?
            ) {
                item ?: return
                val image = holder.getView<ImageView>(R.id.ivTab)
                val view = holder.getView<View>(R.id.view)
                val title = holder.getView<TextView>(R.id.tvTitle)
                // Example: with currentTab 1, only position 1 shows the indicator view and a
                // selected title.
                view.visibility = if (currentTab == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                title.isSelected = currentTab == position
                title.text = item.tabTitle
                ImageLoader.load(this@MainActivity, item.tabUnselectedIcon, image)
                holder.itemView.setOnClickListener { onTabClick(this@MainActivity, position, this, it) }
            }

            private fun onTabClick(
                activity: MainActivity,
                index: Int,
                adapter: BaseQuickAdapter<CustomTabEntity, QuickViewHolder>,
                view: View
            ) {
                // Animates only between neighbouring tabs: from 1 to 2 the difference is 1, but
                // from 0 to 3 it is 3, so there is no animation; selectTab then sets the same item
                // again without animation.
                activity.binding.mViewPager.setCurrentItem(
                    index,
                    abs(index - activity.currentTab) == 1
                )
                activity.currentTab = index
                selectTab(index)
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun doListener() {

    }

    /**
     * Runs on start; the success block does nothing when the data is null.
     */
    private fun checkUpdate() {
        viewModel?.launchFlow(null, {
            ApiFactory.getApi().checkUpdate()
        }, successBlock = { data ->
            data?.let {
                for (f in fragments) {
                    if (f is MineFragment) {
                        f.setUpdate(it)
                    }
                }
                // Example: an installed version code of 12 with a minVersion of 15 goes to
                // UpdateHandler; at 15 or above, only the MineFragment pages receive the data.
                if (AppUtils.getAppVersionCode() < it.minVersion) UpdateHandler.handleUpdate(it)
            }
        })
    }

    @Subscribe
    fun handleApiException(exception: ApiException?) {
        if (exception != null) {
            val errCode = exception.errCode
            // These three codes end the session before LoginActivity opens; a DECRYPT_VIP code
            // opens VipActivity instead, and any other code is ignored.
            if (errCode == ERROR.UNAUTHORIZED.code || errCode == ERROR.ASSIGNMENT.code || errCode == 10004) {
                UserSession.logout()
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (errCode == ERROR.DECRYPT_VIP.code) {
                startActivity(Intent(this, VipActivity::class.java))
            }
        }
    }

    @Subscribe
    fun handlePush(model: PushModel?) {
        // A null model gives a null action, which is not 100, so nothing happens.
        if (model?.action == 100) {
            refreshUserInfo()
        }
    }

    private fun initCategories(): Boolean {
        NameDataCache.initList()
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Example: a press at 10,000 ms sets the mark; a second press at 11,500 ms comes 1,500 ms
        // later, within 2,000, so the activity handles back as usual.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            toast("再按一次退出应用")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun userInfo(userBean: EventBean<Any?>) {
        if (userBean.code == 2) {
            // Polling runs in lifecycleScope, so it stops when the activity is destroyed.
            lifecycleScope.launch {
                //每5秒轮询刷新用户信息
                flow {
                    // At most 1,000 ticks, 5 s apart; before each tick takeWhile checks vipType,
                    // so polling ends once it is nonzero or userInfo is null.
                    for (i in 0 until 1000) {
                        emit(i)
                        delay(5_000)
                    }
                }.takeWhile {
                    //当结果为true 时 下面一直执行。
                    UserSession.userInfo?.vipType == 0
                }.collect {
                    refreshUserInfo()
                }
            }
        } else if (userBean.code == EventConstant.KEY_MAIN_TAB) {
            // Code 4 switches to the tab's page: its position among the pages shown, which leave
            // out a hidden EXPERT tab.
            if (userBean.data is MainTab) {
                fragments.indexOf(userBean.data.fragment).takeIf { it >= 0 }?.let { selectTab(it) }
            }
        }
    }

}
