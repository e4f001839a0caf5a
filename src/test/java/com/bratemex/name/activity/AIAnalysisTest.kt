/*
 * Checks that the analysis screen shows the whole result text when the name is unlocked, and a
 * third of it plus an ellipsis when it is locked. The locked screen also shows a VIP button that
 * opens the unlock dialog. Each case builds the activity from intent extras and waits on the
 * shared backend until the result text fills.
 */
package com.bratemex.name.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bratemex.basemodel.BaseActivity
import com.bratemex.name.R
import com.bratemex.name.TestBackend
import com.bratemex.util.PrivacySdkManager
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AIAnalysisTest {

    @Before
    fun setUp() {
        TestBackend.start()
        PrivacySdkManager.savePrivacy(true)
    }

    /**
     * setup() drives the activity to resumed. The text arrives asynchronously from the backend, so
     * the helper waits until tv_result is non-empty before returning.
     */
    private fun result(unlocked: Boolean): AIAnalysisActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AIAnalysisActivity::class.java)
            .putExtra(AIAnalysisActivity.FORM_TYPE, 0)
            .putExtra(AIAnalysisActivity.USER_NAME, "明")
            .putExtra(AIAnalysisActivity.IS_UNLOCK_NAME, unlocked)
        val a = Robolectric.buildActivity(AIAnalysisActivity::class.java, intent).setup().get()
        TestBackend.idleUntil("AI result") { a.findViewById<TextView>(R.id.tv_result).text.isNotEmpty() }
        return a
    }

    @Test
    fun lockedAnalysis_isCutToAThird_andOffersUnlock() {
        // The unlocked run comes first because its full text is the basis for the expected locked
        // text.
        val full = result(true).findViewById<TextView>(R.id.tv_result).text.toString()
        assertFalse(full.contains("四、命理"))
        val locked = result(false)
        assertEquals("名字分析", BaseActivity.findView(locked.window.decorView, TitleBar::class.java)!!.title.toString())
        // Integer division rounds down. For example, a 31-character full text gives its first 10
        // characters followed by "...".
        assertEquals(full.substring(0, full.length / 3) + "...", locked.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.tvVip).visibility)
        locked.findViewById<View>(R.id.tvVip).performClick()
        // The dialog counts as open once its tvOne view can be found from the activity.
        assertTrue("unlock dialog", locked.findViewById<View>(R.id.tvOne) != null)
    }
}
