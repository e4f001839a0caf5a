/*
 * Binds poetry-based name suggestions into rows. Each username is split across surname and
 * given-name views, depending on whether the cached name request carries a surname. The request is
 * read once from NameRequestCache when the adapter is built, and every row then shares it. A root
 * click writes the chosen username into it before passing it to NameNavigator, and a poetry-block
 * click passes the same object to PoetryNameDetailsActivity along with the poetry id. The verse
 * text goes through SpanHelper, with each character of the username added as an item.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.show
import com.bratemex.data.NamePoetryModel
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.databinding.ItemPoetryNameBinding
import com.bratemex.name.util.NameNavigator
import com.bratemex.name.util.NameRequestCache
import com.bratemex.name.util.SpanHelper

class PoetryNameAdapter :
    BaseQuickAdapter<NamePoetryModel, DataBindingHolder<ItemPoetryNameBinding>>() {

    /**
     * Captured at construction, so a surname set in the cache afterwards is not seen here. It may
     * be null, in which case the first root click creates an empty bean.
     */
    private var nameRequest: NameRequestBean? = NameRequestCache.getNameRequestBean()

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPoetryNameBinding>,
        position: Int,
        model: NamePoetryModel?
    ) {

        if (model == null) {
            return
        }
        holder.binding.run {
            // Rows are recycled, so every view that a branch below may hide is shown again first.
            // Otherwise a row last bound without a surname would keep its hidden views.
            tvPingFen.show()
            tvPingFenUnit.show()
            tvSurname.show()
            tvName1.show()
            tvName2.show()
            // With no surname, the username is taken as the full name. For a username "ABC", "A"
            // fills tvSurname and "BC" fills tvName2.
            if (TextUtils.isEmpty(nameRequest?.surname)) {
                // 全名
                tvName1.hide(false)
                tvSurname.text = model.username.substring(0, 1)
                tvName2.text = model.username.substring(1)
            } else {
                // 一个名字
                tvSurname.text = nameRequest?.surname
                // A given name of two or more characters is split across tvName1 and tvName2. A
                // single character goes into tvName1 and tvName2 is hidden.
                if (model.username != null && model.username.length > 1) {
                    tvName1.text = model.username.substring(0, 1)
                    tvName2.text = model.username.substring(1)
                } else {
                    tvName2.hide(false)
                    tvName1.text = model.username
                }
            }

            // The score and its unit appear only when a score and a surname are both present.
            if (TextUtils.isEmpty(model.pingFen) || TextUtils.isEmpty(nameRequest?.surname)) {
                tvPingFen.hide()
                tvPingFenUnit.hide()
            } else {
                tvPingFen.text = model.pingFen
            }
            var span = SpanHelper.from(model.verse)
            for (c in model.username) {
                span.addItem(c.toString()) {
                    onCharClick(it)
                }
            }
            span.setColor(Color.parseColor("#30A04A")).into(tvVerse)

            tvPoetryTitle.text = model.title
            tvAuthor.text = "${model.dynasty}/${model.author}"
            root.setOnClickListener {
                if(nameRequest==null){
                    nameRequest=NameRequestBean()
                }
                // Because nameRequest is shared, this username stays set on it. It is also what
                // later poetry-block clicks on any row pass along.
                nameRequest?.username = model.username // 选中的名字
                NameNavigator.toNameDetails(nameRequest, null)
            }
            clPoetry.setOnClickListener {
                val context = this@PoetryNameAdapter.context
                val intent = Intent(context, PoetryNameDetailsActivity::class.java)
                intent.putExtra("KEY_POETRY_ID", model.poetryId)
                intent.putExtra("Name_Request_Bean", nameRequest)
                context.startActivity(intent)
            }
        }
    }

    private fun onCharClick(view: View) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPoetryNameBinding> {
        return DataBindingHolder(R.layout.item_poetry_name, parent)
    }
}
