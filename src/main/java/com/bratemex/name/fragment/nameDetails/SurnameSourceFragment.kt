/*
 * Shows where a name's surname comes from, using one name-detail record. newInstance turns the
 * record into a JSON string and stores it in the fragment's arguments. initView parses that string
 * back with Gson. It then fills the surname label and an HTML-rendered introduction, or calls
 * showTimeEmpty when there is nothing usable.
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
import com.bratemex.name.databinding.FragmentSurnameSourceBinding

class SurnameSourceFragment :
    NameDetailsBaseFragment<BaseViewModel, FragmentSurnameSourceBinding>() {

    override fun initView() {
        // A missing argument gives null here, and so does a parse failure caught by runCatching,
        // so either case leads to the empty state below instead of a crash.
        val nameDetails = arguments?.getString("nameDetails")?.let { result ->
            runCatching {
                gson(true).fromJson<NameDetailsDto>(
                    result, NameDetailsType().type
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        }
        if (nameDetails == null) {
            showTimeEmpty()
        } else {
            binding.tvxs.text = "${nameDetails.xingShi?.xing}:"
            // orEmpty hands Html.fromHtml an empty string when intro is null, and any tags in
            // intro show up as styled text.
            binding.tvxsinfo.text = Html.fromHtml(nameDetails.xingShi?.intro.orEmpty())
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentSurnameSourceBinding.inflate(layoutInflater)

    override fun doListener() {
    }

    override fun getScreenTitleView(): View = binding.tvScreeTitle

    override fun getScreenView(): View = binding.mConstraintLayout

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    /**
     * Captures the full NameDetailsDto type so Gson's fromJson knows what to build.
     */
    class NameDetailsType : TypeToken<NameDetailsDto>()


    companion object {
        fun newInstance(nameDetails: NameDetailsDto): SurnameSourceFragment {
            return SurnameSourceFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one initView reads.
                    putString("nameDetails", nameDetails.toJson())
                }
            }
        }
    }
}
