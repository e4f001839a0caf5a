/*
 * Base for name-detail fragments, built on the MVVM fragment base, which must each expose a title
 * view and a whole-screen view.
 */
package com.bratemex.name.fragment.nameDetails

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bratemex.basemodel.BaseMVVMFragment

abstract class NameDetailsBaseFragment<VM : ViewModel, B : ViewDataBinding> : BaseMVVMFragment<VM, B>() {
    abstract fun getScreenTitleView():View

    abstract fun getScreenView():View
}
