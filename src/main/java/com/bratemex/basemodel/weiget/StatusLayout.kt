/*
 * Lays an overlay panel over a FrameLayout. The panel is built on the first show call and then
 * reused: a white, clickable, vertical panel holding a spinner and a hint line, stretched over the
 * whole layout. Every show call sets the spinner's visibility, the text and the retry click, then
 * brings the panel to the front. showComplete only hides the panel and never removes it.
 */
package com.bratemex.basemodel.weiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Wraps a screen's content and lays a loading / empty / error page over it; [showComplete] shows the
 * content again.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    private var statusView: LinearLayout? = null
    /**
     * Lateinit fields assigned in the same step that creates statusView, so they are only read
     * once the panel exists.
     */
    private lateinit var progressView: ProgressBar
    private lateinit var hintView: TextView

    /**
     * False before the first show call and after showComplete.
     */
    val isShow: Boolean get() = statusView?.visibility == VISIBLE

    /**
     * Null whenever the panel is hidden, so a stale message is never reported.
     */
    val hint: CharSequence? get() = if (isShow) hintView.text else null

    fun showLoading(msg: String? = null) = show(true, msg ?: "加载中...", null)

    fun showEmpty(msg: String = "暂无数据") = show(false, msg, null)

    /**
     * The hint text only asks the user to retry when a listener is given to handle the tap.
     */
    fun showError(listener: OnRetryListener?) =
        show(false, if (listener == null) "加载失败" else "加载失败，点击重试", listener)

    fun showComplete() {
        // Does nothing if no show call has happened yet.
        statusView?.visibility = GONE
    }

    private fun show(loading: Boolean, msg: String, listener: OnRetryListener?) {
        val view = statusView ?: LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            // Clickable, so touches stop at the panel instead of reaching the content beneath it.
            isClickable = true
            progressView = ProgressBar(context)
            hintView = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.GRAY)
                // 24 raw pixels of top padding separate the text from the spinner.
                setPadding(0, 24, 0, 0)
            }
            addView(progressView)
            addView(hintView)
            statusView = this
            this@StatusLayout.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        progressView.visibility = if (loading) VISIBLE else GONE
        hintView.text = msg
        // A null listener clears the retry click left by an earlier showError.
        view.setOnClickListener(listener?.let { l -> OnClickListener { l.onRetry(this) } })
        // Kept clickable even with no listener, so the panel goes on swallowing touches.
        view.isClickable = true
        view.visibility = VISIBLE
        // Moved above any children added after the panel was built.
        view.bringToFront()
    }
}
