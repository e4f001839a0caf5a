/*
 * Collects free-text feedback and an optional contact and sends them through the API. A text
 * watcher keeps a length counter beside the input up to date. The title bar's right action is the
 * submit button. Its label is set in onResume from the session's binding state. A click checks
 * that state again, then either validates and sends the feedback through the view model or opens
 * the login screen.
 */
package com.bratemex.name.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.hjq.bar.TitleBar
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.name.databinding.ActivityFeedbackBinding
import com.bratemex.provider.ApiFactory
import com.bratemex.util.UserSession

class FeedbackActivity : BaseMVVMActivity<BaseViewModel, ActivityFeedbackBinding>() {
    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        
    }

    override fun doListener() {
        binding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the label changes here; this watcher does not cut the text at 200.
                binding.tvNum.text = "${s?.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The label is rechecked on every resume, so coming back from LoginActivity after signing
        // in turns it into a plain submit.
        if (UserSession.isBinding()){
            setRightTitle("提交")
        }else{
            setRightTitle("登录提交")
        }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        // The state is read again at click time rather than trusted from the label, since binding
        // may have changed since onResume.
        if (UserSession.isBinding()){
            val feedback = binding.etFeedbackContent.text?.toString()
            // Empty or whitespace-only input stops here with a toast, and nothing is sent.
            if (feedback.isNullOrBlank()){
                toast("请输入需要反馈的内容")
                return
            }

            // If viewModel is null, the safe call skips the request silently; the contact is read
            // inside the request and may be empty.
            this.viewModel?.launchFlow(
                requestCall = {
                    val contact = binding.etContact.text?.toString()
                    ApiFactory.getApi().addFeedback(feedback, contact)
                },
                successBlock = {
                    toast("反馈成功，感谢您的反馈")
                    finish()
                }
            )
        }else{
            // Unbound users go to login instead of submitting, and the typed feedback stays in
            // place for when they return.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }
}
