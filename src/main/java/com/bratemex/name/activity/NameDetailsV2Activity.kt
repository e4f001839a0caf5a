/*
 * Loads and shows the detail page for one name request taken from the launching intent. doInit
 * reads the request and starts loadNameDetails, whose result goes to showNameDetails. That method
 * fills the header views and rebuilds the tab titles and detail fragments that the pager adapter
 * reads. The same method runs again whenever unlock happens: after the unlock dialog succeeds, on
 * an event with code 5, or on a user change that grants access. Export checks storage permission
 * and then captures the app bar plus every page into one bitmap, which is saved to the album.
 * finishSaveImage then restores the views.
 */
package com.bratemex.name.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.appbar.AppBarLayout
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.show
import com.bratemex.basemodel.extension.toast
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.constant.EventBean
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NameRequestBean
import com.bratemex.data.UserBean
import com.bratemex.name.databinding.ActivityNameDetailsV2Binding
import com.bratemex.name.dialog.UnlockNameDialog
import com.bratemex.name.entity.CollapsingToolbarLayoutState
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.fragment.nameDetails.ConstellationFragment
import com.bratemex.name.fragment.nameDetails.MathematicalAnalysisFragment
import com.bratemex.name.fragment.nameDetails.NameDetailsBaseFragment
import com.bratemex.name.fragment.nameDetails.PoetryFragment
import com.bratemex.name.fragment.nameDetails.SiZhuFragment
import com.bratemex.name.fragment.nameDetails.SurnameSourceFragment
import com.bratemex.name.fragment.nameDetails.TotalAnalysisFragment
import com.bratemex.name.fragment.nameDetails.WordMeanFragment
import com.bratemex.name.fragment.nameDetails.WxGodFragment
import com.bratemex.name.fragment.nameDetails.ZodiacFragment
import com.bratemex.name.util.BitmapUtils
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameUtils
import com.bratemex.provider.ApiFactory
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import statistics.StatisticsTracker
import callback.ResultCallback
import kotlin.math.abs

/**
 * 姓名详情(新版)
 */
class NameDetailsV2Activity : BaseMVVMActivity<BaseViewModel, ActivityNameDetailsV2Binding>() {

    /**
     * Set only in doInit from the intent extra. loadNameDetails and onCollectClick dereference it
     * with !!, and the header and collapsed title are built from its surname and username.
     */
    var nameRequest: NameRequestBean? = null
    /**
     * The intent's "from" extra, defaulting to 0. Only the value 1 turns on the free-test limit
     * check in loadNameDetails.
     */
    private var entryFrom: Int = 0
    /**
     * Last state applied by onAppBarOffsetChanged. It starts as null, so the first offset event
     * always sets a state.
     */
    private var toolbarState: CollapsingToolbarLayoutState? = null

    /**
     * Unlock popup from the latest showUnlockDialog call, kept so unlock callbacks and events can
     * dismiss it.
     */
    private var dialogView: BasePopupView? = null
    /**
     * Unprocessed dto from the last showNameDetails call. Unlocking sets its isUnlockName to true
     * and re-renders it. While it is null, every access check here passes false.
     */
    private var nameDetails: NameDetailsDto? = null

    /**
     * Built once on first use and shared by all exports. saveImageToAlbum shows it and
     * finishSaveImage dismisses it.
     */
    private val saveLoading by lazy {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .asLoading("图片正在生成中...")
    }

