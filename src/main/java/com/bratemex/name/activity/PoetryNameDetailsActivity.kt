/*
 * Shows one poem fetched by id together with a list fragment of names built from it, using the
 * name request passed in the intent or else the cached one. doInit reads the id and request, then
 * loadPoetry fetches the details through the view model. On success it fills the poem view, hands
 * the poem text and request to the fragment, attaches the fragment and applies the saved display
 * mode. Click listeners flip the ivPy flag and the list mode, and the app-bar listener swaps the
 * toolbar title. The poetry field stays null until a load succeeds, so updateName and the ivPy
 * toggle do nothing before that.
 */
package com.bratemex.name.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.appbar.AppBarLayout
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.NamePoetryModel
import com.bratemex.data.NameRequestBean
import com.bratemex.data.PoetryEntity
import com.bratemex.data.UserBean
import com.bratemex.name.R
import com.bratemex.name.databinding.ActivityPoetryNameDetailsBinding
import com.bratemex.name.entity.CollapsingToolbarLayoutState
import com.bratemex.name.fragment.PoetryNameListFragment
import com.bratemex.name.util.NameGenerator
import com.bratemex.name.util.NameRequestCache
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import com.bratemex.util.VipAccessGate
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe

class PoetryNameDetailsActivity : BaseMVVMActivity<BaseViewModel, ActivityPoetryNameDetailsBinding>() {
    companion object {
        /**
         * Intent key for the poem id; a missing or zero id leads to the empty state and no request
         * is made.
         */
        const val keyPoetryId = "KEY_POETRY_ID"
    }

    private var poetry: PoetryEntity? = null
    private var poetryId = 0
    private var nameRequest: NameRequestBean? = null
    /**
     * Last app-bar state seen, so the title changes once per transition rather than on every
     * offset callback; null until the first callback.
     */
    private var toolbarState: CollapsingToolbarLayoutState? = null
    /**
     * Display mode of the name list, 0 or 1, mirrored in the selected state of ivFpModel.
     */
    private var showModel = 0
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()
    /**
     * Created once and reused, so a retried load gets the same instance with fresh arguments.
     */
    private val listFragment: PoetryNameListFragment by lazy { PoetryNameListFragment() }

    override fun doInit() {
        showLoading()
        nameRequest = intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean
        poetryId = intent?.getIntExtra(keyPoetryId, 0) ?: 0

        if (nameRequest == null) {
            nameRequest = NameRequestCache.getNameRequestBean()
        }

        if (poetryId != 0) {
            loadPoetry()
        } else {
            showEmpty()
        }
    }

    override fun doListener() {
        binding.ivPy.setOnClickListener {
            binding.ivPy.isSelected = !binding.ivPy.isSelected
            poetry?.let { binding.viewPoetry.setPoetryEntity(it, binding.ivPy.isSelected) }
        }

        binding.llPfModel.setOnClickListener {
            // Toggles the mode: 0 becomes 1, and any other value becomes 0.
            applyModel(if (showModel == 0) 1 else 0)
        }

        // With a scroll range of 300, offset 0 counts as expanded, -300 as collapsed, and -120 as
        // intermediate.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                if (toolbarState != CollapsingToolbarLayoutState.EXPANDED) {
                    toolbarState = CollapsingToolbarLayoutState.EXPANDED
                    setTitle("")
                }
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (toolbarState != CollapsingToolbarLayoutState.COLLAPSED) {
                    setTitle(poetry?.title + "-" + nameRequest?.surname + "姓名字")
                    toolbarState = CollapsingToolbarLayoutState.COLLAPSED
                }
            } else {
                if (toolbarState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    // Only leaving the collapsed state clears the title; moving from expanded to
                    // intermediate leaves it empty already.
                    if (toolbarState == CollapsingToolbarLayoutState.COLLAPSED) {
                        setTitle("")
                    }
                    toolbarState = CollapsingToolbarLayoutState.INTERNEDIATE
                }
            }
        })
    }

    /**
     * Sends the poem's data with the given name to addPoetryName, and ignores the result; it stops
     * silently if no poem is loaded or NameGenerator returns an empty verse.
     */
    fun updateName(name: String) {
        val currentPoetry = poetry ?: return
        val verse = NameGenerator.nameForPoetry(name, currentPoetry.content)
        if (TextUtils.isEmpty(verse)) return

        val model = NamePoetryModel()
        model.poetryId = currentPoetry.poetryId
        model.username = name
        model.verse = verse
        model.author = currentPoetry.author
        model.dynasty = currentPoetry.dynasty
        model.authorId = currentPoetry.authorId
        model.star = currentPoetry.star
        model.tags = currentPoetry.tags
        model.title = currentPoetry.title

        viewModel?.launchFlow(null, {
            ApiFactory.getApi().addPoetryName(model)
        }, {})
    }

    private fun loadPoetry() {
        // Guard for retries, which call this method again with the same id.
        if (poetryId == 0) {
            showEmpty()
            return
        }

        viewModel?.launchFlow({
            // The first block shows the error view, whose retry runs this load again.
            showError(ErrorRetryListener(this))
        }, {
            ApiFactory.getApi().poetryDetails(poetryId)
        }, {
            showComplete()
            val entity = it
            // A null body shows the error view too, with a listener that retries the same request.
            if (entity == null) {
                showError(EmptyRetryListener(this))
            } else {
                fragments.clear()
                titles.clear()
                poetry = entity
                binding.viewPoetry.setPoetryEntity(entity, binding.ivPy.isSelected)

                val arguments = Bundle()
                // The fragment receives the poem text and the same request bean, under the same
                // key the intent used.
                arguments.putString("poetryContent", entity.content)
                arguments.putSerializable("Name_Request_Bean", nameRequest)
                listFragment.arguments = arguments
                FragmentUtils.add(supportFragmentManager, listFragment, R.id.flNameList)
                FragmentUtils.show(listFragment)
                // Restores the mode saved under KEY_NAME_SHOW_MODEL, defaulting to 1; this must
                // follow the fragment setup, because applyModel calls into the fragment.
                applyModel(SpUtils.getInt("KEY_NAME_SHOW_MODEL", 1))
            }
        })
    }

    private fun applyModel(model: Int) {
        binding.ivFpModel.isSelected = model == 1
        listFragment.setModel(model)
        showModel = model
    }

    /**
     * EventBus handler for user changes; names are regenerated only when VipAccessGate reports
     * access.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        if (VipAccessGate.hasVipAccess()) {
            listFragment.poetryGenerateName()
        }
    }

    override fun getViewBinding(): ActivityPoetryNameDetailsBinding {
        return ActivityPoetryNameDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Both retry listeners hold the activity and simply call loadPoetry again.
     */
    private class ErrorRetryListener(private val activity: PoetryNameDetailsActivity) : StatusLayout.OnRetryListener {
        override fun onRetry(layout: StatusLayout) {
            activity.loadPoetry()
        }
    }

    private class EmptyRetryListener(private val activity: PoetryNameDetailsActivity) : StatusLayout.OnRetryListener {
        override fun onRetry(layout: StatusLayout) {
            activity.loadPoetry()
        }
    }
}
