/*
 * Shows a mixed list of PoetEntity items as poet rows and dynasty header rows, choosing the type
 * for each item by whether it has a poet name. Each type has its own binding and view holder.
 * Tapping a row opens either the poem list for that poet or the details of that dynasty, and the
 * key is passed in an intent extra.
 */
package com.bratemex.name.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bratemex.data.PoetEntity
import com.bratemex.name.activity.DynastyDetailsActivity
import com.bratemex.name.activity.PoetPoetryListActivity
import com.bratemex.name.databinding.ItemLibPoetBinding
import com.bratemex.name.databinding.ItemLibPoetDynastyBinding

class PoetAdapter : BaseMultiItemAdapter<PoetEntity>() {

    companion object {
        private const val ITEM_TYPE_POET = 1
        /**
         * Visible outside the adapter, unlike the poet type.
         */
        const val ITEM_TYPE_DYNASTY = 2
    }


    /**
     * Both row types are registered here, along with the rule that picks one per position: an item
     * whose poetName is null, empty or blank, such as "  ", becomes a dynasty header, and any
     * other item becomes a poet row.
     */
    init {
        addItemType(ITEM_TYPE_POET, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PoetEntity, ItemPoetVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemPoetVH {
                    val binding = ItemLibPoetBinding.inflate(LayoutInflater.from(context), parent, false)
                    // A root tag of false marks a poet row and dynasty rows carry true, so code
                    // that holds only the view can tell the two kinds apart.
                    binding.root.setTag(false)
                    return ItemPoetVH(binding)
                }

                override fun onBind(holder: ItemPoetVH, position: Int, item: PoetEntity?) {
                    val data = item ?: return

                    holder.viewBinding.tvPoetName.text = data.poetName
                    holder.viewBinding.tvDes.text = data.wellPhrase
                    // The phrase line is hidden when wellPhrase is null or empty, so poets without
                    // one show only their name.
                    holder.viewBinding.tvDes.isVisible = !data.wellPhrase.isNullOrEmpty()
                    holder.itemView.setOnClickListener(object : View.OnClickListener {

                        override fun onClick(v: View) {
                            // Uses the adapter's context, since onBind receives none; the listener
                            // is replaced on each bind, so a recycled row opens the poet now bound
                            // to it.
                            context.startActivity(
                                Intent(context, PoetPoetryListActivity::class.java).apply {
                                    putExtra("KEY_AUTHOR_ID", data.authorId)
                                }
                            )
                        }
                    })
                }

            })
            .addItemType(ITEM_TYPE_DYNASTY, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PoetEntity, ItemDynastyVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemDynastyVH {
                    val binding = ItemLibPoetDynastyBinding.inflate(LayoutInflater.from(context), parent, false)
                    binding.root.setTag(true)
                    return ItemDynastyVH(binding)
                }

                override fun onBind(holder: ItemDynastyVH, position: Int, item: PoetEntity?) {
                    holder.viewBinding.tvDynastyName.text = item?.dynastyName

                    holder.viewBinding.root.setOnClickListener {
                        context.startActivity(
                            Intent(context, DynastyDetailsActivity::class.java).apply {
                                putExtra("keyDynastyName", item?.dynastyName)
                            }
                        )
                    }
                }

                // Dynasty headers span the full width when the list uses a grid layout.
                override fun isFullSpanItem(itemType: Int): Boolean = true

            })
            .onItemViewType { position, list ->
                if (list[position].poetName.isNullOrBlank()) ITEM_TYPE_DYNASTY else ITEM_TYPE_POET
            }
    }


    class ItemPoetVH(val viewBinding: ItemLibPoetBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ItemDynastyVH(val viewBinding:ItemLibPoetDynastyBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
