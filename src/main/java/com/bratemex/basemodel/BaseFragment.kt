/*
 * Shared base for fragments. Each one is registered with the default EventBus from onCreate until
 * onDestroy, and forwards loading, empty and error states to the StatusLayout that getStatusLayout
 * finds in its view. The lookup is repeated on every call, so show* calls made before the view
 * exists, or when the view holds no StatusLayout, do nothing.
 */
package com.bratemex.basemodel

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.constant.EventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment : Fragment() {

    @Suppress("PropertyName")
    val TAG: String = javaClass.simpleName

    /** The StatusLayout that the show* calls drive: by default the first one in this fragment's view. */
    open fun getStatusLayout(): StatusLayout? = BaseActivity.findView(view, StatusLayout::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same object is registered twice, so registration is skipped if
        // it has already happened.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered in onDestroy rather than onDestroyView, so events still arrive while the
        // view is torn down; handlers must then expect getStatusLayout to return null.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showLoading(msg: String? = null) {
        // The safe call makes this a no-op when there is no view or no StatusLayout.
        getStatusLayout()?.showLoading(msg)
    }

    fun showComplete() {
        getStatusLayout()?.showComplete()
    }

    fun showEmpty() {
        getStatusLayout()?.showEmpty()
    }

    /** Empty because the baby's birth time (or the data drawn from it) is missing. */
    fun showTimeEmpty() {
        // Replaces StatusLayout's default empty text with a prompt asking for the birth time.
        getStatusLayout()?.showEmpty("暂无数据，请先填写出生时间")
    }

    fun showError(listener: StatusLayout.OnRetryListener?) {
        getStatusLayout()?.showError(listener)
    }

    fun String.loge(msg: String) {
        // The receiver string is used as the log tag, as in TAG.loge("failed").
        Log.e(this, msg)
    }

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any>) {
    }
}
