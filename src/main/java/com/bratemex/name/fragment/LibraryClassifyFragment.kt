/*
 * Shows a screen with a list of tags and, next to it, the poetries for the selected tag. initView
 * wires both adapters and calls loadTags, which fills the tag list and then loads poetries for the
 * first tag. Tapping a tag resets page, loads that tag's poetries and moves the highlight.
 * selectedPosition and page are shared between the click handler and the load callback.
 */
package com.bratemex.name.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.constant.EventBean
import com.bratemex.data.PoetryTagEntity
import com.bratemex.name.R
import com.bratemex.name.adapter.TagContentAdapter
import com.bratemex.name.databinding.FragmentLibClassifyBinding
import com.bratemex.provider.ApiFactory

class LibraryClassifyFragment : BaseMVVMFragment<BaseViewModel, FragmentLibClassifyBinding>() {
    private lateinit var tagAdapter: BaseQuickAdapter<PoetryTagEntity, QuickViewHolder>
    /**
     * Page 1 shows the loading state and replaces the content list; any other value appends to it.
     */
    var page = 1
    private val contentAdapter = TagContentAdapter()
    /**
     * Index into tagAdapter items of the highlighted tag. It starts at 0 to match the first tag
     * that loadTags loads.
     */
    private var selectedPosition = 0

    override fun initView() {
        tagAdapter = object :
            BaseQuickAdapter<PoetryTagEntity, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_classify_tag, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                @SuppressLint("RecyclerView") position: Int,
                item: PoetryTagEntity?
            ) {
                val entity = item ?: return
                // Only the selected row gets the line, the selected state and bold text. Both
                // typeface branches are set because holders are reused, so a recycled row would
                // otherwise keep bold text.
                holder.setVisible(R.id.v_line, position == selectedPosition)
                val tv = holder.getView<TextView>(R.id.tvTag)
                tv.isSelected = position == selectedPosition
                tv.text = entity.tag
                if (position == selectedPosition) {
                    tv.setTypeface(null, Typeface.BOLD)
                } else {
                    tv.setTypeface(null, Typeface.NORMAL)
                }
                // Page is reset first so the result replaces the list instead of appending.
                // notifyDataSetChanged rebinds every row so the old highlight clears. The position
                // used is the one captured at bind time.
                holder.itemView.setOnClickListener {
                    page = 1
                    loadPoetries(entity.tag)
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
        binding.rvTag.adapter = tagAdapter
        binding.rvClassifyList.adapter = contentAdapter
        loadTags()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLibClassifyBinding {
        return FragmentLibClassifyBinding.inflate(layoutInflater)
    }

    private fun loadTags() {
        // A null or empty tag list stops after the submit, so no poetries load and the content
        // list is left as it was.
        viewModel?.launchFlow(requestCall = {
            ApiFactory.getApi().getTagList()
        }, successBlock = {
            tagAdapter.submitList(it)
            val firstTag = it?.getOrNull(0) ?: return@launchFlow
            loadPoetries(firstTag.tag)
        })
    }

    private fun loadPoetries(tag: String) {
        if (page == 1) {
            showLoading()
        }
        viewModel?.launchFlow({
            showEmpty()
        }, {
            ApiFactory.getApi().getPoetryByTag(tag, page)
        }, {
            // An answer for a tag that is no longer selected is dropped.
            if (tagAdapter.items.getOrNull(selectedPosition)?.tag != tag) return@launchFlow
            showComplete()
            // For example, page 1 with an empty answer submits an empty list and then shows the
            // empty state. A later page with a null answer changes nothing.
            if (page == 1) {
                contentAdapter.submitList(it)
                if (it.isNullOrEmpty()) showEmpty()
            } else if (it != null) {
                contentAdapter.addAll(it)
            }
        })
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun doListener() {

    }

    /**
     * Adds no handling of its own, so every event goes only to the base behaviour.
     */
    override fun handleEvent(eventBean: EventBean<Any>) {
        super.handleEvent(eventBean)
    }
}
