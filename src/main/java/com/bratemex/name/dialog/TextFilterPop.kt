/*
 * Shows a shadowed drop-down where the user picks one of three filter modes and types a word and
 * an excluded word, pre-filled from nameRequestBean. filterType is shared between the initial
 * preset in onCreate and the radio-group listener. Submit is the only path that hands the mode and
 * both trimmed texts to selectListener.
 */
package com.bratemex.name.dialog

import android.content.Context
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.bratemex.name.databinding.PopTextFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class TextFilterPop(
    context: Context,
    val nameRequestBean: NameRequestBean?,
    val selectListener: (Int, String, String) -> Unit
) :
    PartShadowPopupView(context) {

    /**
     * Stays -1 only until onCreate runs, which always replaces it with 0, 1 or 2.
     */
    private var filterType = -1

    override fun getImplLayoutId(): Int {
        return R.layout.pop_text_filter
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopTextFilterBinding.bind(popupImplView)
        nameRequestBean?.apply {
            filterType = filerIndex
            // Any index other than 1 or 2 falls back to mode 0; for example, filerIndex 5 checks
            // cbHas and sets filterType to 0.
            when (filerIndex) {
                1 -> {
                    binding.cbOne.isChecked = true
                }
                2 -> {
                    binding.cbTwo.isChecked = true
                }
                else -> {
                    binding.cbHas.isChecked = true
                    filterType = 0
                }
            }
            binding.etWord.setText(filerWord)
            binding.etWordFilter.setText(notWord)
        }

        // With no bean, both text fields stay empty and mode 0 is preselected.
        if (nameRequestBean == null) {
            binding.cbHas.isChecked = true
            filterType = 0
        }
        // Reset clears only the two texts; the checked mode and filterType stay as they were.
        binding.tvReset.setOnClickListener {
            binding.etWord.setText("")
            binding.etWordFilter.setText("")
        }
        binding.tvSubmit.setOnClickListener {
            selectListener.invoke(
                filterType,
                binding.etWord.text.toString().trim(),
                binding.etWordFilter.text.toString().trim()
            )
            dismiss()
        }
        // This is registered after the presets above, so those isChecked calls never reach it,
        // which is why filterType is assigned directly there.
        binding.rgWord.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.cbOne.id -> {
                    filterType = 1
                }
                binding.cbTwo.id -> {
                    filterType = 2
                }
                binding.cbHas.id -> {
                    filterType = 0
                }
            }

        }

    }
}
