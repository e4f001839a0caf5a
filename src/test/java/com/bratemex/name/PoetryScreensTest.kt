/*
 * Robolectric tests of the poetry screens against TestBackend: the poetry tab's entries on
 * MainActivity, the library by tag and by dynasty, poem search with its history and VIP limits,
 * names made from a poem, and the saved poetry names. Each test resets the saved form and tempVip,
 * then opens screens with start or from the intents the previous screen started. Rows are read
 * either through texts, which covers laid-out rows, or through items, which covers the adapter's
 * whole list. Waiting goes through TestBackend.idleUntil with a condition, and screens that need
 * the baby form get one from saveForm.
 */
package com.bratemex.name

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.data.PoetEntity
import com.bratemex.data.PoetryEntity
import com.bratemex.data.UserBean
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.name.activity.PoetMoreActivity
import com.bratemex.name.activity.PoetryMoreActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.EventBus
import com.bratemex.name.activity.DynastyDetailsActivity
import com.bratemex.name.activity.MainActivity
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.name.activity.PoetPoetryListActivity
import com.bratemex.name.activity.PoetryLibraryActivity
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.activity.PoetryNameListActivity
import com.bratemex.name.activity.SearchPoetryActivity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.entity.MainTab
import com.bratemex.name.util.GlobalModelHelper
import com.bratemex.name.util.NameGenerator
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameRequestCache
import com.bratemex.name.util.SearchHistory
import com.bratemex.provider.ApiFactory
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PoetryScreensTest {

    @Before
    fun setUp() {
        TestBackend.start()
        PrivacySdkManager.savePrivacy(true)
        // The cache and SpUtils' preferences outlive a test; each test starts with no form saved and no VIP.
        NameRequestCache::class.java.getDeclaredField("cachedBean").apply { isAccessible = true }.set(NameRequestCache, null)
        // The saved form lives under this key; with it removed, the poetry entries find no form.
        SpUtils.remove("KEY_NAME_REQUEST_BEAN")
        UserSession.tempVip = false
    }

    @After
    fun tearDown() {
        // Reset again after each test, so a test that fails while VIP does not leave tempVip set
        // for the next one.
        UserSession.tempVip = false
    }

    /**
     * A form that holds only a surname is enough for the poetry entries to open their screens.
     */
    private fun saveForm(surname: String = "王") =
        NameRequestCache.saveNameRequestBean(NameRequestBean().apply { this.surname = surname })

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle; setup()
     * runs the screen from create to visible.
     */
    private fun <A : android.app.Activity> start(cls: Class<A>, extras: Intent.() -> Unit = {}): ActivityController<A> =
        Robolectric.buildActivity(cls, Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls).apply(extras)).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out first; a position without a holder fails at !!.
     */
    private fun RecyclerView.click(position: Int) =
        laidOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun RecyclerView.texts(id: Int): List<String> {
        laidOut()
        // mapNotNull drops positions with no holder, so only laid-out rows are read; hidden views
        // still give their text.
        return (0 until adapter!!.itemCount).mapNotNull {
            findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        }
    }

    /**
     * The hint of the first StatusLayout found depth-first, or null when the tree has none.
     */
    private fun View.statusHint(): CharSequence? = when (this) {
        is StatusLayout -> hint
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).statusHint() }
        else -> null
    }

    /**
     * The adapter's data list, which can hold more entries than the adapter shows as rows.
     */
    private fun <T> RecyclerView.items(): List<T> {
        @Suppress("UNCHECKED_CAST")
        return (adapter as com.chad.library.adapter4.BaseQuickAdapter<T, *>).items
    }

    @Test
    fun poetryTab_withoutForm_switchesToNamingTab() {
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager)
        val tabRow = main.findViewById<RecyclerView>(R.id.rvTab)
        // The tab row's marked tab: the one whose indicator shows.
        fun marked() = (0 until tabRow.adapter!!.itemCount).single {
            // single() fails unless exactly one indicator is visible.
            tabRow.laidOut().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.view).visibility == View.VISIBLE
        }
        val naming = MainTab.entries.indexOf(MainTab.BE_NAME)
        // Each of these four entries is tried from the poetry tab while no form is saved.
        for (entry in listOf(R.id.llAnalysis, R.id.llSearch, R.id.llPoetryClassify, R.id.llPoetryDynasty)) {
            // Taps the poetry tab first in every round, since the previous round left the naming
            // page shown.
            tabRow.click(MainTab.entries.indexOf(MainTab.POETRY))
            idle()
            assertEquals(MainTab.entries.indexOf(MainTab.POETRY), marked())
            MainTab.POETRY.fragment.requireView().findViewById<View>(entry).performClick()
            idle()
            assertEquals("请先填写宝宝信息", ShadowToast.getTextOfLatestToast())
            // The pager moves to the naming page, and the next check makes sure the tab row's mark
            // follows it.
            assertEquals(naming, pager.currentItem)
            assertEquals("the tab row marks the page shown", naming, marked())
            assertNull(shadowOf(main).nextStartedActivity)
        }
        val tab = MainTab.POETRY.fragment.requireView()
        saveForm()
        // With a form saved, the classify entry opens the library with classifyType 0.
        tab.findViewById<View>(R.id.llPoetryClassify).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PoetryLibraryActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("classifyType", -1))
        // MainTab's fragments live as long as the process: the next test's MainActivity takes them.
        controller.pause().stop().destroy()
    }

    @Test
    fun libraryByTag_showsTheTagsPoems() {
        val library = start(PoetryLibraryActivity::class.java) { putExtra("classifyType", 0) }.get()
        val tags = library.findViewById<RecyclerView>(R.id.rvTag)
        val poems = library.findViewById<RecyclerView>(R.id.rvClassifyList)
        TestBackend.idleUntil("poems of the first tag") { poems.adapter!!.itemCount > 0 }
        assertEquals("山水", tags.texts(R.id.tvTag)[0])
        assertEquals(listOf("望庐山瀑布", "鹿柴", "绝句", "题西林壁"), poems.texts(R.id.tvTitle))

        tags.click(1)
        // Checks the first title rather than the count, because the previous tag's four rows
        // already make the count positive.
        TestBackend.idleUntil("poems of 思乡") { poems.items<PoetryEntity>().firstOrNull()?.title == "静夜思" }
        assertEquals(listOf("静夜思", "泊船瓜洲"), poems.texts(R.id.tvTitle))
        // The author line is the dynasty in brackets, a space, then the poet.
        assertEquals("[唐] 李白", poems.texts(R.id.tvAuthor)[0])
        poems.click(0)
        val next = shadowOf(library).nextStartedActivity
        assertEquals(PoetryNameDetailsActivity::class.java.name, next.component!!.className)
        // Tapping a poem passes on its id, 1 for 静夜思.
        assertEquals(1, next.getIntExtra("KEY_POETRY_ID", 0))
    }

    @Test
    fun poetsByDynasty_comeFromAssets_andOpenOnePoetsPoems() {
        // classifyType 1 opens the view by dynasty.
        val library = start(PoetryLibraryActivity::class.java) { putExtra("classifyType", 1) }.get()
        val poets = library.findViewById<RecyclerView>(R.id.rvPoet)
        TestBackend.idleUntil("poets from the assets") { poets.adapter!!.itemCount > 0 }
        assertEquals(listOf("唐", "宋"), library.findViewById<RecyclerView>(R.id.rvDynasty).texts(R.id.tvDynasty))
        // Header entries have an empty poetName and show as their dynasty in brackets, so the list
        // reads as a header followed by that dynasty's poets.
        val grouped = poets.items<PoetEntity>().map { it.poetName.ifEmpty { "[${it.dynastyName}]" } }
        assertEquals(listOf("[唐]", "李白", "王维", "孟浩然", "杜甫", "[宋]", "苏轼", "王安石", "杨万里", "李清照"), grouped)

        // Position 5 is the [宋] header: position 0 is [唐] and positions 1 to 4 are its four poets.
        poets.click(5)
        val dynastyIntent = shadowOf(library).nextStartedActivity
        assertEquals(DynastyDetailsActivity::class.java.name, dynastyIntent.component!!.className)
        val dynasty = Robolectric.buildActivity(DynastyDetailsActivity::class.java, dynastyIntent).setup().get()
        val song = dynasty.findViewById<RecyclerView>(R.id.rvPoet)
        TestBackend.idleUntil("poets of 宋") { song.adapter!!.itemCount > 0 }
        // The dynasty screen takes the dynasty as its title and lists only that dynasty's four
        // poets.
        assertEquals("宋", dynasty.title)
        assertEquals(listOf("苏轼", "王安石", "杨万里", "李清照"), song.texts(R.id.tvPoetName))

        song.click(1)
        val poetIntent = shadowOf(dynasty).nextStartedActivity
        // Row 1 is 王安石, and his id 6 is passed on.
        assertEquals(6, poetIntent.getIntExtra("KEY_AUTHOR_ID", 0))
        val works = Robolectric.buildActivity(PoetPoetryListActivity::class.java, poetIntent).setup().get()
        val list = works.findViewById<RecyclerView>(R.id.rvPoet)
        TestBackend.idleUntil("poems of 王安石") { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("梅花", "泊船瓜洲"), list.texts(R.id.tvTitle))
        assertEquals("王安石作品", works.title)
    }

    @Test
    fun search_showsPoetsAndPoems_recordsHistory_andRefusesEmpty() {
        // History is cleared, so the assertions below see only this test's keys.
        SearchHistory.clearAll()
        val search = start(SearchPoetryActivity::class.java).get()
        val input = search.binding.edSearch
        // Searching with the box still empty only shows a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())

        // The spaces around 王 do not count: the results are those for 王.
        input.setText("  王 ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val poems = search.binding.rvSearchPoetry
        TestBackend.idleUntil("poems for 王") { poems.adapter!!.itemCount > 0 }
        assertEquals(listOf("王维", "王安石"), search.binding.rvSearchPoet.texts(R.id.tvPoetName))
        assertEquals(listOf("鹿柴", "相思", "梅花", "泊船瓜洲"), poems.texts(R.id.tvTitle))
        // With these results for 王, the more link stays hidden.
        assertFalse(search.binding.llPoetryMore.isShown)

        input.setText("春")
        // tvCancel runs the search for the box's new text.
        search.binding.tvCancel.performClick()
        // Waits on the adapter's data, which holds all five poems for 春.
        TestBackend.idleUntil("poems for 春") { poems.items<PoetryEntity>().size == 5 }
        // Non-VIP: four rows, each cut to the sentence with the keyword; more is behind VIP.
        assertEquals(4, poems.adapter!!.itemCount)
        assertEquals("红豆生南国，春来发几枝", poems.texts(R.id.tvContent)[0])
        assertTrue(search.binding.llPoetryMore.isShown)
        search.binding.llPoetryMore.performClick()
        idle()
        assertEquals("请先购买会员", ShadowToast.getTextOfLatestToast())
        assertEquals(VipActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // Tapping a result records the box's current text as a search key, not the row's title.
        poems.click(1)
        assertEquals(PoetryNameDetailsActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        assertEquals(listOf("春"), SearchHistory.getSearchKey())
        // A key searched again moves to the end: the history runs from the oldest to the newest.
        for (key in listOf("王", "春")) { input.setText(key); poems.click(1) }
        // Traced: [春], then 王 gives [春, 王], then 春 again moves to the end, giving [王, 春].
        assertEquals(listOf("王", "春"), SearchHistory.getSearchKey())
        // Clears the queue, so the next intent popped is the one the more link starts.
        shadowOf(search).clearNextStartedActivities()

        // After a payment (the session's tempVip, as VipActivity sets it) "more" pages until a page comes back empty.
        UserSession.tempVip = true
        search.binding.llPoetryMore.performClick()
        // The more screen is built from the intent the link started, so it carries the same
        // keyword.
        val more = Robolectric.buildActivity(PoetryMoreActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val rows = more.findViewById<RecyclerView>(R.id.rvPoet)
        // Page 1 of the more screen holds all five poems, no longer cut to four.
        TestBackend.idleUntil("more poems for 春") { rows.adapter!!.itemCount == 5 }
        // The user pulls up for page 2 (the layout's listener; no footer is laid out here), which comes back empty.
        val refresh = more.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        fun field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("mLoadMoreListener").get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        // Reads the layout's no-more-data flag by reflection, as the sign that paging has stopped.
        TestBackend.idleUntil("paging ended") { field("mFooterNoMoreData").getBoolean(refresh) }
        // pageIndex counts the empty page 2 that was asked for, and the rows stay at five.
        assertEquals(2, more.pageIndex)
        assertEquals(5, rows.adapter!!.itemCount)
        // A keyword with no matches leaves the first page empty, and the status layout shows 暂无数据.
        val none = start(PoetryMoreActivity::class.java) { putExtra(PoetMoreActivity.KEY_POET_MORE, "无此词") }.get()
        TestBackend.idleUntil("empty first page") { none.window.decorView.statusHint() == "暂无数据" }
    }

    @Test
    fun poem_givesNamesFromItsCharacters_andTapSavesTheName() {
        // A form for 王 is saved, yet the names below use 李 from the request passed in the intent.
        saveForm("王")
        // The settings the app loads at start (its ignore list keeps the poem's punctuation out of the names).
        GlobalModelHelper.checkGlobalModel()
        TestBackend.idleUntil("global settings") { !SpUtils.getString("getGlobalModel", "").isNullOrEmpty() }
        // Opened from a name's details (e.g. an analysed name): the request passed along scores the names.
        val details = start(PoetryNameDetailsActivity::class.java) {
            // Poem 5 has the content asserted below.
            putExtra("KEY_POETRY_ID", 5)
            putExtra("Name_Request_Bean", NameRequestBean().apply { surname = "李" })
        }.get()
        TestBackend.idleUntil("names from the poem") {
            (details.findViewById<RecyclerView>(R.id.rvPoetryName)?.adapter?.itemCount ?: 0) > 0
        }
        val names = details.findViewById<RecyclerView>(R.id.rvPoetryName)
        val content = "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。"
        val generated = names.items<NameTabBean>()
        // The names come from the poem's characters and their pairs, a sentence's last character included.
        assertTrue(NameGenerator.getName(content).containsAll(listOf("啼鸟", "多少")))
        // Without VIP, exactly 50 names are shown.
        assertEquals(50, generated.size)
        generated.forEach { n -> assertTrue(n.username, n.username.all { content.contains(it) }) }
        assertTrue(generated.all { it.surname == "李" })
        // Scored with the strokes of the traditional forms: 总格 is 李 (7) plus the name's (覺 20, 曉 16, 聞 14 …).
        val strokes = mapOf('春' to 9, '眠' to 10, '不' to 4, '觉' to 20, '晓' to 16, '处' to 11, '闻' to 14, '啼' to 12,
            '鸟' to 11, '夜' to 8, '来' to 8, '风' to 9, '雨' to 8, '声' to 17, '花' to 8, '落' to 13, '知' to 8, '多' to 6, '少' to 4)
        // Worked example: 李 7 plus 啼 12 plus 鸟 11 gives asE 30 for 啼鸟; getValue throws for any
        // character missing from the table.
        generated.forEach { n ->
            assertEquals(n.username, 7 + n.username.sumOf { strokes.getValue(it) }, NameDataCache.checkNameModel("李", n.username).asE)
        }
        assertFalse(names.layoutManager!!.canScrollVertically())
        // Switching the display model changes the columns of the same grid, which keeps its scroll rule.
        details.findViewById<View>(R.id.llPfModel).performClick()
        assertFalse(names.layoutManager!!.canScrollVertically())

        val pick = generated.first()
        names.click(0)
        val next = shadowOf(details).nextStartedActivity.component!!.className
        // Scores of 90 or more open VipActivity, as on the name list; lower scores open the name's
        // details.
        val expected = if (pick.pingFen.toDouble() >= 90) VipActivity::class.java else NameDetailsV2Activity::class.java
        assertEquals(expected.name, next)
        var saved: List<String> = emptyList()
        // Polls the saved names through the API, one blocking request per check, until the tapped
        // name appears.
        TestBackend.idleUntil("addPoetryName") {
            saved = runBlocking { ApiFactory.getApi().getPoetryNameList(1).data.orEmpty().map { it.username } }
            pick.username in saved
        }

        // Paid on this screen: tempVip as after a payment, then the user's info arrives; the names are made again.
        val shown = generated.map { it.username }
        UserSession.tempVip = true
        EventBus.getDefault().post(UserBean())
        // Right after the event the old names are still shown, because the new ones only arrive
        // later.
        assertEquals(shown, names.items<NameTabBean>().map { it.username })
        // !== compares identity, so this waits until the adapter holds a new list object, not just
        // equal names.
        TestBackend.idleUntil("names for VIP") { names.items<NameTabBean>() !== generated }
        // VIP lifts the 50-name cap and lets the grid scroll.
        assertTrue(names.items<NameTabBean>().size > 50)
        assertTrue(names.layoutManager!!.canScrollVertically())
    }

    @Test
    fun savedNames_listWhatWasAdded_behindTheVipOverlay() {
        // The surname the rows show, 李, comes from this saved form.
        saveForm("李")
        runBlocking {
            // Adds two names straight through the API, 明月 first and 月 second.
            ApiFactory.getApi().addPoetryName(com.bratemex.data.NamePoetryModel().apply {
                poetryId = 1; username = "明月"; verse = "举头望明月"; title = "静夜思"; author = "李白"; dynasty = "唐"; authorId = 1
            })
            ApiFactory.getApi().addPoetryName(com.bratemex.data.NamePoetryModel().apply {
                poetryId = 1; username = "月"; verse = "举头望明月"; title = "静夜思"; author = "李白"; dynasty = "唐"; authorId = 1
            })
        }
        val list = start(PoetryNameListActivity::class.java).get()
        val rows = list.binding.rvPoetryName
        // Waits until there is more than one row; take(2) below reads only the two newest ones.
        TestBackend.idleUntil("saved names") { rows.adapter!!.itemCount > 1 }
        // Newest first: a one-character given name shows in the first slot, the second stays hidden.
        assertEquals(listOf("李", "李"), rows.texts(R.id.tvSurname).take(2))
        assertEquals(listOf("月", "明"), rows.texts(R.id.tvName1).take(2))
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.findViewById<View>(R.id.tvName1).isShown)
        assertFalse(first.findViewById<View>(R.id.tvName2).isShown)
        // Row 0's hidden tvName2 still yields text, so index 1 here is row 1's second character.
        assertEquals("月", rows.texts(R.id.tvName2)[1])
        assertEquals("静夜思", rows.texts(R.id.tvPoetryTitle)[1])
        // The author line is the dynasty, a slash, then the author.
        assertEquals("唐/李白", rows.texts(R.id.tvAuthor)[1])
        // Non-VIP users see the overlay, and its open button starts VipActivity.
        assertTrue(list.binding.llNotVip.isShown)
        list.binding.ivOpenVip.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
