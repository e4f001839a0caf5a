/*
 * Shared base for the app's activities. After each content change it looks through the view tree
 * for the first TitleBar and StatusLayout, routes the bar's clicks back to the activity and sets
 * up the status bar through ImmersionBar. The show* methods drive that StatusLayout, and lay a new
 * one over the whole content when the layout has none. Each activity is registered with the
 * default EventBus from onCreate until onDestroy, where actions queued through postDelayed are
 * also dropped. Subclasses receive events by overriding handleEvent.
 */
package com.bratemex.basemodel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.constant.EventBean
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), OnTitleBarListener {

    /**
     * Simple name of the runtime subclass, so each screen logs under its own name rather than this
     * base's.
     */
    @Suppress("PropertyName")
    val TAG: String = javaClass.simpleName

    /**
     * Bound to the main looper, so postDelayed actions always run on the UI thread; onDestroy
     * clears its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var titleBar: TitleBar? = null
    private var statusLayout: StatusLayout? = null

    /**
     * Read at every content change, so a subclass returning true gets a dark status-bar font from
     * the next setContentView on.
     */
    open fun isStatusBarDarkFont(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same object is registered twice, so registration is skipped if
        // it has already happened.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** Runs after each setContentView: joins the layout's TitleBar and colours the status bar. */
    override fun onContentChanged() {
        super.onContentChanged()
        val content = findViewById<ViewGroup>(android.R.id.content)
        // Reassigned after every setContentView: the first TitleBar in depth-first order gets this
        // activity as its listener, and with none the field becomes null, so setTitle and
        // setRightTitle do nothing.
        titleBar = findView(content, TitleBar::class.java)?.also { it.setOnTitleBarListener(this) }
        statusLayout = findView(content, StatusLayout::class.java)
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).apply {
            // The bar is handed to ImmersionBar only when one was found; a layout without a
            // TitleBar just gets the status-bar font setting.
            titleBar?.let { titleBar(it) }
        }.init()
    }

    /** A title the code sets replaces the layout's; Android's own call with the label does not. */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleBar?.title = title
    }

    fun setRightTitle(text: CharSequence?) {
        titleBar?.setRightTitle(text)
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // The title bar's left button behaves exactly like the system back action.
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    /**
     * Empty by default; subclasses override it to act on the right button.
     */
    override fun onRightClick(titleBar: TitleBar?) {}

    /** The layout's StatusLayout, or one laid over the whole content when the layout has none. */
    private fun statusLayout(): StatusLayout = statusLayout ?: StatusLayout(this).also {
        // Added as the last child of the content FrameLayout, which gives it full-size default
        // params and draws it above the existing content.
        findViewById<ViewGroup>(android.R.id.content).addView(it)
        statusLayout = it
    }

    /**
     * A null message lets StatusLayout fall back to its own loading text.
     */
    fun showLoading(msg: String? = null) = statusLayout().showLoading(msg)

    fun showComplete() = statusLayout().showComplete()

    fun showEmpty() = statusLayout().showEmpty()

    fun showError(listener: StatusLayout.OnRetryListener?) = statusLayout().showError(listener)

    /**
     * The action runs on the UI thread after the delay, unless the activity is destroyed first.
     */
    fun postDelayed(action: Runnable, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {
    }

    override fun onDestroy() {
        // Passing null removes every pending postDelayed action, so none can run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun <T : View> findView(view: View?, type: Class<T>): T? {
            // Preorder search: the view itself is checked before its children, and the first match
            // wins. A null view is neither an instance nor a ViewGroup, so it yields null. For
            // example, content > LinearLayout > [TextView, TitleBar] returns that TitleBar.
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
            }
            return null
        }
    }
}
