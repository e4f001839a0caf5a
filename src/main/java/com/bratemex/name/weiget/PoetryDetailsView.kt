/*
 * Shows one poem from a PoetryEntity. setPoetryEntity stores the entity and fills the title,
 * author and bracketed dynasty labels, as plain text or as pinyin. It then splits the content into
 * items for a new PoetryDetailsGenreAdapter on the RecyclerView, and the entity's genre picks both
 * the split and the adapter item type. The click handlers set in init read the stored entity when
 * clicked. Before setPoetryEntity runs, the extras they send are null.
 */
package com.bratemex.name.weiget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.data.PoetryEntity
import com.bratemex.name.R
import com.bratemex.name.activity.DynastyDetailsActivity
import com.bratemex.name.activity.PoetPoetryListActivity
import com.bratemex.name.adapter.PoetryDetailsGenreAdapter
import com.bratemex.name.util.PinyinUtils
import com.bratemex.name.util.PoetryUtils

class PoetryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setPoetryEntity runs. The handlers read this field at click time, so they use the
     * most recently set entity.
     */
    private var poetryEntity: PoetryEntity? = null

    var tvTitle: PinyinText
    private var tvDynasty: PinyinText
    private var tvAuthor: PinyinText
    private var rvPoetryDetails: RecyclerView

    init {
        // Inflating into this view must come first, because the findViewById calls below look up
        // children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_poetry_details, this)
        tvTitle = findViewById(R.id.tvTitle)
        tvDynasty = findViewById(R.id.tvDynasty)
        tvAuthor = findViewById(R.id.tvAuthor)
        rvPoetryDetails = findViewById(R.id.rvPoetryDetails)
        // `this` here is the PoetryDetailsView, passed so the handler can read its current
        // poetryEntity.
        tvDynasty.setOnClickListener { openDynastyDetails(context, this,it) }
        tvAuthor.setOnClickListener { openAuthorPoems(context, this,it) }
    }

    private fun openDynastyDetails(
        context: Context,
        poetryDetailsView: PoetryDetailsView,
        view: View?
    ) {
        context.startActivity(Intent(context, DynastyDetailsActivity::class.java).apply {
            // The extra is null if no entity has been set yet or the entity has no dynasty.
            putExtra("keyDynastyName", poetryDetailsView.poetryEntity?.dynasty)
        })
    }

    private fun openAuthorPoems(
        context: Context,
        poetryDetailsView: PoetryDetailsView,
        view: View?
    ) {
        context.startActivity(Intent(context, PoetPoetryListActivity::class.java).apply {
            // The extra is null until an entity has been set.
            putExtra("KEY_AUTHOR_ID",poetryDetailsView.poetryEntity?.authorId)
        })
    }


    fun setPoetryEntity(poetryEntity: PoetryEntity, showPinyin: Boolean = false) {
        // The entity is stored before the content check. When content is null and the method
        // returns early, the click handlers already use the new entity, while the labels and list
        // keep their earlier contents.
        this.poetryEntity = poetryEntity
        val contentStr = poetryEntity.content ?: return
        val author = poetryEntity.author
        val title = poetryEntity.title
        // The dynasty is shown wrapped in square brackets, for example "[X]" for dynasty X, and
        // the brackets are also part of the text converted to pinyin.
        val dynastyStr = "[${poetryEntity.dynasty}]"
        // With pinyin on, each label falls back to plain text when PinyinUtils.getPinYin returns
        // null for its string.
        if (showPinyin) {
            if (PinyinUtils.getPinYin(author) == null) {
                tvAuthor.text = author
            } else {
                tvAuthor.setPinyinText(PinyinUtils.getPinYin(author)!!)
            }
            if (PinyinUtils.getPinYin(title) == null) {
                tvTitle.text = title
            } else {
                tvTitle.setPinyinText(PinyinUtils.getPinYin(title)!!)
            }
            if (PinyinUtils.getPinYin(dynastyStr) == null) {
                tvDynasty.text = dynastyStr
            } else {
                tvDynasty.setPinyinText(PinyinUtils.getPinYin(dynastyStr)!!)
            }
        } else {
            tvAuthor.text = author
            tvTitle.text = title
            tvDynasty.text = dynastyStr

        }
        val formattedContent = contentStr.replace("\u3000\u3000", "\n\u3000\u3000")
        // Genre 1 splits with PoetryUtils and uses ITEM_TYPE_POETRY. Genre 2 halves the text for
        // ITEM_TYPE_WORDS, and any other value shows the text whole as ITEM_TYPE_SONG.
        if (poetryEntity.genre == 1) {
            val poetryList = PoetryUtils.splitReserveCompletePoetry(formattedContent)
            val poetryDetailsGenreAdapter = PoetryDetailsGenreAdapter(
                PoetryDetailsGenreAdapter.ITEM_TYPE_POETRY, showPinyin
            )

            // A new layout manager and adapter are created on every call, replacing whatever the
            // RecyclerView held before.
            rvPoetryDetails.layoutManager = LinearLayoutManager(context)
            rvPoetryDetails.adapter = poetryDetailsGenreAdapter


            // toList hands the adapter a separate read-only copy of the split result.
            poetryDetailsGenreAdapter.submitList(poetryList!!.toList())

        } else if (poetryEntity.genre == 2) {
            val poetryList = ArrayList<String>()

            // Splits at the character midpoint by integer division. For 11 characters, the first
            // item holds indices 0 to 4 and the second holds 5 to 10, so on odd lengths the second
            // half gets the extra character.
            val firstHalf = formattedContent.substring(0, formattedContent.length / 2)
            poetryList.add(firstHalf)

            val secondHalf = formattedContent.substring(formattedContent.length / 2)
            poetryList.add(secondHalf)

            if (poetryList.isNotEmpty()) {
                val poetryDetailsGenreAdapter = PoetryDetailsGenreAdapter(
                    PoetryDetailsGenreAdapter.ITEM_TYPE_WORDS, showPinyin
                )
                rvPoetryDetails.layoutManager = LinearLayoutManager(context)
                rvPoetryDetails.adapter = poetryDetailsGenreAdapter
                poetryDetailsGenreAdapter.submitList(poetryList.toList())
            }
        } else {
            val poetryList = ArrayList<String>()
            // The whole formatted content becomes a single item.
            poetryList.add(formattedContent)
            if (poetryList.isNotEmpty()) {
                val poetryDetailsGenreAdapter = PoetryDetailsGenreAdapter(
                    PoetryDetailsGenreAdapter.ITEM_TYPE_SONG, showPinyin
                )
                rvPoetryDetails.layoutManager = LinearLayoutManager(context)
                rvPoetryDetails.adapter = poetryDetailsGenreAdapter
                poetryDetailsGenreAdapter.submitList(poetryList.toList())
            }
        }
    }
}