    /**
     * Created as a field initializer, so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    /**
     * fragments and tabTitles are filled in the same order, one title per fragment. The pager
     * reads fragments and the tab strip reads tabTitles, so the two lists must stay aligned and
     * equal in length.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String> = ArrayList()
    /**
     * Reads the live fragments list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page
     * on screen.
     */
    private val pagerAdapter = object :
        FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
    }

    /**
     * Reverses the view changes made by saveImageToAlbum and ends the loading popup.
     */
    private fun finishSaveImage() {
        binding.tabs.show()
        fragments.forEach {
            if (it is NameDetailsBaseFragment<*, *>) {
                it.getScreenTitleView().hide()
            }
        }
        saveLoading.dismiss()
    }

    /**
     * From Android Q on, the album write goes ahead without asking for WRITE_EXTERNAL_STORAGE.
     * Below Q, it is checked and requested if missing, and onPermissionResult carries on.
     */
    private fun saveImageWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToAlbum()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveImageToAlbum()
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Each page's screen title is shown and the tab strip hidden before capture, so the image
     * carries the titles but not the tabs.
     */
    private fun saveImageToAlbum() {
        saveLoading.show()
        fragments.forEach {
            if (it is NameDetailsBaseFragment<*, *>) {
                it.getScreenTitleView().show()
            }
        }
        binding.tabs.hide()
        // Posted so that the views are drawn, on the main thread, after the layout pass that
        // applies the changes above; only the album write runs on IO.
        binding.root.post { lifecycleScope.launch {
            // Becomes true only if a combined bitmap was built and save2Album returned a non-null
            // path.
            var saved = false
            try {
                val pageBitmaps = mutableListOf<Bitmap>()
                fragments.forEach {
                    if (it is NameDetailsBaseFragment<*, *>) {
                        // A page that throws, or that yields a null bitmap, is skipped. The image
                        // then has fewer pages, but the export still goes on.
                        try {
                            BitmapUtils.viewToBitmap(it.getScreenView())?.let { bmp ->
                                pageBitmaps.add(bmp)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Joins the app bar's bitmap with the page bitmaps, in fragment order. A null
                // result skips saving and leaves saved false.
                val bitmap =
                    BitmapUtils.combineTopAndHorizontalLine(
                        ImageUtils.view2Bitmap(binding.appBar),
                        pageBitmaps
                    )
                if (bitmap != null) {
                    val filePath = withContext(Dispatchers.IO) {
                        // The album file is named after the full name shown in tvNameDes and
                        // written as JPEG.
                        ImageUtils.save2Album(
                            bitmap,
                            binding.tvNameDes.text.toString(),
                            Bitmap.CompressFormat.JPEG
                        )
                    }
                    saved = filePath != null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The UI is restored and the result toasted whether the capture succeeded, returned
                // null or threw.
                finishSaveImage()
                toast(if (saved) "图片已保存到相册" else "保存失败，请稍后重试")
            }
        } }
    }

    /**
     * A denial only shows a toast. Export is not retried until the button is pressed again.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            saveImageToAlbum()
        } else {
            toast("请先授予存储权限")
        }
    }

    /**
     * With a missing or wrong-typed extra, the error layout is shown and no request is made.
     */
    override fun doInit() {
        nameRequest = intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean
        entryFrom = intent?.getIntExtra("from", 0) ?: 0
        if (null == nameRequest) {
            showLoadError()
            return
        }
        // Attached while both lists are still empty. showNameDetails attaches it again after
        // filling them.
        binding.idTabVp.adapter = pagerAdapter

        showLoading()
        loadNameDetails()
    }

    /**
     * Runs after each load and each unlock. A later call replaces all pages, and the locked or
     * unlocked score text follows dto.isUnlockName.
     */
    @SuppressLint("SetTextI18n")
    private fun showNameDetails(dto: NameDetailsDto) {
        this.nameDetails = dto

        // Both AI entry buttons show only when showAiType is 0. A null aiAnalyze hides them.
        binding.tvAiName.visibility =
            if (dto.aiAnalyze?.showAiType == 0) View.VISIBLE else View.GONE
        binding.tvAiBz.visibility =
            if (dto.aiAnalyze?.showAiType == 0) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(dto.aiAnalyze?.aiName)) {
            binding.tvAiName.text = dto.aiAnalyze?.aiName.toString()
        }
        if (!TextUtils.isEmpty(dto.aiAnalyze?.aiBz)) {
            binding.tvAiBz.text = dto.aiAnalyze?.aiBz.toString()
        }

        // 这块涉及到富文本数据格式
        val detailsJson = GsonUtils.toJson(dto)?.replace("&nbsp", "")?.replace(";", "")
            ?.replace("\r", "")?.replace("\\r", "")?.replace("</P>\r", "</P>")
        // A copy is made by a JSON round trip that strips "&nbsp", every ";" and carriage-return
        // escapes from all string fields, so "a&nbsp;b" becomes "ab". The header uses this copy,
        // while the fragments get the unmodified dto.
        val details = GsonUtils.fromJson(detailsJson, NameDetailsDto::class.java)
        val nameCheckBean = details.nameCheckModel

        binding.tvNameDes.text = "${nameRequest?.surname}${nameRequest?.username}"
        if (null != details.xingZuo) {
            binding.tvConstellationDes.text = details.xingZuo?.getfAstroName()
        }
        if (null != details.shengXiao) {
            binding.tvZodiacDes.text = details.shengXiao?.title
        }

        // 五行
        var fiveStr = ""
        var baZiStr = ""
        // Each szbz entry is appended to baZiStr with two spaces after it. An entry longer than
        // one character gets the fwuHang of each character joined, so "AB" gives
        // fwuHang(A)+fwuHang(B). A single character is looked up whole. A space follows each entry
        // in fiveStr.
        if (null != details.szbz) {
            details.szbz.forEach {
                baZiStr += "$it  "
                if (it.length > 1) {
                    var wxStr = ""
                    it.forEach { char ->
                        wxStr += NameDataCache.getFontBit("$char")?.fwuHang
                    }
                    fiveStr += wxStr + " "
                } else {
                    fiveStr += NameDataCache.getFontBit(it)?.fwuHang + " "
                }
            }
            binding.tvSC.text = baZiStr
            binding.tvFive.text = fiveStr
        }
        // One "ftitle2:fwuHang" segment for each fontBibList entry, separated by three spaces.
        var nameFiveStr = ""
        if (null != details.fontBibList) {
            details.fontBibList.forEach {
                nameFiveStr += (it.ftitle2 + ":" + it.fwuHang + "   ")
            }
        }
        binding.tvNameFive.text = nameFiveStr
        binding.tvTime.text = dto.solarTime
        binding.tvTimeZTY.text = dto.lunarTime

        // 拼音信息得分
        val nameScore = nameCheckBean?.allFeng?.let { NameUtils.getPy(it) }
        // Unlocked shows the full score. Locked shows only its first character, so "95" becomes
        // "9***(解锁)". A null or blank score leaves the text unchanged.
        if (VipAccessGate.hasUnlockAccess(dto.isUnlockName)) {
            binding.tvNameResult.text = "姓名得分:$nameScore"
        } else {
            nameScore?.takeIf { it.isNotBlank() }?.let {
                binding.tvNameResult.text = "姓名得分:${it.substring(0, 1)}***(解锁)"
            }
        }

        // 星座得分信息
        if (details.xys?.proMap.isNullOrEmpty()) {
            binding.tvConstellationResult.hide()
        } else {
            binding.tvConstellationResult.show()
            // proMap is copied, then every element found in the name's characters is set to 1, so
            // those never count as missing. Zero counts then set the rate: none gives 100, one
            // gives 80, two or more give 60. For example, {A:2,B:0,C:0} with a name element B
            // leaves one zero and gives "80".
            val elementMap = mutableMapOf<String, Int>()
            elementMap.putAll(details.xys?.proMap!!)
            details.fontBibList.forEach {
                if (!TextUtils.isEmpty(it.fwuHang)) {
                    elementMap[it.fwuHang.toString()] = 1
                }
            }
            var countZero = 0
            elementMap.values.forEach {
                if (it == 0) {
                    countZero++
                }
            }
            val rate = when {
                countZero == 1 -> "80"
                countZero >= 2 -> "60"
                else -> "100"
            }
            // The ems width is set on both result views: 7 when unlocked, 8 for the longer locked
            // text.
            if (VipAccessGate.hasUnlockAccess(dto.isUnlockName)) {
                // 已解锁
                binding.tvConstellationResult.text = "五行得分:$rate"
                binding.tvConstellationResult.setEms(7)
                binding.tvNameResult.setEms(7)
            } else {
                binding.tvConstellationResult.setEms(8)
                binding.tvNameResult.setEms(8)
                // The locked five-element text is written only when nameScore is non-blank. It
                // shows the rate's first digit, as in "8***(解锁)".
                nameScore?.takeIf { it.isNotBlank() }?.let {
                    binding.tvConstellationResult.text = "五行得分:${rate.substring(0, 1)}***(解锁)"
                }
            }
        }

        // initTabTitles clears both lists first, so a re-render replaces the pages instead of
        // appending to them.
        initTabTitles()
        fragments.add(WordMeanFragment.newInstance(dto))
        fragments.add(SurnameSourceFragment.newInstance(dto))
        fragments.add(ZodiacFragment.newInstance(dto))
        fragments.add(ConstellationFragment.newInstance(dto))
        fragments.add(PoetryFragment.newInstance(dto))
        fragments.add(SiZhuFragment.newInstance(dto))
        // The three extra pages appear only when showScType is 1. Titles and fragments are added
        // in matching order.
        if (dto.aiAnalyze?.showScType == 1) {
            tabTitles.add("喜用神")
            tabTitles.add("三才五格")
            tabTitles.add("总评分析")
            fragments.add(WxGodFragment.newInstance(dto))
            fragments.add(MathematicalAnalysisFragment.newInstance(dto))
            fragments.add(TotalAnalysisFragment.newInstance(dto))
        }
        binding.tabs.setViewPager(binding.idTabVp, tabTitles.toTypedArray())
        binding.idTabVp.adapter = pagerAdapter //设置适配器
        // Keeps every page within the offscreen limit, so no page fragment is destroyed when
        // swiped away.
        binding.idTabVp.offscreenPageLimit = tabTitles.size //设置预加载
    }

    /**
     * entry is 0 from a score tap, 1 from export and 2 when free tests are used up. Only entry 2
     * blocks dismissal by back press or an outside touch. On success the details are marked
     * unlocked and re-rendered.
     */
    private fun showUnlockDialog(entry: Int) {
        dialogView = XPopup.Builder(this)
            .dismissOnBackPressed(entry != 2)
            .dismissOnTouchOutside(entry != 2)
            .asCustom(
                UnlockNameDialog(
                    this,
                    binding.tvNameDes.text.toString(),
                    entry,
                    object : ResultCallback<Boolean> {
                        override fun onSuccess(data: Boolean?) {
                            nameDetails?.isUnlockName = true
                            nameDetails?.let { showNameDetails(it) }
                            dialogView?.dismiss()
                        }

                        override fun onFail() {}
                    }
                )
            ).show()
    }

    /**
     * AI 姓名分析
     */
    private fun openAiNameAnalysis(view: View?) {
        // Needs a non-empty username. The unlock flag sent is false while details are not loaded.
        if (TextUtils.isEmpty(nameRequest?.username)) {
            toast("姓名为空请退出重试")
            return
        }
        val intent = Intent(this, AIAnalysisActivity::class.java)
        intent.putExtra("FORM_TYPE", 0)
        intent.putExtra("USER_NAME", nameRequest?.username)
        intent.putExtra(
            "IS_UNLOCK_NAME",
            nameDetails != null && nameDetails!!.isUnlockName
        )
        startActivity(intent)
    }

    /**
     * AI 字符分析
     */
    private fun openAiCharAnalysis(view: View?) {
        // tvSC is set only when szbz is present, so empty text means there is no birth data to
        // analyse.
        if (TextUtils.isEmpty(binding.tvSC.text)) {
            toast("未填写出生日期无法分析八字")
            return
        }
        val intent = Intent(this, AIAnalysisActivity::class.java)
        intent.putExtra("FORM_TYPE", 1)
        intent.putExtra("USER_NAME", nameRequest?.username)
        intent.putExtra(
            "IS_UNLOCK_NAME",
            nameDetails != null && nameDetails!!.isUnlockName
        )
        intent.putExtra("USER_CHAR", binding.tvSC.text)
        intent.putExtra("USER_GENDER", nameRequest?.gender?.toString())
        startActivity(intent)
    }

    /**
     * The six fixed titles match, in order, the six fragments that showNameDetails always adds.
     */
    private fun initTabTitles() {
        tabTitles.clear()
        fragments.clear()
        mutableListOf("字形字音", "姓氏起源", "生肖详解", "星座详解", "诗词成语", "四柱八字").also {
            tabTitles.addAll(it)
        }
    }

    private fun onExportClick(view: View?) {
        // Unlocked users export directly. Otherwise the VIP dialog is tracked and the unlock popup
        // opens with entry 1.
        if (VipAccessGate.hasUnlockAccess(nameDetails != null && nameDetails!!.isUnlockName)) {
            saveImageWithPermission()
        } else {
            StatisticsTracker.track(StatisticsEnum.MY_BECOME_VIP_DIALOG_SHOW)
            showUnlockDialog(1)
        }
    }

    /**
     * An offset of 0 means expanded and |offset| ≥ totalScrollRange means collapsed, so with a
     * range of 300, -300 is collapsed and -120 is intermediate. The title shows only when
     * collapsed and is cleared on leaving that state. The state check limits title changes to real
     * transitions.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (toolbarState != CollapsingToolbarLayoutState.EXPANDED) {
                    toolbarState = CollapsingToolbarLayoutState.EXPANDED
                    binding.titleBar.setLeftTitle("")
                }
            }

            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (toolbarState != CollapsingToolbarLayoutState.COLLAPSED) {
                    binding.titleBar.setLeftTitle("${nameRequest?.surname}${nameRequest?.username}")
                    toolbarState = CollapsingToolbarLayoutState.COLLAPSED
                }
            }

            else -> {
                if (toolbarState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    if (toolbarState == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.titleBar.setLeftTitle("")
                    }
                    toolbarState = CollapsingToolbarLayoutState.INTERNEDIATE
                }
            }
        }
    }


    private fun onCollectClick(view: View?) {
        // Users without a bound account are sent to login and nothing is collected.
        if (!UserSession.isBinding()) {
            toast("收藏请先进行登录")
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The request's onCompletion dismisses this popup.
        val loadingView = XPopup.Builder(this).asLoading()
        loadingView.show()
        viewModel?.launchFlow(
            requestCall = {
                ApiFactory.getApi().nameCollect(nameRequest!!)
            },
            successBlock = {
                StatisticsTracker.track(StatisticsEnum.DETAIL_COLLECT)
                toast("收藏成功")
            },
            onCompletion = {
                loadingView.dismiss()
            }
        )
    }

    private fun onSimilarClick(view: View?) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_SIMILAR_NAMES)
        val intent = Intent(this@NameDetailsV2Activity, NameListActivity::class.java)
        intent.putExtra(
            "Name_Request_Bean", nameRequest
        )
        intent.putExtra("FORM", 1)
        startActivity(intent)
    }

    private fun onNameResultClick(v: View?) {
        // Acts only while locked. A tap when unlocked does nothing.
        if (!VipAccessGate.hasUnlockAccess(nameDetails != null && nameDetails!!.isUnlockName)) {
            StatisticsTracker.track(StatisticsEnum.MY_BECOME_VIP_DIALOG_UNLOCK)
            showUnlockDialog(0)
        }
    }

    private fun onConstellationResultClick(v: View?) {
        // Forwards to the name score view, so both result views share one unlock behaviour.
        binding.tvNameResult.performClick()
    }

    /**
     * 加载姓名详情信息
     */
    private fun loadNameDetails() {
        // Of the three lambdas, the first handles failure with the error layout and a report, the
        // second makes the call, and the third renders the result. A null result is treated as an
        // error.
        showLoading()
        viewModel?.launchFlow({
            showLoadError()
            MobclickAgent.reportError(this, it)
        }, {
            ApiFactory.getApi().nameDetails(nameRequest!!)
        }, {
            showComplete()
            if (null == it) {
                showLoadError()
            } else {
                showNameDetails(it)
                // 处理是否有测试次数的的限制
                val number = GlobalModelHelper.getGlobalModel().freeTestNum
                if (number > 0 && !VipAccessGate.hasUnlockAccess(it.isUnlockName)) {
                    if (entryFrom == 1) {
                        if (SpUtils.getInt("KEY_TEST_NAME_NUM", 0) > number) {
                            toast("您的免费测试次数已用完")
                            showUnlockDialog(2)
                        }
                    }
                }
            }
        })
    }

    /**
     * EventBus handler. Code 5 counts as an unlock and runs the same steps as the dialog's success
     * callback.
     */
    @Subscribe
    fun unlockName(msg: EventBean<Any?>) {
        if (msg.code == 5) {
            nameDetails?.isUnlockName = true
            dialogView?.dismiss()
            nameDetails?.let { showNameDetails(it) }
        }
    }

    @Subscribe
    fun userChange(user: UserBean) {
        if (VipAccessGate.hasUnlockAccess(nameDetails != null && nameDetails!!.isUnlockName)) {
            dialogView?.dismiss()
            nameDetails?.let { showNameDetails(it) }
        }
    }

    override fun isStatusBarDarkFont(): Boolean = true

    override fun getViewBinding() = ActivityNameDetailsV2Binding.inflate(layoutInflater)

    /**
     * Binds each view's click and the app bar's offset changes to the handlers above.
     */
    override fun doListener() {
        binding.tvAiName.setOnClickListener { openAiNameAnalysis(it) }
        binding.tvAiBz.setOnClickListener { openAiCharAnalysis(it) }
        binding.tvExport.setOnClickListener { onExportClick(it) }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        })
        binding.tvCollect.setOnClickListener { onCollectClick(it) }
        binding.tvSimilar.setOnClickListener { onSimilarClick(it) }
        binding.tvNameResult.setOnClickListener { onNameResultClick(it) }
        binding.tvConstellationResult.setOnClickListener { onConstellationResultClick(it) }
    }

    /**
     * The retry action reloads through loadNameDetails.
     */
    private fun showLoadError() {
        showError(object : StatusLayout.OnRetryListener {
            override fun onRetry(layout: StatusLayout) {
                loadNameDetails()
            }
        })
    }
}
