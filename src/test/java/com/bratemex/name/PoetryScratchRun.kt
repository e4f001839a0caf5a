package com.bratemex.name

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratemex.data.NameRequestBean
import com.bratemex.data.UserBean
import com.bratemex.name.activity.PoetryMoreActivity
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.activity.SearchPoetryActivity
import com.bratemex.name.util.NameRequestCache
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.UserSession
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// scratch: shows the faults before mending; deleted afterwards
@RunWith(RobolectricTestRunner::class)
class PoetryScratchRun {
    private fun idle(n: Int = 200) = repeat(n) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun run() {
        TestBackend.start(); PrivacySdkManager.savePrivacy(true)
        NameRequestCache.saveNameRequestBean(NameRequestBean().apply { surname = "王" })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // S3
        val more = Robolectric.buildActivity(PoetryMoreActivity::class.java, Intent(app, PoetryMoreActivity::class.java).putExtra("KEY_POET_MORE", "无此词")).setup().get()
        idle()
        val sl = com.bratemex.basemodel.BaseActivity.findView(more.window.decorView, com.bratemex.basemodel.weiget.StatusLayout::class.java)!!
        println("SCRATCH S3 empty first page: status shown=${sl.isShow} hint=${sl.hint}")
        // M9
        UserSession.tempVip = true
        val search = Robolectric.buildActivity(SearchPoetryActivity::class.java).setup().get()
        search.binding.edSearch.setText(" 春 ")
        search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        search.binding.llPoetryMore.performClick()
        println("SCRATCH M9 more extra='${shadowOf(search).nextStartedActivity?.getStringExtra("KEY_POET_MORE")}'")
        UserSession.tempVip = false
        // M7, S1
        val details = Robolectric.buildActivity(PoetryNameDetailsActivity::class.java, Intent(app, PoetryNameDetailsActivity::class.java)
            .putExtra("KEY_POETRY_ID", 5).putExtra("Name_Request_Bean", NameRequestBean().apply { surname = "李" })).setup().get()
        idle()
        val rv = details.findViewById<RecyclerView>(R.id.rvPoetryName)
        println("SCRATCH M7 surnames=${(rv.adapter as com.chad.library.adapter4.BaseQuickAdapter<com.bratemex.data.NameTabBean, *>).items.map { it.surname }.toSet()}")
        println("SCRATCH S1 non-VIP canScroll=${rv.layoutManager!!.canScrollVertically()} lm=${rv.layoutManager!!.javaClass.simpleName}")
        UserSession.tempVip = true
        try {
            EventBus.getDefault().post(UserBean()); idle()
            rv.measure(1080, 4000); rv.layout(0, 0, 1080, 4000); idle()
            println("SCRATCH S1/S4 VIP regen ok, items=${rv.adapter!!.itemCount}")
        } catch (e: Throwable) { println("SCRATCH S1/S4 VIP regen threw $e") }
        UserSession.tempVip = false
    }
}
