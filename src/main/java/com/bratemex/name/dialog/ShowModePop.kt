/*
 * Drop-down for choosing between two display modes: the llPf row reports 1 and the llDetail row
 * reports 0 to selectListener, and either choice then closes the popup.
 */
package com.bratemex.name.dialog

import android.content.Context
import android.view.View
import com.bratemex.name.R
import com.bratemex.name.databinding.PopShowModeBinding
import com.bratemex.util.SpUtils
import com.lxj.xpopup.impl.PartShadowPopupView

class ShowModePop(context: Context, val selectListener: (Int) -> Unit) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_show_mode
    }

    private fun selectPf(view: View) {
        selectListener.invoke(1)
        dismiss()
    }

    private fun selectDetail(view: View) {
        selectListener.invoke(0)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopShowModeBinding.bind(popupImplView)
        // The stored mode is only read here, defaulting to 1; a stored value other than 0 or 1
        // highlights neither row.
        val showModel = SpUtils.getInt("KEY_NAME_SHOW_MODEL", 1)
        binding.llPf.isSelected = showModel == 1
        binding.llDetail.isSelected = showModel == 0
        binding.llPf.setOnClickListener(::selectPf)
        binding.llDetail.setOnClickListener(::selectDetail)
    }

}
