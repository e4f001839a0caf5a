/*
 * Shows an AI analysis of either a name or a birth chart, chosen by the intent's FORM_TYPE extra.
 * doInit reads the unlock flag and calls startAnalysis, which shows a loading popup with a
 * 20-second countdown and fires the matching request. A successful response is passed to
 * showResult, which shows the full text or only a preview, depending on VipAccessGate. The unlock
 * dialog and EventBus user changes both set unlock state and then call showResult again on the
 * cached aiContent.
 */
package com.bratemex.name.activity

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.show
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.constant.EventBean
import com.bratemex.data.AiContentBean
import com.bratemex.data.UserBean
import com.bratemex.name.R
import com.bratemex.name.databinding.ActivityAiAnalysisBinding
import com.bratemex.name.dialog.UnlockNameDialog
import com.bratemex.name.util.NameRecordStore
import com.bratemex.util.MainThreadHandler
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callback.ResultCallback

/**
 * AI 深度分析结果
 * - 未解锁：仅展示部分内容，提示解锁
 */
class AIAnalysisActivity : BaseMVVMActivity<BaseViewModel, ActivityAiAnalysisBinding>() {

    /**
     * Per-name unlock flag. It starts from the IS_UNLOCK_NAME extra and becomes true after a
     * successful unlock in the dialog.
     */
    private var isUnlockNameAccess = false
    /**
     * Last response, cached so showResult can redraw it without a new request once access changes.
     */
    private var aiContent: AiContentBean? = null
    /**
     * Kept so showUnlockDialog can skip opening a second dialog while one is showing.
     */
    private var unlockPopup: BasePopupView? = null
    internal  var loadingPopup: LoadingPopupView? = null

    /**
     * Intent extra keys. FORM_TYPE 0 means name analysis, 1 means birth-chart analysis, and a
     * missing value counts as 0.
     */
    companion object {
        const val FORM_TYPE = "FORM_TYPE"
        const val USER_NAME = "USER_NAME"
        const val USER_GENDER = "USER_GENDER"
        const val USER_CHAR = "USER_CHAR"
        /** 是否已解锁了该名字的AI分析 */
        const val IS_UNLOCK_NAME = "IS_UNLOCK_NAME"
    }

    override fun getViewBinding(): ActivityAiAnalysisBinding = ActivityAiAnalysisBinding.inflate(layoutInflater)
    override fun isStatusBarDarkFont(): Boolean = true
    override fun doInit() {
        // 保持屏幕常亮，避免等待时黑屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //加载动画
        showLoading(msg = "正在深度分析中,耗时可能较长请耐心等待")
        isUnlockNameAccess = intent?.getBooleanExtra(IS_UNLOCK_NAME, false) ?: false
        startAnalysis()
    }

    private fun startAnalysis() {
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asLoading("正在分析中...", R.layout.dialog_ai, LoadingPopupView.Style.Spinner)
        loadingPopup?.show()
        //开始倒计时
        lifecycleScope.launch {
            // Emits 20 down to 0, which is 21 title updates about one second apart. There is no
            // delay after 0.
            countdownFlow().collect { seconds ->
                MainThreadHandler.get().post {
                    updateLoadingTitle(seconds)
                }
            }
        }
        // Without an intent no request is sent, so the loading popup stays up.
        if (intent == null) return
        // Any FORM_TYPE other than 0 or 1 matches no branch, so only the popup and countdown run.
        when (intent.getIntExtra(FORM_TYPE, 0)) {
            0 -> {
                title = "名字分析"
                val name = intent.getStringExtra(USER_NAME)

                if (name.isNullOrEmpty()) {
                    showLoadError()
                } else {
                    // isExist is read before saveNameRecord, so the flag reflects whether the name
                    // was stored before this result.
                    viewModel?.launchFlow(
                        errorCall = { showLoadError() },
                        requestCall = { com.bratemex.provider.ApiFactory.getApi().aiNameAnalysis(name) },
                        successBlock = { data ->
                            val isExits = NameRecordStore.isExist(name)
                            showResult(data, isExits)
                            NameRecordStore.saveNameRecord(name)
                        }
                    )
                }
            }
            1 -> {
                title = "八字分析"
                val birthday = intent.getStringExtra(USER_CHAR)
                val userGender = intent.getStringExtra(USER_GENDER)

                if (birthday.isNullOrEmpty()) {
                    showLoadError()
                } else {
                    // The gender extra may be null and is passed through unchanged. The record
                    // check again runs before the save.
                    viewModel?.launchFlow(
                        errorCall = { showLoadError() },
                        requestCall = { com.bratemex.provider.ApiFactory.getApi().aiBirthday(birthday,userGender) },
                        successBlock = { data ->
                            val isExits = NameRecordStore.isBzhExist(birthday)
                            showResult(data, isExits)
                            NameRecordStore.saveBzhRecord(birthday)
                        }
                    )
                }
            }
        }
    }

