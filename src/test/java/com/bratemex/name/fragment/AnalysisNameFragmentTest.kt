/*
 * Drives AnalysisNameFragment inside a bare FragmentActivity under Robolectric by clicking its
 * llAnalysis view. Each test then checks the latest toast, the next started activity and the
 * KEY_TEST_NAME_NUM counter kept in SpUtils. setUp starts TestBackend and saves privacy consent
 * before every test, so the fragment and NameDetailsV2Activity can reach the test server. The
 * second test builds NameDetailsV2Activity from the intent the fragment started, so the counter
 * reached by the earlier clicks decides what that screen shows.
 */
package com.bratemex.name.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AnalysisNameFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
        PrivacySdkManager.savePrivacy(true)
    }

    /**
     * commitNow adds the fragment synchronously, so its views are already in the activity when
     * this returns and the findViewById calls that follow can see them.
     */
    private fun host(): FragmentActivity {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, AnalysisNameFragment()).commitNow()
        return a
    }

    @Test
    fun emptyFields_toast_thenNameOpensDetailsAndCountsTest() {
        val a = host()
        // With both fields empty, the click only shows the surname prompt: nothing is started and
        // the counter stays at 0.
        a.findViewById<View>(R.id.llAnalysis).performClick()
        assertEquals("请输入姓氏", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(0, SpUtils.getInt("KEY_TEST_NAME_NUM", 0))

        a.findViewById<EditText>(R.id.etXing).setText("王")
        a.findViewById<EditText>(R.id.edName).setText("明")
        // With a surname and a name filled in, the click opens NameDetailsV2Activity with "from"
        // set to 1 and raises the counter by one.
        a.findViewById<View>(R.id.llAnalysis).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(NameDetailsV2Activity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("from", 0))
        assertEquals(1, SpUtils.getInt("KEY_TEST_NAME_NUM", 0))
    }

    @Test
    fun pastFreeTests_detailsForceUnlockDialog_closeLeaves() {
        val a = host()
        a.findViewById<EditText>(R.id.etXing).setText("王")
        a.findViewById<EditText>(R.id.edName).setText("明")
        // Three clicks push the counter past the free tests, which is what makes the details
        // screen force its unlock dialog.
        repeat(3) { a.findViewById<View>(R.id.llAnalysis).performClick() }
        val details = Robolectric.buildActivity(NameDetailsV2Activity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // Runs the looper until tvOne, from the unlock dialog, is in the view tree, because the
        // dialog appears only after the server answers.
        TestBackend.idleUntil("forced unlock") { details.findViewById<View>(R.id.tvOne) != null }
        assertTrue(ShadowToast.showedToast("您的免费测试次数已用完"))
        // A back press leaves the forced dialog showing; only its close view finishes the
        // activity.
        details.onBackPressedDispatcher.onBackPressed()
        assertNotNull(details.findViewById(R.id.tvOne))
        details.findViewById<View>(R.id.close).performClick()
        assertTrue(details.isFinishing)
    }
}
