/*
 * Drives the app's start path under Robolectric: the launcher's consent popup, the main screen's
 * tab bar and pager, back-to-exit, and the global handling of API errors. Before each test, the
 * stored consent, token and cached config are removed, so each test starts as a first start. Every
 * activity built here goes into controllers and is torn down after the test. Activities started by
 * another activity are only recorded, not launched: tests read the recorded intent through
 * shadowOf(...).nextStartedActivity and build the target themselves.
 */
package com.bratemex.name.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bratemex.basemodel.BaseActivity
import com.bratemex.constant.EventBean
import com.bratemex.constant.MMKVConstant
import com.bratemex.data.GlobalModel
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.name.dialog.PrivacyPop
import com.bratemex.name.entity.MainTab
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ERROR
import com.bratemex.provider.error.ExceptionHandler
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun backend() {
        TestBackend.start()
        // SpUtils keeps the store of the first test's app: each test starts as a first start.
        for (key in listOf(MMKVConstant.key_privacy, MMKVConstant.user_token, "getGlobalModel", "getGlobalModelAll")) {
            SpUtils.remove(key)
        }
    }

    // MainTab's fragments live as long as the process: each test's MainActivity must let go of them.
    @After
    fun close() {
        // Reverse order destroys the newest activity first. runCatching keeps one controller that
        // fails on teardown from leaving the rest alive.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup() runs the activity through create, start and resume, so it is on screen when
     * returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    private fun launcher(): FiringActivity {
        // The intent is resolved from the package's launcher entry, so this also checks that
        // FiringActivity is the activity the app opens with.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(FiringActivity::class.java.name, intent.component!!.className)
        return start(FiringActivity::class.java, intent)
    }

    private fun consentPop(a: Activity) = BaseActivity.findView(a.findViewById(android.R.id.content), PrivacyPop::class.java)

    private fun tabs(main: MainActivity): List<View> {
        // Idling first lets posted adapter updates bind the tab rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = main.binding.rvTab
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun titles(main: MainActivity) = tabs(main).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun firstStartAsksConsentAndAgreeingOpensTheFiveTabs() {
        val firing = launcher()
        val pop = consentPop(firing)
        assertNotNull("consent popup", pop)
        assertTrue(pop!!.findViewById<TextView>(R.id.content).text.contains("《隐私政策》"))
        // No activity may be started before the user answers the popup.
        assertNull(shadowOf(firing).nextStartedActivity)

        pop.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(PrivacySdkManager.isAgree())
        assertTrue(firing.isFinishing)
        val next = shadowOf(firing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built here from the recorded intent, since Robolectric does not launch
        // it.
        val main = start(MainActivity::class.java, next)
        assertEquals(listOf("取名", "测名", "私人定制", "诗词", "我的"), titles(main))
    }

    @Test
    fun cancellingConsentLeavesTheApp() {
        val firing = launcher()
        consentPop(firing)!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(PrivacySdkManager.isAgree())
        assertTrue(firing.isFinishing)
        assertNull(shadowOf(firing).nextStartedActivity)
    }

    @Test
    fun theExpertTabIsLeftOutWhenTheConfigSaysShowExpert1() {
        // Consent is stored directly, so MainActivity can be started without going through the
        // launcher.
        PrivacySdkManager.savePrivacy(true)
        // The config as GlobalModelRepository stores it from the getGlobalSet answer.
        SpUtils.put("getGlobalModel", Gson().toJson(GlobalModel().apply { showExpert = 1 }))
        val main = start(MainActivity::class.java)
        // With showExpert = 1, one tab is left out: four titles, and the pager adapter holds four
        // pages to match.
        assertEquals(listOf("取名", "测名", "诗词", "我的"), titles(main))
        assertEquals(4, main.binding.mViewPager.adapter!!.count)
        // A tab asked for by event opens at its place among the tabs shown.
        EventBus.getDefault().post(EventBean(4, MainTab.POETRY))
        // POETRY is fourth of the five tabs but third of the four shown, so it lands at pager
        // index 2 and only the third row is selected.
        assertEquals(2, main.binding.mViewPager.currentItem)
        assertEquals(listOf(false, false, true, false), tabs(main).map { it.findViewById<View>(R.id.tvTitle).isSelected })
    }

    @Test
    fun tappingATabShowsItsPageAndMovesTheIndicator() {
        PrivacySdkManager.savePrivacy(true)
        val main = start(MainActivity::class.java)
        // Index 4 is the last of the five default tabs, the one whose fragment is MainTab.MINE.
        val mine = 4
        tabs(main)[mine].performClick()
        // The rows are read again after the click, so the looper idle inside tabs has applied the
        // new selection.
        val rows = tabs(main)
        assertEquals(mine, main.binding.mViewPager.currentItem)
        // These MainTab fragments are shared by the whole process, so this check relies on close
        // having destroyed earlier tests' activities.
        assertTrue(MainTab.MINE.fragment.isResumed)
        assertFalse(MainTab.BE_NAME.fragment.isResumed)
        rows.forEachIndexed { i, row ->
            assertEquals(i == mine, row.findViewById<View>(R.id.view).visibility == View.VISIBLE)
            assertEquals(i == mine, row.findViewById<View>(R.id.tvTitle).isSelected)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        PrivacySdkManager.savePrivacy(true)
        val main = start(MainActivity::class.java)
        @Suppress("DEPRECATION") main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back press only shows this toast and keeps the activity open; a second press
        // soon after finishes it.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun unauthorizedLogsOutAndOpensLoginAndDecryptVipOpensVip() {
        PrivacySdkManager.savePrivacy(true)
        // A stored token gives the unauthorized handling a session to end.
        SpUtils.put(MMKVConstant.user_token, "expired")
        val main = start(MainActivity::class.java)
        // This drops the intents recorded during start, so the reads below see only the starts
        // made by the error handler.
        shadowOf(main).clearNextStartedActivities()

        ExceptionHandler.handleException(ApiException(ERROR.UNAUTHORIZED))
        assertFalse(UserSession.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        ExceptionHandler.handleException(ApiException(ERROR.DECRYPT_VIP))
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
