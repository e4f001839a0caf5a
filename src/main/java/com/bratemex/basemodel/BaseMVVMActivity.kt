/*
 * Builds a ViewModel and data-binding layout for subclasses and runs setup in a fixed order:
 * ViewModel first, then the binding, its lifecycle owner and content view, and only then doInit
 * and doListener, so both hooks can use viewModel and binding.
 */
package com.bratemex.basemodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * @param VM  ViewModel
 * @param B   DataBinding
 */
abstract class BaseMVVMActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {

    @JvmField
    protected var viewModel: VM? = null

    lateinit var binding: B
        protected set

    abstract fun getViewBinding(): B
    abstract fun doInit()
    abstract fun doListener()


    /**
     * Creates the ViewModel from the first generic type argument of the subclass.
     *
     * @return VM?
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModel(): VM? {
        (javaClass.genericSuperclass as? ParameterizedType)?.run {
            // Index 0 is VM when the direct superclass is written as BaseMVVMActivity<VM, B>; a
            // superclass without type arguments yields null.
            val viewModelClass = actualTypeArguments[0] as Class<VM>
            return ViewModelProvider(this@BaseMVVMActivity).get(viewModelClass)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        binding = getViewBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        doInit()
        doListener()
    }

}
