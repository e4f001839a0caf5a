/*
 * Lists the characters of a name-detail record, one row per FontBib entry. newInstance stores the
 * record as JSON in the arguments, and initView parses it and takes fontBibList. initWord then
 * binds that list to a vertical RecyclerView through an inline BaseQuickAdapter. A missing,
 * unparseable or empty list shows the empty state instead.
 */
package com.bratemex.name.fragment.nameDetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.FontBib
import com.bratemex.data.NameDetailsDto
import com.bratemex.name.R
import com.bratemex.name.databinding.FragmentWordMeanBinding

class WordMeanFragment : NameDetailsBaseFragment<BaseViewModel, FragmentWordMeanBinding>() {

    private fun initWord(wordList: List<FontBib>) {
        binding.rvWord.layoutManager = LinearLayoutManager(activity)
        // Turning nested scrolling off stops the RecyclerView from taking part in nested scroll
        // events, so an enclosing scrolling parent, if any, does the scrolling.
        binding.rvWord.isNestedScrollingEnabled = false
        binding.rvWord.adapter = object : BaseQuickAdapter<FontBib, QuickViewHolder>(wordList) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FontBib?) {
                // A null item leaves the row's views as they were inflated or last bound.
                if (item == null) return
                // The descriptions contain a backslash followed by n as two plain characters.
                // Replacing them with real newlines makes text such as a\nb show "a" and "b" on
                // separate lines.
                val description1 = item.fdescription1.replace("\\n","\n")
                val description2 = item.fdescription2.replace("\\n","\n")
                holder.setText(R.id.tvWord, item.ftitle1)
                // Each field gets a Chinese label: pinyin, brief explanation, detailed
                // explanation, stroke count and radical.
                holder.setText(R.id.tvPy, "拼音:${item.fpingYin}")
                holder.setText(R.id.tvDescription1, "解析:${description1}")
                holder.setText(R.id.tvDescription2, "详解:${description2}")
                holder.setText(R.id.tvBiHua, "笔画:${item.fbiHua}")
                holder.setText(R.id.tvBushou, "部首:${item.fbuShou}")
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                // Every viewType gets the same item_word row.
                return QuickViewHolder(R.layout.item_word, parent)
            }

        }
    }

    override fun initView() {
        val wordList = arguments?.getString("nameDetails")?.let { result ->
            runCatching {
                gson(true).fromJson<NameDetailsDto>(
                    result, NameDetailsType().type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }?.fontBibList
        // isNullOrEmpty sends both null and an empty list to the empty state, and its contract
        // smart-casts wordList to a non-null List for initWord.
        if (wordList.isNullOrEmpty()) {
            showTimeEmpty()
        } else {
            initWord(wordList)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentWordMeanBinding.inflate(layoutInflater)

    override fun doListener() {
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    class NameDetailsType : TypeToken<NameDetailsDto>()


    companion object {
        fun newInstance(nameDetails: NameDetailsDto): WordMeanFragment {
            return WordMeanFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one initView reads.
                    putString("nameDetails", nameDetails.toJson())
                }
            }
        }
    }
}
