/*
 * Shows poems as title, content and "[dynasty] author" rows in the same item_lib_works layout the
 * poem search list uses. There is no keyword treatment and no row limit. A row click opens
 * PoetryNameDetailsActivity with only the poem id.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.data.PoetryEntity
import com.bratemex.name.R
import com.bratemex.name.activity.PoetryNameDetailsActivity

class TagContentAdapter : BaseQuickAdapter<PoetryEntity, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, entity: PoetryEntity?) {
        if (entity == null) {
            return
        }
        holder.setText(R.id.tvTitle, entity.title)
        // Unlike the poem search list, content is shown as given, spaces included.
        holder.setText(R.id.tvContent, entity.content)
        holder.setText(R.id.tvAuthor, "[${entity.dynasty}] ${entity.author}")
        holder.itemView.setOnClickListener {
            val context = this@TagContentAdapter.context
            val intent = Intent(context, PoetryNameDetailsActivity::class.java)
            intent.putExtra("KEY_POETRY_ID", entity.poetryId)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_lib_works, parent)
    }

}
