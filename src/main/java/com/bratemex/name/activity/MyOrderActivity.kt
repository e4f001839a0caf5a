/*
 * Shows the user's orders in three swipeable pages under a TabLayout, with one OrderListFragment
 * per filter. The pager adapter and the mediator both index tabTitles, so page position n gets the
 * nth title and passes n to newInstance. The title bar's right button goes to contact through
 * NameUtils.
 */
package com.bratemex.name.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.TitleBar
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.name.databinding.ActivityMyOrderBinding
import com.bratemex.name.fragment.OrderListFragment
import com.bratemex.name.util.NameUtils

class MyOrderActivity : BaseMVVMActivity<BaseViewModel, ActivityMyOrderBinding>() {
    /**
     * This order sets both the tab labels and the position, 0 to 2, that each OrderListFragment
     * receives.
     */
    private val tabTitles = listOf("全部", "已支付", "未支付")
    override fun doInit() {
        // 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            // A new page each time: the pager may destroy a page and ask for it again.
            override fun createFragment(position: Int): Fragment = OrderListFragment.newInstance(position)
        }

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun getViewBinding(): ActivityMyOrderBinding =
        ActivityMyOrderBinding.inflate(layoutInflater)

    override fun doListener() {

    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        NameUtils.goToContact()
    }

    /**
     * The mediator calls this for each position below getItemCount, so the index always falls
     * within tabTitles.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
