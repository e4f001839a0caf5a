/*
 * Tests the name-details screen, opened with a request bean for a fixed birth time. It covers the
 * header, the nine tabs and the four pillars computed on the device, the unlock and payment flows
 * for the locked score, export of a locked name, and two detail pages fed a partial answer. Each
 * test stores consent and logs out first, so the name stays locked. Expected pillar values are
 * computed with the same calendar library rather than written out.
 */
package com.bratemex.name.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bratemex.basemodel.BaseActivity
import com.bratemex.constant.MMKVConstant
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NameRequestBean
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.name.fragment.nameDetails.SiZhuFragment
import com.bratemex.name.fragment.nameDetails.TotalAnalysisFragment
import com.bratemex.name.fragment.nameDetails.WxGodFragment
import com.google.gson.Gson
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import com.lxj.xpopup.impl.LoadingPopupView
import com.flyco.tablayout.SlidingTabLayout
import com.nlf.calendar.Lunar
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NameDetailsTest {
    /**
     * Epoch milliseconds: passed as a string in the request bean and as a Date to Lunar in the
     * checks.
     */
    private val birth = 1_700_000_000_000L

    @Before
    fun setUp() {
        TestBackend.start()
        PrivacySdkManager.savePrivacy(true)
        UserSession.logout()
    }

    private fun open(): NameDetailsV2Activity {
        val bean = NameRequestBean().apply {
            surname = "王"; username = "明"; gender = 1; birthday = birth.toString()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), NameDetailsV2Activity::class.java)
            .putExtra("Name_Request_Bean", bean)
        val activity = Robolectric.buildActivity(NameDetailsV2Activity::class.java, intent).setup().get()
        // The tab strip having tabs is the sign used here that the details answer has been
        // applied.
        TestBackend.idleUntil("details") { activity.findViewById<SlidingTabLayout>(R.id.tabs).tabCount > 0 }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the masked score, then the dialog's first option, each view of [choices], and submit. */
    private fun NameDetailsV2Activity.payUnlock(vararg choices: Int) {
        // Order matters: the score tap opens the unlock dialog, tvOne picks its first option, any
        // payment choices follow, and submit places the order.
        for (id in listOf(R.id.tvNameResult, R.id.tvOne, *choices.toTypedArray(), R.id.tv_submit)) findViewById<View>(id).performClick()
    }

    @Test
    fun details_showHeaderNineTabsAndLocalSiZhu() {
        val a = open()
        assertEquals("王明", a.text(R.id.tvNameDes))
        assertTrue(a.text(R.id.tvNameResult), a.text(R.id.tvNameResult).endsWith("***(解锁)"))
        assertTrue(a.text(R.id.tvConstellationResult).endsWith("***(解锁)"))
        assertEquals(9, a.findViewById<SlidingTabLayout>(R.id.tabs).tabCount)
        val siZhu = a.supportFragmentManager.fragments.filterIsInstance<SiZhuFragment>().single()
        val eight = Lunar.fromDate(Date(birth)).eightChar
        assertEquals(eight.year + "年", siZhu.requireView().findViewById<TextView>(R.id.year).text.toString())
        assertEquals(eight.timeZhi, siZhu.requireView().findViewById<TextView>(R.id.timeZhi).text.toString())
        // The header's 五行 line: each pillar's 天干 and 地支 looked up in the character table.
        val pillars = listOf(eight.yearWuXing, eight.monthWuXing, eight.dayWuXing, eight.timeWuXing)
        // With a postfix the joined text ends in a space, so each of the four values is expected
        // followed by one space.
        assertEquals(pillars.joinToString(" ", postfix = " "), a.text(R.id.tvFive))
    }

    @Test
    fun maskedScore_opensUnlock_wechatPayEndsUnpaid() {
        val a = open()
        a.payUnlock()
        // With no payment choice tapped, the default method is used. The flow must end on the
        // failure toast, with the score still masked and the dialog still open.
        TestBackend.idleUntil("pay result") { ShadowToast.showedToast("支付失败") }
        assertTrue(a.text(R.id.tvNameResult).endsWith("***(解锁)"))
        assertNotNull("unlock dialog still up", a.findViewById(R.id.tvOne))
    }

    @Test
    fun alipayWithoutAlipayApp_endsUnpaid() {
        val a = open()
        // R.id.llal selects the other payment method before submit.
        a.payUnlock(R.id.llal)
        // With no Alipay app, PayTask.payV2 returns a failure status here (about 3 s): it does not block.
        TestBackend.idleUntil("alipay result", 30_000) { ShadowToast.showedToast("支付失败") }
        assertNotNull("unlock dialog still up", a.findViewById(R.id.tvOne))
        assertTrue(a.text(R.id.tvNameResult).endsWith("***(解锁)"))
    }

    @Test
    fun unlockOrderRefusedForAnExpiredSession_closesItsLoadingPopup() {
        val a = open()
        // The token is set only after open, so the details load as before and only the unlock
        // order carries it.
        SpUtils.put(MMKVConstant.user_token, "expired")
        a.payUnlock()
        // The popup is taken while the order is in flight; the !! fails the test if it never
        // appeared.
        val loading = BaseActivity.findView(a.window.decorView, LoadingPopupView::class.java)!!
        // Each pass advances the looper clock by 100 ms, so delayed work such as the popup's
        // dismissal can run.
        TestBackend.idleUntil("loading popup closed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !loading.isShow }
        assertTrue(a.text(R.id.tvNameResult).endsWith("***(解锁)"))
    }

    @Test
    fun exportOfLockedName_opensUnlockDialog() {
        val a = open()
        // The dialog must be absent before the tap, so the later check proves that export opened
        // it.
        assertNull(a.findViewById(R.id.tvOne))
        a.findViewById<View>(R.id.tvExport).performClick()
        assertNotNull(a.findViewById(R.id.tvOne))
        assertFalse(ShadowToast.showedToast("图片已保存到相册"))
    }

    @Test
    fun pagesOfAnAnswerWithoutSomeTexts_showWhatTheyHave() {
        // The answer has an empty xyZsDes and an empty nameCheckModel, so both pages meet missing
        // texts.
        val dto = Gson().fromJson("""{"xys":{"sltjDes":"身弱","xyZsDes":"","proMap":{"金":1}},"nameCheckModel":{}}""", NameDetailsDto::class.java)
        // A plain FragmentActivity hosts the pages, so they run without the details screen or the
        // backend.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, WxGodFragment.newInstance(dto))
            .add(android.R.id.content, TotalAnalysisFragment.newInstance(dto)).commitNow()
        assertEquals("身弱", host.text(R.id.tvsltj))
        // The empty xyZsDes leaves tvZs hidden instead of showing an empty line.
        assertEquals(View.GONE, host.findViewById<View>(R.id.tvZs).visibility)
        assertEquals("", host.text(R.id.tvasK))
    }
}
