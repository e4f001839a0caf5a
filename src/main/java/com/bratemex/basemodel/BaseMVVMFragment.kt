package com.bratemex.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * @param VM  ViewModel
 * @param B   DataBinding
 */
abstract class BaseMVVMFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment() {

    @JvmField
    protected var viewModel: VM? = null

    protected lateinit var binding: B

    /**
     * Creates the ViewModel from the first generic type argument of the subclass.
     *
     * @return VM?
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModel(): VM? {
        (javaClass.genericSuperclass as? ParameterizedType)?.run {
            // The first type argument must be a concrete class. A generic intermediate subclass
            // makes this cast throw.
            val viewModelClass = actualTypeArguments[0] as Class<VM>
            // Scoped to this fragment, so the instance survives configuration changes but is not
            // shared with the activity.
            return ViewModelProvider(this@BaseMVVMFragment).get(viewModelClass)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView, so viewModel is ready when the binding and
        // initView use it.
        initViewModel()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned each time the view is recreated, such as on a return from the back stack.
        binding = getViewBinding(inflater, container)
        // The view's lifecycle, so a destroyed view's observers go with it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after onCreateView has set the binding.
        initView()
        doListener()
    }

    private fun initViewModel() {
        viewModel = getViewModel()
    }

    /**
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return B
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()
    abstract fun doListener()


}
