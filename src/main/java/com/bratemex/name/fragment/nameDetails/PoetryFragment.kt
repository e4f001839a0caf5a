/*
 * Shows a name's poetry phrases and idioms from a NameDetailsDto that travels to the fragment as a
 * JSON argument. newInstance serializes the DTO into the arguments, and initView first reads the
 * request bean from the hosting activity's intent and then decodes the DTO, showing the empty
 * state if either step yields nothing. Two recycler lists are then bound: a one-column poetry list
 * whose rows open a poetry detail activity, and a two-column idiom grid. Each row's text is passed
 * to SpanHelper with the requested username and a green colour, so requestBean is state shared by
 * initView and both adapters.
 */
package com.bratemex.name.fragment.nameDetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.IdiomModel
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NameRequestBean
import com.bratemex.data.WellPhraseModel
import com.bratemex.name.R
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.databinding.FragmentPoetryBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.SpanHelper
import statistics.StatisticsTracker

class PoetryFragment : NameDetailsBaseFragment<BaseViewModel, FragmentPoetryBinding>() {
    /**
     * Adapters are attached only after this is found non-null, so row binding and click handling
     * read the bean taken from the intent.
     */
    private var requestBean: NameRequestBean? = null

    companion object {
        fun newInstance(nameDetails: NameDetailsDto): PoetryFragment {
            val fragment = PoetryFragment()
            val args = Bundle()
            // The key must match the one initView reads back.
            args.putString("nameDetails", nameDetails.toJson())
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // The safe cast gives null for a missing extra or one of another type, instead of
        // throwing.
        requestBean = activity?.intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean
        // Checked before parsing, so a missing bean reaches the empty state without touching the
        // arguments.
        if (requestBean == null) {
            showTimeEmpty()
            return
        }

        val nameDetailsStr = arguments?.getString("nameDetails")
        val nameDetails: NameDetailsDto? = nameDetailsStr?.let { json ->
            runCatching {
                gson(true).fromJson<NameDetailsDto>(json, object : TypeToken<NameDetailsDto>() {}.type)
            }.getOrElse { exception ->
                exception.printStackTrace()
                null
            }
        }

        if (nameDetails == null) {
            showTimeEmpty()
            return
        }

        // The poetry list goes straight to its adapter, while a null idiom list is replaced by an
        // empty one.
        initPoetry(nameDetails.wellPhraseModelList)

        setupIdioms(nameDetails.idiomModelList)
    }

    private fun setupIdioms(idiomModelList: List<IdiomModel>?) {
        // Idioms are laid out two per row.
        binding.rvIdiom.layoutManager = GridLayoutManager(activity, 2)
        binding.rvIdiom.adapter = object : BaseQuickAdapter<IdiomModel, QuickViewHolder>(idiomModelList ?: emptyList()) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IdiomModel?) {
                // A null item leaves the holder showing whatever it was last bound to.
                item ?: return

                val tvTitle = holder.getView<TextView>(R.id.tv_well_phrase)
                // Idiom rows render the title, where poetry rows render the content.
                SpanHelper.from(item.title)
                    .addItemList(requestBean?.username) {}
                    .setColor(Color.parseColor("#30A04A"))
                    .into(tvTitle)
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_idiom, parent)
            }
        }
    }

    private fun initPoetry(wellPhraseModelList: List<WellPhraseModel>) {
        binding.rvPoetry.layoutManager = LinearLayoutManager(activity)
        binding.rvPoetry.adapter = object : BaseQuickAdapter<WellPhraseModel, QuickViewHolder>(wellPhraseModelList) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WellPhraseModel?) {
                item ?: return

                val tvTitle = holder.getView<TextView>(R.id.tv_well_phrase)
                SpanHelper.from(item.content)
                    .addItemList(requestBean?.username) {}
                    .setColor(Color.parseColor("#30A04A"))
                    .into(tvTitle)

                // For author "A" and title "B" the line reads "A—B".
                holder.setText(R.id.tv_title, item.author + "—" + item.title)

                // The listener is set on every bind, replacing the earlier one, so a recycled row
                // opens its current item.
                holder.itemView.setOnClickListener {
                    // The statistics event is recorded before the detail screen is launched.
                    StatisticsTracker.track(StatisticsEnum.DETAIL_POETRY)
                    val intent = Intent(activity, PoetryNameDetailsActivity::class.java).apply {
                        putExtra("KEY_POETRY_ID", item.poetryId)
                        // The same bean is forwarded under the key this fragment itself reads from
                        // its activity's intent.
                        putExtra("Name_Request_Bean", requestBean)
                    }
                    startActivity(intent)
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_wellphrase, parent)
            }
        }
    }


    /**
     * Nothing to register here, since row clicks are wired inside the poetry adapter.
     */
    override fun doListener() {
    }

    override fun getScreenTitleView(): View {
        // Supplies the title view required by NameDetailsBaseFragment.
        return binding.tvScreeTitle
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPoetryBinding {
        return FragmentPoetryBinding.inflate(layoutInflater)
    }

    override fun getStatusLayout(): StatusLayout
        = binding.statusLayout

    override fun getScreenView(): View {
        // Supplies the whole-screen view required by NameDetailsBaseFragment.
        return binding.mConstraintLayout
    }
}
