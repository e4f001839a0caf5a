/*
 * Shows the poets of one dynasty, whose name comes in as a string extra on the launching intent.
 * doInit reads that name, uses it as the title, attaches the adapter and then calls loadPoets.
 * loadPoets filters the cached poet list on an IO coroutine and hands the matches to the adapter
 * on the main thread.
 */
package com.bratemex.name.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.name.adapter.PoetAdapter
import com.bratemex.name.databinding.ActivityDynastyDetailsBinding
import com.bratemex.name.util.PoetryDataCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynastyDetailsActivity : BaseMVVMActivity<BaseViewModel, ActivityDynastyDetailsBinding>() {
    private val poetAdapter by lazy { PoetAdapter() }
    private var dynastyName = ""
    companion object {
        /**
         * Callers put the dynasty name under this key; a missing extra becomes an empty name.
         */
        const val keyDynastyName = "keyDynastyName"
    }
    override fun getViewBinding(): ActivityDynastyDetailsBinding {
        return ActivityDynastyDetailsBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        showLoading()

        dynastyName = intent?.getStringExtra(keyDynastyName)?:""
        setTitle(dynastyName)
        binding.rvPoet.adapter = poetAdapter
        loadPoets()
    }

    override fun doListener() {

    }

    private fun loadPoets(){
        // A blank name skips the lookup and shows the empty state, so no filtering runs.
        if (dynastyName.isBlank()){
            showEmpty()
            return
        }
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val poets = PoetryDataCache.getPoetList()
            // Matching is exact string equality, so a name that differs only in spacing or case
            // matches no poet.
            val result = poets.filter { it.dynastyName ==  dynastyName }
            // The adapter and the page state must be touched on the main thread, so the result is
            // switched back before submitting.
            withContext(Dispatchers.Main) {
                poetAdapter.submitList(result)
                showComplete()
            }
        }
    }
}
