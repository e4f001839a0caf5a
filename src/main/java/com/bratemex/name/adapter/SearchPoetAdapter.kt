/*
 * Lists poet search results. In mode 1 the poet name goes through SpanHelper with the current
 * SearchPoetryActivity.keyWords and the list is capped at four rows. Other modes show plain names
 * and every row. A row click opens PoetPoetryListActivity for that author and then posts a search
 * event on the default EventBus.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.data.PoetEntity
import com.bratemex.name.R
import com.bratemex.name.activity.PoetPoetryListActivity
import com.bratemex.name.activity.SearchPoetryActivity
import com.bratemex.name.databinding.ItemSearchPoetBinding
import com.bratemex.name.util.SpanHelper
import org.greenrobot.eventbus.EventBus

class SearchPoetAdapter(private val searchMode: Int = 0) :
    BaseQuickAdapter<PoetEntity, DataBindingHolder<ItemSearchPoetBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchPoetBinding>,
        position: Int,
        entity: PoetEntity?
    ) {
        if (entity == null) {
            return
        }
        // keyWords is read at bind time, so rows rebound after the keyword changes pick up the new
        // value.
        if (searchMode == 1) {
            SpanHelper.from(entity.poetName)
                .addItem(SearchPoetryActivity.keyWords) {
                    onKeywordClick(it)
                }.setColor(Color.parseColor("#30A04A"))
                .into(holder.binding.tvPoetName)
        } else {
            holder.binding.tvPoetName.text = entity.poetName
        }

        holder.binding.tvDes.text = entity.wellPhrase

        // A missing or empty phrase collapses the view with GONE so it takes no space. Recycled
        // rows that have a phrase are set back to VISIBLE.
        holder.binding.tvDes.visibility =
            if (entity.wellPhrase == null || entity.wellPhrase.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            val context = this@SearchPoetAdapter.context
            val intent = Intent(context, PoetPoetryListActivity::class.java)
            intent.putExtra("KEY_AUTHOR_ID", entity.authorId)
            context.startActivity(intent)
            // The search event (code 3, data 1) is posted after the poet list screen is started.
            EventBus.getDefault().post(EventBean(EventConstant.KEY_SEARCH, 1))
        }
    }

    override fun getItemCount(items: List<PoetEntity>): Int {
        // Mode 1 shows at most four rows, so ten results give 4 and two results give 2. Other
        // modes show every item.
        return if (searchMode == 1) Math.min(4, super.getItemCount(items)) else super.getItemCount(items)

    }

    private fun onKeywordClick(view: View) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchPoetBinding> {
        return DataBindingHolder(R.layout.item_search_poet, parent)
    }
}
