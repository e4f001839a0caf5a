/*
 * Robolectric tests of the naming flow against TestBackend. The form on MainActivity's naming tab
 * builds a NameRequestBean, and NameListActivity pages, filters, sorts and masks the names the
 * server returns. Each test starts from setUp's cleared cache, preferences and signed-out session,
 * opens its screen with openList or MainActivity, and drives it by tapping shown texts. Waits go
 * through TestBackend.idleUntil, and the conditions waitNames passes to it also advance the paused
 * main looper.
 */
package com.bratemex.name

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.name.activity.MainActivity
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.name.activity.NameListActivity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.entity.MainTab
import com.bratemex.name.util.NameRequestCache
import com.bratemex.util.PrivacySdkManager
import com.bratemex.basemodel.BaseActivity
import com.bratemex.constant.MMKVConstant
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import com.contrarywind.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NamingScreensTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // With consent stored, PrivacySdkManager.isAgree() is true for every screen these tests
        // open.
        PrivacySdkManager.savePrivacy(true)
        // Clears the cached request through reflection on its private field, so a form saved by
        // another test is not reused.
        NameRequestCache::class.java.getDeclaredField("cachedBean").apply { isAccessible = true }.set(NameRequestCache, null)
        // Removing these keys returns each one to its default, so no page count, display mode or
        // first-time flag carries over from another test.
        for (key in listOf("KEY_NAME_LIST_TIME", "KEY_NAME_SHOW_MODEL", "FIRST_ENTRY_NAME", "FIRST_FREE_NAME_SHOW_LIST",
                "FIRST_FREE_NAME_TIP_SHOWN", "GoFavorablePop")) SpUtils.remove(key)
        // Set right after its removal: every test starts with this tip already counted as shown.
        SpUtils.put("FIRST_FREE_NAME_TIP_SHOWN", true)
        // Signed out with tempVip false, so non-VIP rules apply unless a test changes them.
        UserSession.logout()
    }

    /**
     * Runs whatever is due now on the paused main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.find(text: String): View? = when {
        // Matches exact text on shown TextViews only, buttons included, and returns the first hit
        // depth-first.
        this is TextView && text == this.text.toString() && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the view showing [text], looked up in the topmost popup when [inPopup]. */
    private fun Activity.tap(text: String, inPopup: Boolean = false) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        // In a popup, the last child of the content frame is the one added last and drawn on top;
        // a text that is not found fails here at !!.
        var view: View = (if (inPopup) content.getChildAt(content.childCount - 1) else window.decorView).find(text)!!
        // Climbs to the nearest clickable ancestor, so tapping a label inside a clickable row
        // clicks the row.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun openList(form: Int = 0, bean: NameRequestBean.() -> Unit = {}): NameListActivity {
        // The defaults are set first and bean() runs after them, so a caller's values win:
        // filerIndex = 1 replaces -1.
        val request = NameRequestBean().apply { surname = "王"; filerIndex = -1; bean() }
        val intent = Intent(RuntimeEnvironment.getApplication(), NameListActivity::class.java)
            .putExtra("Name_Request_Bean", request).putExtra(NameListActivity.FORM, form)
        return Robolectric.buildActivity(NameListActivity::class.java, intent).setup().get()
    }

    private fun NameListActivity.rv() = findViewById<RecyclerView>(R.id.rvName).laidOut()

    private fun NameListActivity.waitNames(what: String, count: Int) = TestBackend.idleUntil(what, 30_000) {
        // Each poll moves the paused clock 100 ms, so delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Both checks must hold: the data has reached count and the adapter shows exactly that
        // list, so rows and data agree before anything is asserted.
        nameList.size >= count && rv().adapter!!.itemCount == nameList.size
    }

    /** The pull-up at the list's end: SmartRefreshLayout hands it to the screen's load-more listener. */
    private fun NameListActivity.loadMore() {
        val layout = findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        // Reads the private listener by reflection and calls it directly, as the footer pull
        // would, with no gesture on the layout.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
        idle()
    }

    @Test
    fun form_checksTheSurname_thenOpensTheListWithTheRequestItBuilt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val form = MainTab.BE_NAME.fragment.requireView()
        // Submitting with an empty surname must only show a toast and start nothing.
        form.findViewById<View>(R.id.llBeName).performClick()
        assertEquals("请输入姓氏", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main.get()).nextStartedActivity)

        form.findViewById<TextView>(R.id.edXing).text = "王"
        form.findViewById<View>(R.id.rbMan).performClick()
        form.findViewById<View>(R.id.rbTwo).performClick()
        form.findViewById<TextView>(R.id.edZd).text = "明"
        form.findViewById<View>(R.id.tvWord).performClick()
        // Item 1 of the first wheel shows "第二", and the request sent later carries filerIndex 2
        // for it.
        main.get().findViewById<WheelView>(R.id.options1).currentItem = 1
        main.get().tap("完成")
        assertEquals("第二", form.findViewById<TextView>(R.id.tvWord).text.toString())
        form.findViewById<View>(R.id.tvTime).performClick()
        // Accepts the value the time picker already shows.
        main.get().tap("完成")
        val time = form.findViewById<TextView>(R.id.tvTime).text.toString()
        // A four-digit year, then month and day, then a colon and a two-digit hour.
        assertTrue(time, time.matches(Regex("\\d{4}-\\d{2}-\\d{2}:\\d{2}")))

        form.findViewById<View>(R.id.llBeName).performClick()
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(NameListActivity::class.java.name, next.component!!.className)
        val sent = next.getSerializableExtra("Name_Request_Bean") as NameRequestBean
        // Surname, gender 1 from rbMan, wordSize 2 from rbTwo, filerIndex 2 and filerWord 明, in
        // that order.
        assertEquals(listOf("王", 1, 2, 2, "明"), listOf(sent.surname, sent.gender, sent.wordSize, sent.filerIndex, sent.filerWord))
        assertTrue(sent.birthday.toLong() > 0)
        // The wxMap counts for the picked time must add up to 8.
        assertEquals(8, sent.wxMap.values.sum())
        // The details screen shows the birth hour as picked.
        val details = Robolectric.buildActivity(NameDetailsV2Activity::class.java, Intent(main.get(), NameDetailsV2Activity::class.java)
            .putExtra("Name_Request_Bean", sent.apply { username = "明" })).setup().get()
        // Waits until the details request has filled in the time before comparing it.
        TestBackend.idleUntil("details") { details.binding.tvTime.text.isNotEmpty() }
        // The form's yyyy-MM-dd:HH value appears here as a prefix, with a space where the colon
        // was.
        assertTrue(details.binding.tvTime.text.toString(), details.binding.tvTime.text.startsWith(time.replace(':', ' ')))
        // Destroys MainActivity, so its tab fragments are no longer held by a live screen when the
        // next test builds one.
        main.pause().stop().destroy()
    }

    @Test
    fun list_pagesFromTheServer_filterSortAndDisplayMode() {
        val list = openList()
        list.waitNames("page 1", 20)
        assertTrue(list.nameList.all { it.surname == "王" && it.inPage == 1 && it.pingFen.isNotEmpty() })
        assertEquals("姓名列表(第1页)", list.title.toString())

        // The pull-up brings page 2: 40 names in all, the last of them from page 2.
        list.loadMore()
        list.waitNames("page 2", 40)
        assertEquals(2, list.nameList.last().inPage)

        // The default grid has four columns; 详细模式 switches it to two, and each row then shows the
        // surname in tvXing.
        assertEquals(4, (list.rv().layoutManager as GridLayoutManager).spanCount)
        list.tap("显示模式")
        list.tap("详细模式")
        assertEquals(2, (list.rv().layoutManager as GridLayoutManager).spanCount)
        assertEquals("王", list.rv().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvXing).text.toString())

        list.tap("五行")
        list.findViewById<View>(R.id.cbFirst).performClick()
        list.findViewById<View>(R.id.etFirst).performClick()
        // 木 is looked up in the filter popup, which is the topmost child of the content frame.
        list.tap("木", inPopup = true)
        list.findViewById<View>(R.id.tv_submit).performClick()
        // A new page 1 replaces the list, so all names come from page 1 and there are fewer than
        // 40 of them.
        TestBackend.idleUntil("filtered page 1", 30_000) { list.nameList.isNotEmpty() && list.nameList.all { it.inPage == 1 } && list.nameList.size < 40 }
        assertEquals("第一个字：木;  ", list.binding.tvWx.text.toString())
        // username holds only the given name, since the surname is a separate field, so [0] is the
        // first character the filter applies to.
        assertTrue(list.nameList.all { it.username[0] in "月欣林柏杰芳" })
        // Rows rebound to names whose characters the font table lacks show no stale 拼音.
        val rv = list.rv()
        for (i in list.nameList.indices) {
            // Rows that were never laid out have no holder and are skipped.
            val row = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            val second = list.nameList[i].username[1].toString()
            // A character missing from the font table expects "", so any text left over from a
            // recycled row fails the check.
            val py = com.bratemex.name.util.NameDataCache.getFontBit(second)?.fpingYin ?: ""
            assertEquals(second, py, row.findViewById<TextView>(R.id.tvName2Py).text.toString())
        }

        val before = list.nameList.map { it.username }
        list.tap("排序")
        list.tap("按综合打分排序")
        // Without VIP, the score sort opens VipActivity and leaves the order unchanged.
        assertEquals(VipActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertEquals(before, list.nameList.map { it.username })
        // After a payment (the session's tempVip) the sort runs; a name whose score is missing ("") goes last.
        UserSession.tempVip = true
        list.nameList[0].pingFen = ""
        list.tap("排序")
        list.tap("按综合打分排序")
        TestBackend.idleUntil("sorted") { list.nameList.last().pingFen.isEmpty() }
        assertEquals(list.nameList.dropLast(1).sortedByDescending { it.pingFen.toDouble() }, list.nameList.dropLast(1))
        // Reset here, so the steps below see a non-VIP user again.
        UserSession.tempVip = false

        // A filter that leaves nothing replaces the old rows with the empty state.
        list.tap("指定字")
        list.findViewById<TextView>(R.id.etWord).text = "明"
        list.findViewById<View>(R.id.cbOne).performClick()
        list.findViewById<TextView>(R.id.etWordFilter).text = "明"
        list.findViewById<View>(R.id.tv_submit).performClick()
        // The 明 filter matches nothing, so both the data and the adapter must drop to zero rows.
        TestBackend.idleUntil("empty page 1", 30_000) { list.nameList.isEmpty() && list.rv().adapter!!.itemCount == 0 }
        assertNotNull(list.window.decorView.find("暂无数据"))
        assertEquals("明", list.binding.tvZdz.text.toString())
    }

    @Test
    fun pageLimit_blockedLoadMoreOffersFavorablePop_andSkipsNoPage() {
        // Loads the global settings and stores them under getGlobalModel before the list opens.
        com.bratemex.name.util.GlobalModelHelper.checkGlobalModel()
        TestBackend.idleUntil("global settings") { !SpUtils.getString("getGlobalModel", "").isNullOrEmpty() }
        SpUtils.put("FIRST_ENTRY_NAME", false)
        // A stored KEY_NAME_LIST_TIME of 5 makes the list open on page 5, as the next assertion
        // checks.
        SpUtils.put("KEY_NAME_LIST_TIME", 5)
        val list = openList()
        list.waitNames("page 5", 20)
        assertEquals(5, list.nameList.first().inPage)
        // The first pull-up past page 5 is blocked by a popup that 关闭 closes; the second pull-up
        // offers 去好评.
        list.loadMore()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.tap("关闭")
        list.loadMore()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.tap("去好评")
        // Two seconds of simulated time pass before the "已给好评:) 点我" confirmation can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.tap("已给好评:) 点我")
        // Only then does the next page load, page 6 straight after page 5, so the 40 names end
        // with inPage 6.
        list.waitNames("page 6", 40)
        assertEquals(6, list.nameList.last().inPage)
    }

    @Test
    fun collectRefusedForAnExpiredSession_closesItsLoadingPopup() {
        // Any stored token counts as signed in and USER_BINDING as bound, so the collect goes to
        // the server, which refuses this token.
        SpUtils.put(MMKVConstant.user_token, "expired")
        SpUtils.put("USER_BINDING", true)
        SpUtils.put("KEY_NAME_SHOW_MODEL", 0)
        val list = openList()
        list.waitNames("page 1", 20)
        list.rv().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCollect).performClick()
        // The loading popup shown by the tap; !! fails the test if none appeared.
        val loading = BaseActivity.findView(list.window.decorView, LoadingPopupView::class.java)!!
        // Holds once the refusal has arrived and the popup has been dismissed rather than left on
        // screen.
        TestBackend.idleUntil("loading popup closed") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !loading.isShow }
    }

    @Test
    fun similarNames_comeFromSimilarNameList_underTheirTitle() {
        // form 1 lists names similar to the given 明月.
        val list = openList(form = 1) { username = "明月" }
        list.waitNames("similar names", 1)
        assertEquals("明月相似名", list.title.toString())
        assertEquals(View.GONE, list.findViewById<View>(R.id.nameFilter).visibility)
        // Names other than 明月 itself, each sharing at least one character with it.
        assertTrue(list.nameList.all { it.username != "明月" && (it.username.contains('明') || it.username.contains('月')) })
    }

    @Test
    fun highScoreName_isMaskedAndOpensVip_forNonVipUsers() {
        SpUtils.put("FIRST_ENTRY_NAME", false)
        val list = openList { filerWord = "春"; filerIndex = 1 }
        list.waitNames("page 1", 20)
        val rv = list.rv()
        // indexOfFirst gives -1 when no name scores 90 or more, and the next line fails in that
        // case.
        val pos = list.nameList.indexOfFirst { it.pingFen.toDouble() >= 90 }
        assertNotEquals(-1, pos)
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        // Masked to the surname followed by two asterisks.
        assertEquals("王**", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