    private fun countdownFlow() = flow {
        for (i in 20 downTo 0) {
            emit(i)
            if (i > 0) delay(1000L)
        }
    }

    private fun updateLoadingTitle(seconds: Int) {
        // Uses the same FORM_TYPE rule as startAnalysis: 0 gives the name wording, anything else
        // gives the birth-chart wording.
        val type =if(intent?.getIntExtra(FORM_TYPE, 0)==0)"名字" else "八字"
        loadingPopup?.setTitle("正在深度分析您的${type}\n" +
                " 预计剩余时间：$seconds 秒")
    }


    override fun doListener() {
        binding.tvVip.setOnClickListener {
            // 点击后弹解锁框
            showUnlockDialog()
        }
    }

    /**
     * 刷新解锁状态；未解锁且 needVip 为 true 时弹出解锁框
     */
    private fun refreshVipState(needVip: Boolean = true) {
        // The gate decides with the per-name flag. Both branches return, so the dialog can only
        // open on the locked path.
        if (VipAccessGate.hasUnlockAccess(isUnlockNameAccess)) {
            // 已解锁：显示提示，隐藏 VIP 入口
            binding.tvVip.hide();binding.tvHint.show()
            return
        }else{
            // 展示 VIP 入口，隐藏提示
            binding.tvVip.show();binding.tvHint.hide()
            // 需要时直接弹出解锁框
            if(needVip)showUnlockDialog()
            return
        }

    }

    private fun showResult(bean: AiContentBean?, isExits: Boolean) {
        // Passes false so that a result arriving while locked shows the VIP entry without popping
        // the dialog by itself.
        refreshVipState(false)
        loadingPopup?.dismiss()
        aiContent = bean
        val content = bean?.content
        if (!content.isNullOrBlank()) {
            showComplete()

            // When locked, the preview is cut at the marker "四、命理". A marker at index 100 gives
            // characters 0 to 114.
            val displayText = if (VipAccessGate.hasUnlockAccess(isUnlockNameAccess)) {
                content
            } else {
                try {
                    val keyword = "四、命理"
                    val index = content.indexOf(keyword)
                    if (index != -1) {
                        // 找到 "四、命理"，截取到其起始位置之后 15 个字符
                        content.substring(0, index + 15)
                    } else {
                        // 没找到，取前 1/3
                        val splitIndex = (content.length / 3)
                        // Without the marker a third of the text is kept. For a 30-character text,
                        // splitIndex is 10, so 10 characters plus "..." are shown.
                        content.substring(0, splitIndex) + "..."
                    }
                } catch (e: Exception) {
                    // 容错处理：万一出错，还是返回原文本的前 1/3
                    val splitIndex = (content.length / 3)
                    // Reached when index + 15 runs past the end of the text and substring throws.
                    // In that case the one-third preview is used instead.
                    content.substring(0, splitIndex) + "..."
                }
            }
            binding.tvResult.text = displayText
        } else {
            // An empty or blank response shows the error layout, and retry does nothing.
            showError(object : StatusLayout.OnRetryListener {
                override fun onRetry(layout: StatusLayout) {}
            })
        }
    }

    private fun showLoadError() {
        loadingPopup?.dismiss()
        showError(object : StatusLayout.OnRetryListener {
            override fun onRetry(layout: StatusLayout) {
                // Retry runs the whole flow again: a new loading popup, a new countdown and a new
                // request.
                startAnalysis()
            }
        })
    }

    private fun showUnlockDialog() {
        if (unlockPopup?.isShow == true) return
        unlockPopup = XPopup.Builder(this)
            .asCustom(UnlockNameDialog(
                this,
                intent.getStringExtra(USER_NAME)?:"",
                0,
                object : ResultCallback<Boolean> {
                    // After a successful unlock, the cached response is shown again. Because
                    // isUnlockNameAccess is now true, the full text appears.
                    override fun onSuccess(data: Boolean?) {
                        EventBus.getDefault().post(EventBean(5,true))
                        binding.tvVip.hide()
                        isUnlockNameAccess=true
                        showResult(aiContent,true)
                    }

                    override fun onFail() {}
                }
            ))
            .show()
    }

    /**
     * Called by EventBus when a UserBean is posted. When VIP access is now present, it updates the
     * entry views, closes any open unlock dialog and redraws the cached result.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        if (VipAccessGate.hasVipAccess()) {
            refreshVipState()
            unlockPopup?.dismiss()
            showResult(aiContent, true)
            return
        }
    }
}
