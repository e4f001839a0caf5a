/*
 * Shows a horizontal strip of dynasty tabs above a vertical poet list that is grouped by dynasty
 * under sticky headers. The two lists are kept in step. loadData builds the grouped list off the
 * main thread, registers header positions with the decoration, then submits both lists on the main
 * thread. Tapping a tab scrolls the poet list to that dynasty's header through
 * moveRecyclerViewToPosition. A manual scroll selects the tab that matches the first visible poet
 * entry. isAutoScrolling is shared by both paths, so programmatic scrolls do not move the tab
 * selection.
 */
package com.bratemex.name.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.DynastyEntity
import com.bratemex.data.PoetEntity
import com.bratemex.name.R
import com.bratemex.name.adapter.PoetAdapter
import com.bratemex.name.databinding.FragmentLibPoetBinding
import com.bratemex.name.util.PoetryDataCache
import com.bratemex.name.weiget.rvSticky.StickyItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryPoetFragment :
    BaseMVVMFragment<BaseViewModel, FragmentLibPoetBinding>() {
    lateinit var rvDynastyAdapter: BaseQuickAdapter<DynastyEntity, QuickViewHolder>
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Index in dynasties of the highlighted tab, compared against each tab's bound position.
     */
    private var selectedPosition = 0
    /**
     * Set by moveRecyclerViewToPosition and cleared only when the user starts dragging the poet
     * list.
     */
    private var isAutoScrolling = false

    private val dynasties = mutableListOf<DynastyEntity>()
    /**
     * Mirrors the poet adapter's data, header entries included, so an index here equals a position
     * in rvPoet.
     */
    private val poets = mutableListOf<PoetEntity>()
    private val rvPoetAdapter by lazy {
        PoetAdapter()
    }
    private val stickyDecoration = StickyItemDecoration()

    /**
     * The outer loop follows the dynasty order, and poets whose dynastyName matches no dynasty are
     * left out. Example: dynasties [A, B] and poets [p1(B), p2(A), p3(A)] give [header A, p2, p3,
     * header B, p1], with sticky positions 0 and 3.
     */
    private fun loadData() {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val dynastyList = PoetryDataCache.getDynastyList()
            val allPoets = PoetryDataCache.getPoetList()
            val groupedPoets = mutableListOf<PoetEntity>()
            val headeredDynasties = LinkedHashSet<String>()

            // Both backing lists are cleared before refilling, so reloading replaces their
            // contents instead of appending.
            dynasties.clear()
            dynasties.addAll(dynastyList)

            dynasties.forEach { dynasty ->
                allPoets.forEach { poet ->
                    if (poet.dynastyName == dynasty.dynastyName) {
                        // headeredDynasties ensures each dynasty gets only one header, however many
                        // poets it has.
                        if (!headeredDynasties.contains(dynasty.dynastyName)) {
                            // Insert a header entry for each dynasty, used by the sticky decoration
                            val stickyPoet = PoetEntity()
                            stickyPoet.dynastyName = dynasty.dynastyName
                            headeredDynasties.add(dynasty.dynastyName)
                            groupedPoets.add(stickyPoet)
                            // Remember the header's position as a sticky position
                            stickyDecoration.addStickyPosition(groupedPoets.size - 1)
                        }
                        groupedPoets.add(poet)
                    }
                }
            }

            poets.clear()
            poets.addAll(groupedPoets)
            // Adapter updates and showComplete touch views, so they switch back to the main
            // thread.
            withContext(Dispatchers.Main) {
                rvDynastyAdapter.submitList(dynasties)
                rvPoetAdapter.submitList(groupedPoets)
                showComplete()
            }
        }
    }

    /**
     * Rebinds every tab so the old and new selection both redraw, then scrolls the tab strip so
     * the chosen tab is on screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectDynasty(value: Int) {
        selectedPosition = value
        rvDynastyAdapter.notifyDataSetChanged()
        binding.rvDynasty.layoutManager?.scrollToPosition(value)
    }


    override fun initView() {
        rvDynastyAdapter = object : BaseQuickAdapter<DynastyEntity, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                @SuppressLint("RecyclerView") position: Int,
                item: DynastyEntity?
            ) {
                if (item == null) return
                holder.setText(R.id.tvDynasty, item.dynastyName)
                // Underline marks the selected dynasty
                holder.setVisible(R.id.view, position == selectedPosition)
                val textView = holder.getView<TextView>(R.id.tvDynasty)
                textView.isSelected = position == selectedPosition

                if (position == selectedPosition) {
                    textView.setTypeface(null, Typeface.BOLD)
                } else {
                    textView.setTypeface(null, Typeface.NORMAL)
                }

                // The listener captures the position at bind time. selectDynasty rebinds all tabs,
                // which keeps that captured value current.
                holder.itemView.setOnClickListener {
                    selectDynasty(position)
                    // Scroll the poet list to this dynasty's header entry
                    poets.forEachIndexed { index, poet ->
                        if (poet.dynastyName == item.dynastyName && TextUtils.isEmpty(poet.poetName)) {
                            moveRecyclerViewToPosition(index)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_lib_dynasy, parent)
            }
        }
        binding.rvDynasty.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        binding.rvDynasty.adapter = rvDynastyAdapter
        layoutManager = LinearLayoutManager(context)
        binding.rvPoet.layoutManager = layoutManager
        binding.rvPoet.addItemDecoration(stickyDecoration)
        binding.rvPoet.adapter = rvPoetAdapter
        loadData()
    }

    /**
     * Chooses a scroll method according to where the target sits relative to the visible range, so
     * the target ends up at or near the top.
     */
    fun moveRecyclerViewToPosition(index: Int) {
        // Mark the scroll as programmatic so onScrolled does not change the selected dynasty
        isAutoScrolling = true
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (index < firstVisibleItemPosition) {
            // Target is above the visible range
            binding.rvPoet.scrollToPosition(index)
        } else if (index <= lastVisibleItemPosition) {
            // Target is visible: bring it to the top
            val movePosition = index - firstVisibleItemPosition
            // getChildAt counts only attached children, so the offset from the first visible
            // position selects the target view. Scrolling by its top edge moves it flush with the
            // list top.
            val top = binding.rvPoet.getChildAt(movePosition).top
            binding.rvPoet.scrollBy(0, top)
        } else {
            // Target is below the visible range: scroll far enough that it ends up near the top
            val calcMove = index + lastVisibleItemPosition - firstVisibleItemPosition - 1
            if (calcMove < poets.size) {
                binding.rvPoet.scrollToPosition(calcMove)
            } else {
                binding.rvPoet.scrollToPosition(index)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLibPoetBinding {
        // Inflates with the fragment's own layoutInflater and without attaching to container.
        return FragmentLibPoetBinding.inflate(layoutInflater)
    }

    override fun doListener() {
        binding.rvPoet.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag re-enables tab syncing. A fling or settle that follows a
                // programmatic scroll stays ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isAutoScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignore programmatic scrolls
                if (isAutoScrolling) return
                // Headers and poets both carry dynastyName, so whichever kind is first visible
                // maps to a tab.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                poets.getOrNull(firstVisiblePosition)?.let { data ->
                    dynasties.forEach { dynasty ->
                        if (dynasty.dynastyName == data.dynastyName) {
                            selectDynasty(dynasties.indexOf(dynasty))
                            // Non-local return out of onScrolled, so only the first matching
                            // dynasty is selected.
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * Hands the base class the binding's status layout, which shows the loading and complete
     * states.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.staticLayout
    }
}
