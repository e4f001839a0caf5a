/*
 * Shows the zodiac section of a name's details. The fragment receives a NameDetailsDto as JSON in
 * its arguments, and initView parses it back. If the data or the zodiac entry is missing, the
 * empty state is shown. Otherwise it shows the title and the description, which is rendered as
 * HTML.
 */
package com.bratemex.name.fragment.nameDetails

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameDetailsDto
import com.bratemex.name.databinding.FragmentZodiacBinding

class ZodiacFragment : NameDetailsBaseFragment<BaseViewModel, FragmentZodiacBinding>() {

    companion object {
        /**
         * 创建Fragment实例
         */
        fun newInstance(nameDetails: NameDetailsDto): ZodiacFragment {
            val fragment = ZodiacFragment()
            fragment.arguments = Bundle().apply {
                putString("nameDetails", nameDetails.toJson())
            }
            return fragment
        }
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun initView() {
        // Any parse error is printed and becomes null, so bad JSON leads to the empty state
        // instead of a crash.
        val nameDetails = arguments?.getString("nameDetails")?.let {
            try {
                gson(true).fromJson<NameDetailsDto>(
                    it, object : TypeToken<NameDetailsDto>() {}.type
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        // Returns early when the DTO or shengXiao is missing.
        nameDetails?.shengXiao ?: run {
            showTimeEmpty()
            return
        }
        binding.tvSx.text = nameDetails.shengXiao?.title + ":"
        // Html.fromHtml turns markup in Info into styled text, and a missing Info is shown as an
        // empty text.
        binding.tvsxinfo.text = Html.fromHtml(nameDetails.shengXiao?.Info ?: "")
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentZodiacBinding {
        return FragmentZodiacBinding.inflate(layoutInflater)
    }

    /**
     * No listeners are set here, because this section has no clickable views.
     */
    override fun doListener() {
    }
}
