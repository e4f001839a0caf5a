/*
 * Shows the poets whose names contain a keyword taken from the intent, by filtering the cached
 * poet list. doInit reads the keyword, attaches the adapter and then starts the search. The
 * coroutine filters on the IO dispatcher and hands the result to the adapter on the main
 * dispatcher. If the extra is missing, nothing loads and the list stays empty.
 */
package com.bratemex.name.activity

import androidx.lifecycle.lifecycleScope
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.name.adapter.SearchPoetAdapter
import com.bratemex.name.databinding.ActivityPoetMoreBinding
import com.bratemex.name.util.PoetryDataCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoetMoreActivity : BaseMVVMActivity<BaseViewModel,ActivityPoetMoreBinding>(){
    companion object{
        val KEY_POET_MORE = "KEY_POET_MORE"
    }
    private val poetAdapter by lazy { SearchPoetAdapter() }
    override fun doInit() {

        val key = intent?.getStringExtra(KEY_POET_MORE)
        binding.rvPoet.adapter = poetAdapter

        searchPoets(key)
    }

    override fun doListener() {
    }

    override fun getViewBinding(): ActivityPoetMoreBinding = ActivityPoetMoreBinding.inflate(layoutInflater)

    private fun searchPoets(keyword:String?){
        if (keyword == null){
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Matching is a case-sensitive substring test, so an empty keyword matches every poet.
            val poetList = PoetryDataCache.getPoetList().filter {
                it.poetName.contains(keyword)
            }
            withContext(Dispatchers.Main){
                poetAdapter.submitList(poetList)
            }
        }
    }
}
