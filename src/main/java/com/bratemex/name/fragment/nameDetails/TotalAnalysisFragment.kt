/*
 * Shows the overall analysis text of a name-detail record and shortens it for users without
 * access. newInstance stores the record as JSON in the arguments, and initView parses it back. A
 * VipAccessGate check on isUnlockName then decides between the full text and two lines plus a VIP
 * prompt. Tapping the prompt, wired in doListener, logs a statistics event and opens VipActivity.
 */
package com.bratemex.name.fragment.nameDetails

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.data.NameDetailsDto
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.databinding.FragmentTotalAnalysisBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.util.VipAccessGate
import statistics.StatisticsTracker

class TotalAnalysisFragment :
    NameDetailsBaseFragment<BaseViewModel, FragmentTotalAnalysisBinding>() {

    override fun initView() {
        val nameDetails = arguments?.getString("nameDetails")?.let { result ->
            runCatching {
                gson(true).fromJson<NameDetailsDto>(
                    result, NameDetailsType().type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
        // Covers a missing argument, an unparseable one and a record without nameCheckModel. The
        // early return keeps the code below from working on any of them.
        if (nameDetails?.nameCheckModel == null) {
            showTimeEmpty()
            return
        }
        // A null asK becomes an empty string before HTML rendering.
        binding.tvasK.text = Html.fromHtml(nameDetails.nameCheckModel?.asK ?: "")
        // With access, the line limit is lifted to Int.MAX_VALUE and the prompt is hidden. Without
        // it, the text is cut to two lines and the prompt is shown.
        if (VipAccessGate.hasChannelDetailAccess(nameDetails.isUnlockName)) {
            binding.tvVip.isVisible = false
            binding.tvasK.maxLines=Int.MAX_VALUE
        } else {
            binding.tvasK.maxLines=2
            binding.tvVip.isVisible = true
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentTotalAnalysisBinding.inflate(layoutInflater)


    private fun startVipActivity() {
        startActivity(Intent(activity, VipActivity::class.java))
    }

    override fun doListener() {
        binding.tvVip.setOnClickListener {
            // The event is recorded before navigation on every tap, whatever happens in
            // VipActivity.
            StatisticsTracker.track(StatisticsEnum.DETAIL_OVERALL_COMMENT_VIP)
            startVipActivity()
        }
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout() = binding.statusLayout

    class NameDetailsType : TypeToken<NameDetailsDto>()

    companion object {
        fun newInstance(nameDetails: NameDetailsDto): TotalAnalysisFragment {
            return TotalAnalysisFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one initView reads.
                    putString("nameDetails", nameDetails.toJson())
                }
            }
        }
    }
}
