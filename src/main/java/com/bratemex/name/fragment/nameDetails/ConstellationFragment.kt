/*
 * Shows the constellation part of a name's details. newInstance turns a NameDetailsDto into JSON
 * and stores it in the arguments under "nameDetails". initView parses it back with gson, using
 * NameDetailsTypeToken for the target type. It then fills three text views from xingZuo, or shows
 * the empty state when there is nothing to show.
 */
package com.bratemex.name.fragment.nameDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.gson
import com.bratemex.basemodel.extension.toJson
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NameDetailsDto
import com.bratemex.name.databinding.FragmentConstellationBinding
import android.os.Bundle

class ConstellationFragment :NameDetailsBaseFragment<BaseViewModel, FragmentConstellationBinding>() {
    /**
     * Subclassing TypeToken keeps NameDetailsDto as the runtime type that gson parses into.
     */
    class NameDetailsTypeToken : TypeToken<NameDetailsDto>()
    companion object {
        fun newInstance(
            nameDetails: NameDetailsDto
        ): ConstellationFragment {
            val fragment=ConstellationFragment()
            val args= Bundle()
            args.putString("nameDetails",nameDetails.toJson())
            fragment.arguments=args
            return fragment
        }
    }

    override fun getStatusLayout(): StatusLayout  = binding.statusLayout

    override fun initView() {
        val nameDetailsString =arguments?.getString("nameDetails")
        // A broken argument is logged and treated as missing
        val nameDetails:NameDetailsDto? = nameDetailsString?.let { json ->
            runCatching { gson(true).fromJson<NameDetailsDto>(json, NameDetailsTypeToken().type) }
                .onFailure { it.printStackTrace() }
                .getOrNull()
        }

        // Covers both a missing or unparsable argument and a DTO without xingZuo; past this check
        // nameDetails is known to be non-null.
        if (nameDetails?.xingZuo==null){
            showTimeEmpty()
            return
        }
        binding.tvSx.text="星座:"+nameDetails.xingZuo?.getfAstroName()
        binding.tvSxTime.text="时间(阳历):"+nameDetails.xingZuo?.getfTimeLimit()
        // Turns the two-character text backslash-n into a real line break, so "a\nb" stored
        // literally shows as two lines.
        binding.tvsxinfo.text=nameDetails.xingZuo?.getfDescription()?.replace("\\n","\n")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConstellationBinding {
        return FragmentConstellationBinding.inflate(layoutInflater)
    }

    override fun doListener() {
    }

    override fun getScreenTitleView(): View= binding.tvScreeTitle

    override fun getScreenView(): View= binding.mConstraintLayout
}
