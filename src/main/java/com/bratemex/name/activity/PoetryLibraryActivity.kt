/*
 * Shows a poetry library screen with two tab labels above a pager that holds a category fragment
 * and an author fragment, opening on the tab given by the CLASSIFY_TYPE extra. The selected index
 * lives in classifyType, which both the tab adapter and the pager read: tapping a label writes it,
 * moves the pager, and redraws the labels so only the matching one is selected. Labels and
 * fragments line up by position, so both lists must keep the same order. A search icon opens the
 * poetry search screen.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.name.R
import com.bratemex.name.databinding.ActivityPoetryLibraryBinding
import com.bratemex.name.fragment.LibraryClassifyFragment
import com.bratemex.name.fragment.LibraryPoetFragment

class PoetryLibraryActivity : BaseMVVMActivity<BaseViewModel, ActivityPoetryLibraryBinding>() {

    companion object {
        /**
         * Intent extra key for the starting tab index; 0 selects the first label and page.
         */
        const val CLASSIFY_TYPE = "classifyType"
    }

    private var classifyType = 0

    private val classifies = arrayListOf("分类", "作者")

    /**
     * Created once per activity instance and returned as-is by the pager adapter, so each position
     * maps to the same fragment object every time.
     */
    private val fragments =
        arrayListOf(
            LibraryClassifyFragment(),
            LibraryPoetFragment()
        )

    override fun doInit() {
        // A missing intent or extra falls back to 0, the first tab.
        classifyType = intent?.getIntExtra(CLASSIFY_TYPE, 0) ?: 0
        binding.rvClassify.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvClassify.adapter = object : BaseQuickAdapter<String, QuickViewHolder>(classifies) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_classfy, parent)
            }

            @SuppressLint("RecyclerView")
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                val tvClassify = holder.getView<TextView>(R.id.tvClassify)
                tvClassify.text = item
                // Only the label whose position equals classifyType is drawn selected; for
                // example, classifyType 1 selects the second label.
                tvClassify.isSelected = position == classifyType
                holder.itemView.setOnClickListener {
                    classifyType = position
                    binding.vpLib.currentItem = classifyType
                    // Rebinds every label so the label that was selected before clears its
                    // selected state.
                    notifyDataSetChanged()
                }
            }
        }
        // With saving turned off here and saveState returning null, the pager keeps none of its
        // own state, and the page shown is set from classifyType at the end of doInit.
        binding.vpLib.isSaveEnabled = false
        binding.vpLib.adapter =
            object : FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun saveState(): Parcelable? {
                    return null
                }
            }
        binding.vpLib.setNoScroll(true)
        // Keeps both pages attached, so switching tabs does not rebuild either fragment.
        binding.vpLib.offscreenPageLimit = fragments.size
        binding.vpLib.currentItem = classifyType
    }

    override fun doListener() {
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchPoetryActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityPoetryLibraryBinding {
        return ActivityPoetryLibraryBinding.inflate(layoutInflater)
    }

}
