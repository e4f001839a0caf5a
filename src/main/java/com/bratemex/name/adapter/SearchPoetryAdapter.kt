/*
 * Lists poem search results as content, title and "[dynasty] author" lines in the item_lib_works
 * layout. In mode 1, content and title both go through SpanHelper with
 * SearchPoetryActivity.keyWords, and the list is capped at four rows. In that mode a row click
 * posts a search event before opening PoetryNameDetailsActivity. Other modes show plain text and
 * all rows, and a click only opens the details screen.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.constant.EventBean
import com.bratemex.constant.EventConstant
import com.bratemex.data.PoetryEntity
import com.bratemex.name.R
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.activity.SearchPoetryActivity
import com.bratemex.name.util.SpanHelper
import org.greenrobot.eventbus.EventBus

class SearchPoetryAdapter(private val searchMode: Int = 0) :
    BaseQuickAdapter<PoetryEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, entity: PoetryEntity?) {
        if (entity == null) {
            return
        }
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // Only the plain space character is removed, so "a b c" becomes "abc", while line breaks
        // and other whitespace stay. A null content stays null.
        val content = entity.content?.replace(" ", "")
        if (searchMode == 1) {
            SpanHelper.from(content)
                .addItem(SearchPoetryActivity.keyWords) {
                    onContentKeywordClick(it)
                }.setColor(Color.parseColor("#30A04A"))
                .into(tvContent)
        } else {
            tvContent.text = content
        }
        // The title gets the same keyword treatment as the content, with its own click callback.
        if (searchMode == 1) {
            SpanHelper.from(entity.title)
                .addItem(SearchPoetryActivity.keyWords) {
                    onTitleKeywordClick(it)
                }.setColor(Color.parseColor("#30A04A"))
                .into(tvTitle)
        } else {
            holder.setText(R.id.tvTitle, entity.title)
        }
        holder.setText(R.id.tvAuthor, "[${entity.dynasty}] ${entity.author}")
        holder.itemView.setOnClickListener {
            val context = this@SearchPoetryAdapter.context
            val intent = Intent(context, PoetryNameDetailsActivity::class.java)
            intent.putExtra("KEY_POETRY_ID", entity.poetryId)
            // Only mode 1 posts the search event (code 3, data 0), and it does so before starting
            // the details screen.
            if (searchMode == 1) {
                EventBus.getDefault().post(EventBean(EventConstant.KEY_SEARCH, 0))
            }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(items: List<PoetryEntity>): Int {
        // Same cap as the poet search list: in mode 1, six results show 4 rows, and other modes
        // show all of them.
        return if (searchMode == 1) Math.min(4, super.getItemCount(items)) else super.getItemCount(items)

    }

    private fun onContentKeywordClick(view: View) {

    }

    private fun onTitleKeywordClick(view: View) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_lib_works, parent)
    }

}
