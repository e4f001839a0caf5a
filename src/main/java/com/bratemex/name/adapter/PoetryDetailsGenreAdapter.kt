/*
 * Shows the lines of a poem or prose text, with pinyin when isPy is set. itemViewType chooses
 * plain lines for poetry or indented paragraphs for the other two kinds. submitList binds the rows
 * at once and hands each new list to PinyinUtils on an IO coroutine.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bratemex.name.R
import com.bratemex.name.databinding.ItemTypePoetryBinding
import com.bratemex.name.util.PinyinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PoetryDetailsGenreAdapter(private val itemViewType: Int, val isPy: Boolean = false) :
    BaseQuickAdapter<String, DataBindingHolder<ItemTypePoetryBinding>>() {

    companion object {
        const val ITEM_TYPE_POETRY = 1
        const val ITEM_TYPE_WORDS = 2
        const val ITEM_TYPE_SONG = 3

    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTypePoetryBinding>,
        position: Int,
        item: String?
    ) {
        val binding = holder.binding

        // With isPy, the pinyin from PinyinUtils is used when one is returned; a null result falls
        // back to the same plain text as the non-pinyin path.
        if (isPy) {
            val pinyin = PinyinUtils.getPoetryPy(item)
            if (pinyin != null) {
                binding.tvDes.setPinyinText(pinyin)
            } else {
                if (ITEM_TYPE_POETRY != itemViewType)
                    // Two ideographic spaces (U+3000) indent the paragraph by the width of two
                    // Chinese characters; poetry lines are shown without them.
                    binding.tvDes.text = "\u3000\u3000$item"
                else binding.tvDes.text = item.toString()
            }
        } else {
            if (ITEM_TYPE_POETRY != itemViewType)
                binding.tvDes.text = "\u3000\u3000$item"
            else binding.tvDes.text = item.toString()
        }
    }

    override fun submitList(list: List<String>?) {
        super.submitList(list)
        // 在后台线程预先处理诗句拼音
        MainScope().launch(Dispatchers.IO) {
            PinyinUtils.putPoetry(list)
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTypePoetryBinding> {
        return DataBindingHolder(R.layout.item_type_poetry, parent)
    }
}
