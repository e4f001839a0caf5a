/*
 * Exercises the signed-in account screens end to end under Robolectric against the server that
 * TestBackend starts: sign-in, favourites, orders, feedback, account settings, about, the web
 * bridge, VIP purchase and the update check. Every activity is built through start(), which
 * records its controller so tearDown can destroy them all. UserSession is cleared before each
 * test. Server state is set up through direct ApiFactory calls and, for checkUpdate, through
 * serverData(). Answers arrive asynchronously, so the tests wait with TestBackend.idleUntil rather
 * than a single looper idle.
 */
package com.bratemex.name.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.AppUtils
import com.bratemex.basemodel.BaseActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.data.LoginRequest
import com.bratemex.data.NameRequestBean
import com.bratemex.data.RequestPayBean
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.name.laidOut
import com.bratemex.name.activity.AboutActivity
import com.bratemex.name.activity.AccountSettingActivity
import com.bratemex.name.activity.CollectActivity
import com.bratemex.name.activity.FeedbackActivity
import com.bratemex.name.activity.LoginActivity
import com.bratemex.name.activity.MainActivity
import com.bratemex.name.activity.MyOrderActivity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.activity.WebActivity
import com.bratemex.name.dialog.LoginPrivacyPop
import com.bratemex.name.dialog.LogoffPop
import com.bratemex.name.dialog.VipPrivacyPop
import com.bratemex.name.entity.MainTab
import com.bratemex.name.util.AppBridge
import com.bratemex.provider.ApiFactory
import com.bratemex.util.ChannelUtils
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.UserSession
import com.bratemex.util.VipAccessGate
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Holds every activity built by start(), so tearDown can dismantle them even when a test stops
     * halfway through.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        TestBackend.start()
        PrivacySdkManager.savePrivacy(true)
        UserSession.logout()
    }

    @After
    fun tearDown() {
        // Later activities are destroyed first. runCatching keeps one failing teardown from
        // skipping the rest. The update entry is then reset to null so that a changed answer does
        // not leak into the next test.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        serverData().add("update", null)
    }

    /**
     * The extras lambda runs on the Intent before the activity is built, so onCreate already sees
     * those extras; setup() takes the activity through create, start and resume.
     */
    private fun <A : Activity> start(cls: Class<A>, extras: Intent.() -> Unit = {}): A =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).also { controllers += it }.setup().get()

    /**
     * Runs only the tasks that are already due on the main looper; delayed tasks need idleFor
     * instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each read removes the intent it returns, so repeated calls step through the recorded starts
     * and eventually drain them.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private inline fun <reified T : View> Activity.find(): T? = BaseActivity.findView(window.decorView, T::class.java)

    /**
     * Takes the TitleBar's third child as its right-hand text view, so this depends on the
     * TitleBar's child order.
     */
    private fun Activity.rightTitle() = (find<TitleBar>()!!.getChildAt(2) as TextView)

    /** The stand-in's data (private in StandInServer); a test says what checkUpdate answers through it. */
    private fun serverData(): JsonObject = TestBackend.server.javaClass.getDeclaredField("data")
        .apply { isAccessible = true }.get(TestBackend.server) as JsonObject

    /** WeChat sign-in through the login screen, consent ticked first. */
    private fun login() {
        val login = start(LoginActivity::class.java)
        // Ticking flPrivacy before tapping llWexin lets the sign-in proceed without the consent
        // pop that the first test goes through.
        login.binding.flPrivacy.performClick()
        login.binding.llWexin.performClick()
        TestBackend.idleUntil("login") { UserSession.isBinding() }
        // Discards the intent the sign-in flow started, so later nextStarted checks see only what
        // the test itself triggers.
        nextStarted()
    }

    /**
     * Calls the API directly and blocks until it answers, so the result reflects the server
     * without any screen; the `!!` makes a null data fail the test.
     */
    private fun orders(type: Int) = runBlocking { ApiFactory.getApi().getOrder(type) }.data!!

    private fun mineTab(): Pair<MainActivity, View> {
        val main = start(MainActivity::class.java)
        // Selects the MINE tab by its index in MainTab.entries, then idles so the tab's fragment
        // has a view before requireView is called.
        main.binding.mViewPager.currentItem = MainTab.entries.indexOf(MainTab.MINE)
        idle()
        return main to MainTab.MINE.fragment.requireView()
    }

    @Test
    fun wechatLoginStoresTheTokenAndMineShowsTheUser() {
        val (_, mine) = mineTab()
        assertEquals("未登录", mine.findViewById<TextView>(R.id.tvName).text.toString())
        // A guest who taps favourites is sent to LoginActivity.
        mine.findViewById<View>(R.id.ll_collect).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        val login = start(LoginActivity::class.java)
        assertEquals("the layout's title, not the app label", "登录", login.find<TitleBar>()!!.title.toString())
        // With consent not yet ticked, the tap shows LoginPrivacyPop, and nobody is logged in
        // until its bt_ok is pressed.
        login.binding.llWexin.performClick()
        val pop = login.find<LoginPrivacyPop>()
        assertNotNull("consent asked first", pop)
        assertFalse(UserSession.isLogin())
        pop!!.findViewById<View>(R.id.bt_ok).performClick()
        TestBackend.idleUntil("login") { UserSession.isBinding() }
        assertTrue(UserSession.getToken()!!.isNotEmpty())
        assertTrue(login.isFinishing)

        // A fresh MainActivity is opened so the mine tab loads the signed-in user; the name is
        // awaited because the user info arrives from the server.
        val (_, mine2) = mineTab()
        val name = UserSession.userInfo!!.nickName
        assertTrue(name.startsWith("用户"))
        TestBackend.idleUntil("user shown") { mine2.findViewById<TextView>(R.id.tvName).text.toString() == name }
        assertEquals(View.VISIBLE, mine2.findViewById<View>(R.id.ivVip).visibility)
        assertEquals(View.GONE, mine2.findViewById<View>(R.id.tvVipTime).visibility)
    }

    @Test
    fun favouritesListAndDelete() {
        login()
        runBlocking {
            // Two favourites are added straight through the API, and the list shows them in the
            // reverse order of adding.
            ApiFactory.getApi().nameCollect(NameRequestBean().apply { surname = "王"; username = "浩然" })
            ApiFactory.getApi().nameCollect(NameRequestBean().apply { surname = "王"; username = "思远" })
        }
        val collect = start(CollectActivity::class.java)
        TestBackend.idleUntil("list") { collect.nameList.size == 2 }
        assertEquals(listOf("思远", "浩然"), collect.nameList.map { it.username })

        // laidOut() forces a layout so a view holder exists for position 0; a long click on that
        // row opens a ConfirmPopupView.
        collect.binding.rvName.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The confirm button is taken as the last child of the last child of the popup's content,
        // so this depends on the popup's view order.
        val confirm = collect.find<ConfirmPopupView>()!!
        ((confirm.getPopupImplView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as ViewGroup }
            .let { it.getChildAt(it.childCount - 1) }).performClick()
        TestBackend.idleUntil("deleted") { collect.nameList.size == 1 }
        assertEquals(listOf("浩然"), runBlocking { ApiFactory.getApi().collectList() }.data!!.map { it.username })

        // The last favourite goes elsewhere; a pull to refresh empties the list and ends the refresh.
        runBlocking { ApiFactory.getApi().deleteCollect(collect.nameList[0]) }
        // autoRefresh reloads the list from the server, where the remaining favourite was already
        // removed without the screen knowing.
        collect.binding.mSmartRefreshLayout.autoRefresh()
        TestBackend.idleUntil("emptied") { collect.nameList.isEmpty() }
        // Idling two seconds lets the refresh layout's delayed finishing work run, so its state is
        // back to None and the emptied list holds no rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, collect.binding.rvName.childCount)
        assertEquals(RefreshState.None, collect.binding.mSmartRefreshLayout.state)
    }

    @Test
    fun ordersListByType() {
        login()
        runBlocking {
            ApiFactory.getApi().appPayVip(RequestPayBean().apply { payType = 1; id = 1 })
            ApiFactory.getApi().appPayVip(RequestPayBean().apply { payType = 1; id = 2 })
        }
        val orders = start(MyOrderActivity::class.java)
        val pager = orders.binding.viewPager
        // Selects a page without smooth scrolling and finds its fragment under the "f" plus index
        // tag. It then waits until that page's list has rows. Page 1 is expected to stay empty, so
        // for it the wait ends at once.
        fun rows(page: Int): Int {
            pager.setCurrentItem(page, false)
            idle()
            val fragment = orders.supportFragmentManager.findFragmentByTag("f$page")!!
            val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            TestBackend.idleUntil("page $page") { fragment.requireView().findViewById<View>(R.id.recyclerView).let { rv.adapter!!.itemCount > 0 } || page == 1 }
            idle()
            return rv.adapter!!.itemCount
        }
        assertEquals(listOf("全部", "已支付", "未支付"), (0..2).map { orders.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Two VIP orders were created and left unpaid, so the all and unpaid pages hold both of
        // them while the paid page holds none.
        assertEquals(2, rows(0))
        assertEquals(0, rows(1))
        assertEquals(2, rows(2))
        val row = orders.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).laidOut().getChildAt(0)
        assertEquals("年度会员", row.findViewById<TextView>(R.id.tvOrderDesc).text.toString())
        assertEquals("未支付", row.findViewById<TextView>(R.id.tvOrderErr).text.toString())

        // The right title opens a WebActivity.
        orders.rightTitle().performClick()
        assertEquals(WebActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun feedbackRefusesBlankAndSendsFilled() {
        val guest = start(FeedbackActivity::class.java)
        // A guest sees the login-submit label, and tapping it sends them to LoginActivity instead
        // of sending feedback.
        assertEquals("登录提交", guest.rightTitle().text.toString())
        guest.rightTitle().performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        login()
        val feedback = start(FeedbackActivity::class.java)
        assertEquals("提交", feedback.rightTitle().text.toString())
        // Content made only of spaces counts as blank: a toast appears and the screen stays open.
        feedback.binding.etFeedbackContent.setText("   ")
        feedback.rightTitle().performClick()
        idle()
        assertEquals("请输入需要反馈的内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        feedback.binding.etFeedbackContent.setText("名字太少")
        // The counter shows the content length over a 200-character limit, so the four characters
        // typed give 4/200.
        assertEquals("4/200", feedback.binding.tvNum.text.toString())
        feedback.binding.etContact.setText("13800000000")
        feedback.rightTitle().performClick()
        // Sending finishes the screen once the server answers, and a success toast follows.
        TestBackend.idleUntil("sent") { feedback.isFinishing }
        assertEquals("反馈成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackLabelFollowsTheSubmitCheckForAGuestLogin() {
        // A temporary login with login_type 2 gives a session that is logged in but not bound, and
        // FeedbackActivity still treats it as a guest.
        UserSession.saveLogin(runBlocking {
            ApiFactory.getApi().temporaryLogin(LoginRequest().apply { open_id = "device-1"; login_type = 2 })
        }.data!!)
        assertTrue(UserSession.isLogin() && !UserSession.isBinding())
        val feedback = start(FeedbackActivity::class.java)
        assertEquals("登录提交", feedback.rightTitle().text.toString())
        feedback.rightTitle().performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndLogoffAfterTheCountdown() {
        val guest = start(AccountSettingActivity::class.java)
        // With no session, logoff only shows a toast, and no LogoffPop appears.
        guest.binding.llLogoff.performClick()
        assertEquals("当前还未登录", ShadowToast.getTextOfLatestToast())
        assertNull(guest.find<LogoffPop>())

        login()
        start(AccountSettingActivity::class.java).apply {
            // Logout ends the session locally and finishes the settings screen at once, without a
            // server wait.
            binding.llLogout.performClick()
            assertTrue(isFinishing)
        }
        assertFalse(UserSession.isLogin())

        login()
        val token = UserSession.getToken()
        val settings = start(AccountSettingActivity::class.java)
        settings.binding.llLogoff.performClick()
        val pop = settings.find<LogoffPop>()!!
        idle()
        // The confirm button in LogoffPop starts disabled and is enabled after a countdown; idling
        // six seconds runs the delayed ticks.
        assertFalse(pop.btSure.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(pop.btSure.isEnabled)
        assertEquals("注销", pop.btSure.text.toString())
        pop.btSure.performClick()
        TestBackend.idleUntil("logged off") { !UserSession.isLogin() }
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast())
        // The server no longer knows the token.
        com.bratemex.util.SpUtils.put(com.bratemex.constant.MMKVConstant.user_token, token)
        // Putting the old token back in storage makes getUserInfo send it, so the failing call
        // proves the account is gone; the logout that follows clears the stored token again.
        assertTrue(runCatching { runBlocking { ApiFactory.getApi().getUserInfo() } }.isFailure)
        UserSession.logout()
    }

    @Test
    fun aboutShowsVersionAndChannel() {
        val about = start(AboutActivity::class.java)
        val channel = ChannelUtils.getChannel().channelName
        assertTrue(channel.isNotEmpty())
        // The version line joins the app's version name and the channel name.
        assertEquals("版本号：${AppUtils.getAppVersionName()} - $channel", about.binding.tvCode.text.toString())
    }

    @Test
    fun bridgeOpensNamedPageAndExpertOrderEndsUnpaid() {
        val web = start(WebActivity::class.java) { putExtra(WebActivity.webUrl, "https://app.example/page") }
        // The AppBridge object is taken from the WebView's shadow, so its methods can be called
        // just as the page would call them.
        val bridge = shadowOf(web.binding.mWebView).getJavascriptInterface("AppBridge") as AppBridge
        // The view that holds the bridge loads only the page's own origin.
        @Suppress("DEPRECATION")
        fun loads(url: String) = !shadowOf(web.binding.mWebView).webViewClient.shouldOverrideUrlLoading(web.binding.mWebView, url)
        assertTrue(loads("https://app.example/other"))
        assertFalse(loads("https://elsewhere.example/page"))
        // goSomePage type 1 takes JSON with url and title and opens a new WebActivity, passing
        // that url under key_web_Url.
        bridge.goSomePage(1, """{"url":"https://app.example/other","title":"其它"}""")
        nextStarted()!!.let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals("https://app.example/other", it.getStringExtra("key_web_Url"))
        }
        // Type 0 with an empty payload opens LoginActivity.
        bridge.goSomePage(0, "")
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        login()
        val main = start(MainActivity::class.java)
        main.binding.mViewPager.currentItem = MainTab.entries.indexOf(MainTab.EXPERT)
        idle()
        val page = MainTab.EXPERT.fragment.requireView().findViewById<WebView>(R.id.mWebView)
        val expert = shadowOf(page).getJavascriptInterface("AppBridge") as AppBridge
        // Type 6 places an expert order. The payment is answered as failed and the loading popup
        // closes. One order with orderType "0" is recorded, none is paid, and VIP access stays
        // off.
        expert.goSomePage(6, """{"avoidedChars":"","birthDate":"2024-01-01","birthPlace":"","gender":"男","meaning":"",
            |"packageId":11,"paymentMethod":"wx","phone":"13800000000","preferredChars":"","remark":"","surname":"王",
            |"wechat":"","fatherSurname":"王","motherSurname":"李"}""".trimMargin())
        TestBackend.idleUntil("pay answered") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertNull(main.find<LoadingPopupView>())
        assertEquals(listOf("0"), orders(0).map { it.orderType })
        assertTrue(orders(1).isEmpty())
        assertFalse(VipAccessGate.hasVipAccess())
    }

    @Test
    fun buyingVipEndsUnpaidWithTheUserNotVip() {
        val guest = start(VipActivity::class.java)
        // A guest who taps open-VIP is sent to login.
        guest.binding.llOpenVip.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        login()
        val vip = start(VipActivity::class.java)
        // Three packages load with the one at index 1 preselected, and then three privilege rows
        // load.
        TestBackend.idleUntil("packages") { vip.binding.rvVipList.adapter!!.itemCount == 3 }
        assertEquals(1, (vip.binding.rvVipList.adapter as com.bratemex.name.adapter.VipListAdapter).selectPosition)
        TestBackend.idleUntil("privileges") { vip.binding.rvVipDes.adapter?.itemCount == 3 }
        // With ivPrivacy not ticked, the tap shows VipPrivacyPop and places no order; orders(-1)
        // is still empty after idling.
        vip.binding.llOpenVip.performClick()
        val consent = vip.find<VipPrivacyPop>()
        assertNotNull("consent box asked first", consent)
        idle()
        assertTrue(orders(-1).isEmpty())

        // Accepting in the pop ticks ivPrivacy and goes on to payment. The unpaid order leaves
        // tempVip false and vipType at 0.
        consent!!.findViewById<View>(R.id.bt_ok).performClick()
        TestBackend.idleUntil("pay answered") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertTrue(vip.binding.ivPrivacy.isSelected)
        assertNull(vip.find<LoadingPopupView>())
        assertEquals(1, orders(0).size)
        assertFalse(UserSession.tempVip)
        assertFalse(VipAccessGate.hasVipAccess())
        assertEquals(0, UserSession.userInfo!!.vipType)
    }

    @Test
    fun buyingVipWithAlipayEndsUnpaid() {
        login()
        val vip = start(VipActivity::class.java)
        TestBackend.idleUntil("packages") { vip.binding.rvVipList.adapter!!.itemCount == 3 }
        // llzfb selects the other payment method. Ticking ivPrivacy directly means no consent pop
        // stands in the way of the open-VIP tap.
        vip.binding.llzfb.performClick()
        assertTrue(vip.binding.ivZfb.isSelected)
        vip.binding.ivPrivacy.performClick()
        vip.binding.llOpenVip.performClick()
        // This wait is given an explicit limit of 15_000, unlike the others, which use the
        // default.
        TestBackend.idleUntil("pay answered", 15_000) { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(VipAccessGate.hasVipAccess())
    }

    @Test
    fun newerVersionFromCheckUpdateShowsTheUpdateDialog() {
        val (_, mine) = mineTab()
        // versionCode 99 is above the installed version, so the check toasts that a new version
        // exists and shows an AlertDialog whose title carries versionName.
        serverData().add("update", JsonParser.parseString("""{"versionCode":99,"versionName":"9.9.0","minVersion":99,
            |"forcedVersion":0,"updateType":0,"downloadUrl":"http://127.0.0.1:1/app.apk","apkSize":"12",
            |"updateDes":"修复问题"}""".trimMargin()))
        mine.findViewById<View>(R.id.ll_update).performClick()
        TestBackend.idleUntil("dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("发现新版本", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString().contains("9.9.0"))
    }

    @Test
    fun noUpdateActionWhenAlreadyLatest() {
        val (main, mine) = mineTab()
        // The start's own check must be answered before the data changes.
        TestBackend.idleUntil("start checks") {
            // The wait ends when the shared BaseViewModel scope has no running child jobs, which
            // means MainActivity's own start-up requests have finished.
            ViewModelProvider(main)[BaseViewModel::class.java].viewModelScope.coroutineContext.job.children.none()
        }
        // Drains the intents queued during start-up, so the final assertNull sees only what the
        // update click started.
        while (nextStarted() != null) Unit
        // No update, as the stand-in's data file has it ("update": null).
        serverData().add("update", JsonNull.INSTANCE)
        // With update set to JSON null, the click ends with the already-latest toast and starts no
        // activity.
        mine.findViewById<View>(R.id.ll_update).performClick()
        TestBackend.idleUntil("answered") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertNull(nextStarted())
    }
}
