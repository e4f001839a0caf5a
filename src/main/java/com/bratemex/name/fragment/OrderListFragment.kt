/*
 * Shows one filtered list of orders. newInstance stores a type in the arguments; initView reads
 * it, attaches OrderAdapter to the RecyclerView and calls loadOrders. loadOrders maps the type to
 * a status code, requests the orders through launchFlow, and moves the screen between loading,
 * error, empty and complete states, passing non-empty results to the adapter.
 */
package com.bratemex.name.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.name.adapter.OrderAdapter
import com.bratemex.name.databinding.FragmentOrderListBinding
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.flow.launchFlow

class OrderListFragment : BaseMVVMFragment<BaseViewModel, FragmentOrderListBinding>() {

    /**
     * A single adapter lives for the whole fragment instance, and each successful load hands its
     * list to submitList.
     */
    private val adapter = OrderAdapter()

    private var orderType: Int = 0

    override fun initView() {
        // With null arguments the type becomes -1, while a bundle without the key gives 0 from
        // getInt; loadOrders maps both to status -1.
        orderType = arguments?.getInt("orderType") ?: -1
        // 初始化RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadOrders()
    }

    fun loadOrders() {
        showLoading()
        // Type 1 requests status 1 and type 2 requests status 0; any other type, such as 0 or -1,
        // keeps -1. Example: newInstance(2) leads to getOrder(0).
        var status = -1
        when (orderType) {
            1 -> status = 1
            2 -> status = 0
        }
        launchFlow(
            errorCall = {
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        // Retry reruns the whole load, so the loading state is shown again before
                        // the new request goes out.
                        loadOrders()
                    }
                })
            }, requestCall = {
                ApiFactory.getApi().getOrder(status)
            }, successBlock = {
                if (it.isNullOrEmpty()) {
                    // A null or empty response shows the empty state without calling submitList,
                    // so the adapter keeps its previous list.
                    showEmpty()
                } else {
                    showComplete()
                    adapter.submitList(it)
                }
            })
    }

    override fun doListener() = Unit

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    companion object {
        fun newInstance(type: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            // This key has to match the one read in initView.
            args.putInt("orderType", type)
            fragment.arguments = args
            return fragment
        }
    }
}
