/*
 * Tests the client lists, their filters and the customer detail, and also the works, doctors and
 * home fragments, by driving real screens under Robolectric against the local test server. Screens
 * are reached the way the app reaches them: AppRouter navigates from a throwaway host activity,
 * the started intent is taken from the shadow application, and the screen is then built from that
 * intent. Expected rows are worked out from main.json, the same file the server starts from, so
 * both the UI and the request log are compared with what that data implies. The idle(1) before
 * each navigation or row tap keeps it clear of the router's double-tap pause.
 */
package com.telmebex.lianmeng

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.module_common.bean.ClientBean
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.pop.FilterPopup
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_main.R
import com.elrivia.module_main.ui.activity.ClientDetailActivity
import com.elrivia.module_main.ui.activity.ClientListActivity
import com.elrivia.module_main.ui.adapter.ClientListAdapter
import com.elrivia.module_main.ui.fragment.DoctorListFragment
import com.elrivia.module_main.ui.fragment.MainFragment
import com.elrivia.module_main.ui.fragment.WorkListFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telmebex.lianmeng.AppTestSupport.find
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.texts
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.elrivia.module_common.utils.MoneyFormatter
import stubserver.DataEndpoints
import java.time.LocalDate

/**
 * The home tabs (works, doctors, the navigation gate) and the customers: the five client lists,
 * their filters, taking and marking handled, and a customer's detail, against the stand-in server.
 * Site 20001 (user A) is only read; the jobs that change customers run on site 20003 (user B).
 */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * A getter, not a stored value, so every use reads the shadow of the current application; that
     * shadow holds the queue of started activities behind peekNextStartedActivity and
     * nextStartedActivity.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The server's starting customers, to tell which ones each list must show. */
    private val customers: List<JsonObject> by lazy {
        // Read from the test classpath; the !! makes the first use fail at once if the resource is
        // missing. Each entry is one customer object carrying the fields the expectations read,
        // such as site_id, pool, owner, state, utime and intention.
        val text = javaClass.getResource("/stubserver/main.json")!!.readText()
        JsonParser.parseString(text).asJsonObject.getAsJsonArray("customers").map { it.asJsonObject }
    }

    @Before
    fun setUp() {
        useServer()
        // Every test starts as user A on 20001; the tests that change customers call login again
        // with token-b and 20003 before they open any screen.
        login("token-a", "20001")
    }

    /**
     * A bare AppCompatActivity, set up to resumed, that serves only as the context the router
     * navigates from and as a host for fragments.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Opens an app link from a started screen and returns the intent of the screen it starts. */
    private fun open(link: String): Intent {
        // Without this pause a second open in the same test could fall inside the router's
        // double-tap pause, start nothing, and leave the waitFor below to time out.
        idle(1)
        AppRouter.navigate(host(), link)
        // Peeking leaves the intent in the queue; nextStartedActivity then removes it, so the next
        // open starts from an empty queue again.
        waitFor("the screen of $link") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun clientList(type: String, title: String): ClientListActivity {
        // The list type and the title both travel in the link's query; the screen reads them back
        // from the intent the router built.
        val screen = Robolectric.buildActivity(ClientListActivity::class.java, open("yiyun://yiyunapp/clientlist/show?type=$type&title=$title")).setup().get()
        // Both conditions are needed: the log proves a request went out, and the adapter must
        // already hold rows, because the screen is built before its first reply arrives.
        waitFor("the $title rows") { server.log().isNotEmpty() && rows(screen).isNotEmpty() }
        return screen
    }

    /**
     * The !! and the cast make the test fail at once if the list id or the adapter class changes.
     */
    private fun adapter(screen: ClientListActivity) = screen.findViewById<RecyclerView>(R.id.rvClient)!!.adapter as ClientListAdapter

    private fun rows(screen: ClientListActivity): List<ClientBean.ClientData> = adapter(screen).data

    private fun names(screen: ClientListActivity) = rows(screen).map { it.openuname }

    /**
     * Scrolling first makes positions off the screen get a bound holder;
     * findViewHolderForAdapterPosition returns null for an unbound position, and the !! turns that
     * into a failure.
     */
    private fun rowView(screen: ClientListActivity, position: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.rvClient)!!
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Names of site 20001's starting customers that match, newest first. */
    private fun expected(keep: (JsonObject) -> Boolean) = customers
        .filter { it["site_id"].asString == "20001" && keep(it) }
        .sortedByDescending { it["utime"].asString }
        .map { it["openuname"].asString }

    /**
     * Idles first so that a dialog shown by the last click is attached; single() fails when there
     * is no CommonDialog or more than one. The texts come from the dialog window's own decor view,
     * because a dialog is not part of the activity's view tree.
     */
    private fun dialogTexts(activity: AppCompatActivity): List<String> {
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        return texts(dialog.requireDialog().window!!.decorView)
    }

    @Test
    fun eachListTypeShowsTheServersCustomersForItsType() {
        // The owner id that the expectations for the two "my customers" types, 3 and 4, filter on.
        val mine = { c: JsonObject -> c["owner"].asString == "10001" }
        // Each case is type, title and expected names. The public pool is cut to 20 because its
        // list pages in twenties; the other types are expected to fit on a single page.
        val cases = listOf(
            Triple("1", "新的咨询", expected { it["pool"].asString == "new" }),
            Triple("2", "公海客户", expected { it["pool"].asString == "sea" }.take(20)),
            Triple("3", "我的客户", expected(mine)),
            Triple("4", "高意向度客户", expected { mine(it) && it["intention"].asString == "高" }),
        )
        // Every pass opens a new list screen through the router, and open drains the intent queue,
        // so the cases never see each other's intents.
        for ((type, title, want) in cases) {
            val screen = clientList(type, title)
            show(title, screen)
            assertEquals(title, want, names(screen))
            assertEquals(title, screen.findViewById<TextView>(com.elrivia.module_common.R.id.tvTitle)!!.text)
            // The filter chips are for my customers only; the row button takes or calls.
            assertEquals(if (type == "3") View.VISIBLE else View.GONE, screen.findViewById<View>(R.id.rvFilter)!!.visibility)
            val button = rowView(screen, 0).findViewById<TextView>(R.id.tvOperate)!!
            // Type 1 expects one label and type 2 another; for types 3 and 4 the map lookup gives
            // null, and the elvis falls back to the call-back label.
            assertEquals(mapOf("1" to "接单", "2" to "抢单")[type] ?: "电话回访", button.text.toString())
            if (type == "3") {
                // My customer's row copies the name and dials the number.
                rowView(screen, 0).findViewById<View>(R.id.tvCopy)!!.performClick()
                val clipboard = screen.getSystemService(ClipboardManager::class.java)!!
                assertEquals(rows(screen)[0].openuname, clipboard.primaryClip!!.getItemAt(0).text.toString())
                button.performClick()
                // The click queues the dial intent synchronously, so the intent is read at once
                // with no waitFor.
                val dial = app.nextStartedActivity
                assertEquals(Intent.ACTION_DIAL, dial.action)
                assertEquals("tel:" + rows(screen)[0].phone, dial.dataString)
            }
        }
        // Checked after the loop, because the log keeps every request of the test: type 4 must
        // have asked for its first page with skip=0.
        assertTrue(server.log().any { it.startsWith("GET union/customer/getLists") && it.contains("type=4") && it.contains("skip=0") })
    }

    @Test
    fun thePublicPoolLoadsItsSecondPageAndPullToRefreshStartsOver() {
        // For the checks to hold, main.json needs more than 20 sea customers on 20001 and at most
        // 40. The first reply fills exactly one page, and only one further page is awaited before
        // all must equal the whole pool.
        val screen = clientList("2", "公海客户")
        val all = expected { it["pool"].asString == "sea" }
        assertEquals(20, rows(screen).size)
        scrollToEnd(screen.findViewById(R.id.rvClient)!!)
        waitFor("the second page") { rows(screen).size > 20 }
        assertEquals(all, names(screen))
        assertTrue(server.log().any { it.startsWith("GET union/customer/getLists") && it.contains("type=2") && it.contains("skip=20") })

        // Keeping the log length lets the wait below look only at requests made after the refresh,
        // since a skip=0 request is already in the log from the first load.
        val before = server.log().size
        screen.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!.autoRefresh()
        // autoRefresh drives the same path as a pull. The wait also needs exactly 20 rows again,
        // which shows the second page was dropped and not kept alongside the new first page.
        waitFor("the refresh") { server.log().drop(before).any { it.startsWith("GET union/customer/getLists") && it.contains("skip=0") } && rows(screen).size == 20 }
        assertEquals(all.take(20), names(screen))
    }

    /** Picks an option of a filter chip from its popup. */
    private fun pickFilter(screen: ClientListActivity, chip: Int, option: String) {
        // Chip 0 is the order chip and chip 1 the state chip, matching the calls in
        // theStateAndOrderFiltersChangeTheRows.
        val chips = screen.findViewById<RecyclerView>(R.id.rvFilter)!!
        idle()
        // Tapping a chip opens a FilterPopup over the screen; find searches the decor view for it,
        // and the !! fails if the tap opened nothing.
        chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        idle()
        val popup = find(screen.window.decorView, FilterPopup::class.java)!!
        val options = find(popup, RecyclerView::class.java)!!
        idle()
        // The first text of each option row is taken as its label. An option name that is not
        // among the labels gives index -1, and the click below then fails.
        val labels = (0 until options.childCount).map { texts(options.getChildAt(it)).first() }
        val before = server.log().size
        options.getChildAt(labels.indexOf(option)).performClick()
        waitFor("the list for $option") { server.log().drop(before).any { it.startsWith("GET union/customer/getLists") } }
        // Waiting for both the request and the popup's removal stops the next pickFilter call from
        // finding the old popup.
        waitFor("the popup to close") { find(screen.window.decorView, FilterPopup::class.java) == null }
        idle(1)
    }

    @Test
    fun theStateAndOrderFiltersChangeTheRows() {
        val screen = clientList("3", "我的客户")
        val mine = { c: JsonObject -> c["owner"].asString == "10001" }

        // In main.json state 20 marks a handled customer and 10 an unhandled one; the request
        // carries the chosen value as state=.
        pickFilter(screen, 1, "已处理")
        waitFor("handled rows only") { names(screen) == expected { mine(it) && it["state"].asInt == 20 } }
        assertTrue(texts(screen.findViewById(R.id.rvFilter)!!).contains("已处理"))
        assertTrue(rows(screen).all { it.state == 20 })
        // Only the newest getLists request counts, and it must carry the state that was just
        // picked.
        assertTrue(server.log().last { it.contains("union/customer/getLists") }.contains("state=20"))

        pickFilter(screen, 1, "未处理")
        waitFor("unhandled rows only") { names(screen) == expected { mine(it) && it["state"].asInt == 10 } }

        // The order chip keeps the state picked before it: the request sends both order=1 and
        // state=10, and the rows are the unhandled ones reversed, oldest first.
        pickFilter(screen, 0, "时间正序")
        waitFor("oldest first") { names(screen) == expected { mine(it) && it["state"].asInt == 10 }.reversed() }
        assertTrue(server.log().last { it.contains("union/customer/getLists") }.let { it.contains("order=1") && it.contains("state=10") })
        show("filtered", screen)
    }

    @Test
    fun takingANewEnquiryMovesItFromTheNewListToMyCustomers() {
        // User B on site 20003, so the customers this test takes stay off site 20001, which the
        // other tests only read.
        login("token-b", "20003")
        val fresh = clientList("1", "新的咨询")
        val taken = rows(fresh)[0].openuname
        val count = rows(fresh).size
        // The take is awaited through the row count dropping by one; the toast and the POST to the
        // rob endpoint then confirm it.
        rowView(fresh, 0).findViewById<View>(R.id.tvOperate)!!.performClick()
        waitFor("the take") { rows(fresh).size == count - 1 }
        assertEquals("接单成功，请在我的客户中回访客户", ShadowToast.getTextOfLatestToast())
        assertFalse(names(fresh).contains(taken))
        assertTrue(server.log().any { it.startsWith("POST union/customer/rob") })

        val mine = clientList("3", "我的客户")
        assertTrue(names(mine).contains(taken))
        // Taken by B now: it is in no one's new list any more.
        val again = clientList("1", "新的咨询")
        assertFalse(names(again).contains(taken))
        // Taking the last one leaves the empty list.
        assertEquals(1, rows(again).size)
        rowView(again, 0).findViewById<View>(R.id.tvOperate)!!.performClick()
        waitFor("the last take") { rows(again).isEmpty() }
        // Once the last row is gone the list shows its empty view, and that view's text is what
        // gets checked.
        assertTrue(texts(again.window.decorView).contains("暂无数据"))
    }

    @Test
    fun markingHandledShowsInTheListAndInTheDetailAndTheDetailReloadsTheList() {
        login("token-b", "20003")
        val list = clientList("3", "我的客户")
        // The first unhandled row. position keeps pointing at it, because marking it changes its
        // state but not its place in the list.
        val position = rows(list).indexOfFirst { it.state == 10 }
        val name = rows(list)[position].openuname
        val row = rowView(list, position)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llProcess)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ivProcess)!!.visibility)
        // Swiped open, the row shows its menu.
        row.scrollTo(row.findViewById<View>(R.id.llProcess)!!.width, 0)
        assertTrue(row.scrollX > 0)
        row.findViewById<View>(R.id.tvProcess)!!.performClick()
        // The bean changes state in place; the view is looked up again afterwards because the
        // holder is rebound with the new state.
        waitFor("the row to show handled") { rows(list)[position].state == 20 }
        idle()
        val handled = rowView(list, position)
        assertEquals(View.VISIBLE, handled.findViewById<View>(R.id.ivProcess)!!.visibility)
        assertEquals(View.GONE, handled.findViewById<View>(R.id.llProcess)!!.visibility)
        assertEquals("the menu closes", 0, handled.scrollX)

        // The detail, opened from the row, shows it handled too.
        idle(1)
        // clContent is the body of the row, the part that opens the detail; the idle(1) before it
        // keeps the tap clear of the router's pause.
        handled.findViewById<View>(R.id.clContent)!!.performClick()
        waitFor("the detail") { app.peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(ClientDetailActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the detail's data") { detail.findViewById<TextView>(R.id.tvName)!!.text == name }
        val status = detail.findViewById<TextView>(R.id.tvStatus)!!
        assertEquals("已处理", status.text)
        // A handled customer's status is shown disabled, so it cannot be marked a second time.
        assertFalse(status.isEnabled)

        // Marking another one handled in its detail reloads the list behind it.
        val other = rows(list).indexOfFirst { it.state == 10 }
        val otherName = rows(list)[other].openuname
        idle(1)
        rowView(list, other).findViewById<View>(R.id.clContent)!!.performClick()
        waitFor("the other detail") { app.peekNextStartedActivity() != null }
        val second = Robolectric.buildActivity(ClientDetailActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the other detail's data") { second.findViewById<TextView>(R.id.tvName)!!.text == otherName }
        val secondStatus = second.findViewById<TextView>(R.id.tvStatus)!!
        assertEquals("标为已处理", secondStatus.text)
        val before = server.log().size
        // The status label is itself the button: tapping it sends the mark and changes its text.
        secondStatus.performClick()
        waitFor("the detail to show handled") { secondStatus.text == "已处理" }
        // The wait needs a getLists request sent after the tap and the other customer at state 20
        // in the reloaded rows; the customer is found by name so that any reordering by the reload
        // does no harm.
        waitFor("the list to reload") { server.log().drop(before).any { it.startsWith("GET union/customer/getLists") } && rows(list).first { it.openuname == otherName }.state == 20 }

        // The reply for a row scrolled off the screen meanwhile marks it handled all the same.
        idle(1)
        val last = rows(list).indexOfFirst { it.state == 10 }
        rowView(list, last).findViewById<View>(R.id.tvProcess)!!.performClick()
        val rv = list.findViewById<RecyclerView>(R.id.rvClient)!!
        // Scrolls far from last: to the end when last is in the first half, and to the top
        // otherwise. With 10 rows and last = 3, this scrolls to 9, so row 3 is recycled before its
        // reply arrives.
        rv.scrollToPosition(if (last < rows(list).size / 2) rows(list).size - 1 else 0)
        waitFor("the off-screen row to show handled") { rows(list)[last].state == 20 }
        // A null holder shows the row really is off the screen, so its new state came from the
        // data and not from a bound view.
        assertEquals(null, rv.findViewHolderForAdapterPosition(last))
    }

    @Test
    fun theDetailShowsTheCustomersNumbersAndRecordsAndItsButtonCalls() {
        val list = clientList("3", "我的客户")
        val item = rows(list)[0]
        // The seed entry is matched by id so the detail's figures and records can be compared with
        // it.
        val source = customers.first { it["id"].asString == item.id }
        idle(1)
        rowView(list, 0).findViewById<View>(R.id.clContent)!!.performClick()
        waitFor("the detail") { app.peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(ClientDetailActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the detail's data") { detail.findViewById<TextView>(R.id.tvName)!!.text == item.openuname }
        idle()
        show("client detail", detail)
        // The detail asks for the customer by both id and user_id, and both are taken from the
        // list row.
        assertTrue(server.log().any { it.startsWith("GET union/customer/userinfo") && it.contains("id=${item.id}") && it.contains("user_id=${item.user_id}") })
        assertEquals("意向度：" + source["intention"].asString, detail.findViewById<TextView>(R.id.tvIntention)!!.text.toString())
        val info = source.getAsJsonObject("intention_info")
        val numbers = texts(detail.findViewById(R.id.rvStatistics)!!)
        assertTrue(numbers.toString(), numbers.contains("播放次数：" + info["lnums"].asString))
        assertTrue(numbers.toString(), numbers.contains("点击分享次数：" + info["click_share"].asString))
        val records = texts(detail.findViewById(R.id.rvRecord)!!)
        assertTrue(records.containsAll(listOf("视频播放记录：", "操作日志：")))
        // Every video play title and every operation log title in the seed must appear among the
        // record texts; JsonArray is iterable, so + joins the two into one list.
        for (r in source.getAsJsonArray("vod_lists") + source.getAsJsonArray("log_lists")) {
            assertTrue(records.toString(), records.contains(r.asJsonObject["title"].asString))
        }
        // My customer: the button dials the customer's number.
        val call = detail.findViewById<TextView>(R.id.tvOperate)!!
        assertEquals("电话回访", call.text)
        call.performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + source["phone"].asString, dial.dataString)
    }

    @Test
    fun anUnknownCustomerShowsTheServersMessage() {
        // The test expects no customer with this id in the seed, so the server replies with an
        // error message and the detail shows that message in its fail view.
        val intent = open("yiyun://yiyunapp/clientdetail/show?id=404404&user_id=1&type=3")
        val detail = Robolectric.buildActivity(ClientDetailActivity::class.java, intent).setup().get()
        waitFor("the fail view") { texts(detail.window.decorView).contains("客户不存在") }
        show("unknown customer", detail)
    }

    private fun <F : Fragment> showFragment(host: AppCompatActivity, fragment: F): F {
        // commitNow adds the fragment synchronously, so requireView works right after the call;
        // android.R.id.content is the host's content root.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Scrolls to the load-more footer, which asks for the next page. */
    private fun scrollToEnd(list: RecyclerView) {
        idle(1)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
    }

    private fun pageThrough(fragment: Fragment, path: String, total: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // A full page holds 20 items, the psize sent, so waiting for at least 20 keeps the scroll
        // from running before the first page is in.
        waitFor("the first page of $path") { list.adapter!!.itemCount >= 20 }
        scrollToEnd(list)
        // total is the full count the server has, so the second page holds the rest: 26 - 20 = 6
        // works and 23 - 20 = 3 doctors.
        waitFor("the second page of $path") { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == total }
        // The second request must carry skip=20 together with psize=20.
        assertTrue(server.log().any { it.startsWith("GET $path") && it.contains("skip=20") && it.contains("psize=20") })
        return list
    }

    @Test
    fun theWorksAndDoctorsTabsPageThroughTheServersLists() {
        val host = host()
        pageThrough(showFragment(host, WorkListFragment.newInstance(1, 3)), "union/vod/getVodLists", 26)
        pageThrough(showFragment(host, DoctorListFragment.newInstance(3)), "union/doctor/getLists", 23)
    }

    @Test
    fun aSiteWorksClientDetailLinkOpensItsViewersAndAnUncertifiedSiteGetsTheCertificationPrompt() {
        login("token-b", "20003")
        val host = host()
        // For user B's site works the server returns 22 items: 20 on the first page and 2 on the
        // second.
        val works = pageThrough(showFragment(host, WorkListFragment.newInstance(2, 3)), "union/vod/getSiteVodLists", 22)
        // The first work some customer of 20003 watched, and those customers.
        val watched = (0 until 22).first { p ->
            val id = (works.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[p].let { (it as com.elrivia.module_common.bean.WorkBean.WorkListBean).id }
            // A work counts as watched when some 20003 customer lists its id in vod_lists; first
            // takes the lowest such position and fails if none of the 22 works qualifies.
            customers.any { c -> c["site_id"].asString == "20003" && c.getAsJsonArray("vod_lists").any { it.asJsonObject["id"].asInt == id } }
        }
        val workId = ((works.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[watched] as com.elrivia.module_common.bean.WorkBean.WorkListBean).id
        // The names of every 20003 customer who watched that work. They are compared as sets, so
        // the order of the viewers list is not tested.
        val viewers = customers.filter { c -> c["site_id"].asString == "20003" && c.getAsJsonArray("vod_lists").any { it.asJsonObject["id"].asInt == workId } }
            .map { it["openuname"].asString }
        // Scrolled into view so that findViewHolderForAdapterPosition finds a bound holder.
        works.scrollToPosition(watched)
        idle(1)
        works.findViewHolderForAdapterPosition(watched)!!.itemView.findViewById<View>(R.id.tvClientDetail)!!.performClick()
        waitFor("the viewers list") { app.peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(ClientListActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the viewers") { rows(screen).isNotEmpty() }
        assertEquals(viewers.toSet(), names(screen).toSet())
        assertEquals("客户明细", screen.findViewById<TextView>(com.elrivia.module_common.R.id.tvTitle)!!.text)
        assertTrue(server.log().any { it.startsWith("GET union/vod/vodLookLists") && it.contains("id=$workId") })
        // The viewers list hides the row button, so its rows can be neither taken nor called.
        assertEquals(View.GONE, rowView(screen, 0).findViewById<View>(R.id.tvOperate)!!.visibility)

        // With an uncertified site (state 0) the same tap asks for certification instead.
        val gated = showFragment(host(), WorkListFragment.newInstance(2, 0))
        val list = gated.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("the works") { list.adapter!!.itemCount > 0 }
        idle(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvClientDetail)!!.performClick()
        val prompt = dialogTexts(gated.requireActivity() as AppCompatActivity)
        assertTrue(prompt.toString(), prompt.containsAll(listOf("提示", "请提交认证信息", "去认证", "暂不认证")))
        // The prompt takes the place of the screen: no activity may have been started.
        assertEquals(null, app.peekNextStartedActivity())
    }

    @Test
    fun theHomeShowsTheSitesNumbersAndGatesItsTaskRows() {
        val host = host()
        val home = showFragment(host, MainFragment())
        val view = home.requireView()
        // Today's and yesterday's figures come from the same daily records as the data tab's.
        val today = LocalDate.now()
        // DataEndpoints.value gives the daily figure the server reports for site 20001, for one
        // field and one date.
        fun day(field: String, date: LocalDate) = DataEndpoints.value("20001", field, date)
        // Profit is invite profit plus order profit; it is formatted with the app's own
        // MoneyFormatter so the text matches what the screen shows.
        fun profit(date: LocalDate) = day("invite_profit", date) + day("order_profit", date)
        val todayProfit = MoneyFormatter.formatMoney(profit(today))
        waitFor("the site's numbers") { texts(view).contains("晓明英语培训") && texts(view).contains(todayProfit) }
        show("home", host)
        val shown = texts(view)
        val yesterday = today.minusDays(1)
        // For yesterday the screen shows "-" when the figure is 0 and the number otherwise; the
        // list also holds the labels and the status texts of the task rows.
        val expected = listOf("今日访客量", day("uv", today).toString(), "昨日 " + (if (day("uv", yesterday) == 0L) "-" else day("uv", yesterday)),
            "今日预估收益", "昨日 " + (if (profit(yesterday) == 0L) "-" else MoneyFormatter.formatMoney(profit(yesterday))), "审核中", "合同寄送")
        assertTrue(shown.toString(), shown.containsAll(expected))
        // A site of type 1 has no client functions.
        assertEquals(View.GONE, view.findViewById<View>(R.id.llFunction)!!.visibility)

        // The certification row of a site under review opens its certification; the contract row
        // is held back with the under-review notice.
        idle(1)
        view.findViewById<View>(R.id.clSign)!!.performClick()
        val notice = dialogTexts(host)
        assertTrue(notice.toString(), notice.containsAll(listOf("认证信息审核中，请耐心等待", "我知道了")))
        assertEquals(null, app.peekNextStartedActivity())
    }
}
