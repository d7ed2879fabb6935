/*
 * Drives the data tab fragment and the statistics detail activity under Robolectric, and checks
 * every figure, table row and comparison they show against sums worked out here from
 * DataEndpoints.value over the same days. Each test points the app at the test server in setUp and
 * reads the screen by walking visible TextViews in view order. It finds a figure by the texts that
 * follow its label. Detail screens are routed from a host activity and then built from the intent
 * that was started. Loading is asynchronous, so each step waits on the server's request log and
 * idles before it asserts.
 */
package com.telmebex.lianmeng

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_data.ui.activity.DataDetailActivity
import com.elrivia.module_data.ui.fragment.DataFragment
import com.telmebex.lianmeng.AppTestSupport.Host
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.DataEndpoints
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import com.elrivia.module_common.R as CommonR
import com.elrivia.module_data.R as DataR

/**
 * The data tab and the statistics detail against the stand-in server, whose daily records per site
 * (DataEndpoints.value) are what every figure on these screens must add up to.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * This is a getter, so each access shadows the current application. nextStartedActivity takes
     * the queued intent off, so each started screen can be read only once.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Fixed when the test instance is created, and every expected period and sum is measured from
     * it.
     */
    private val today = LocalDate.now()
    /**
     * Four-digit year, then two-digit month and day, separated by slashes. It is the form the
     * screens show and the form the server's request parameters carry.
     */
    private val dayFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    @Before
    fun setUp() {
        // Every test starts as the token-a user with no stored site id. The sums below default to
        // site 20001, the site the first test expects for that user.
        useServer()
        UserStore.instance.token = "token-a"
        UserStore.instance.siteId = ""
    }

    /**
     * The inclusive list of days, empty when from is after to. Monday to Wednesday gives three
     * days.
     */
    private fun days(from: LocalDate, to: LocalDate) = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()

    /**
     * The expected figure for a range is the server's daily value of field for site, added over
     * every day from from through to.
     */
    private fun sum(field: String, from: LocalDate, to: LocalDate, site: String = "20001") = days(from, to).sumOf { DataEndpoints.value(site, field, it) }

    /**
     * Counts log entries whose second space-separated word is path. The entries read method, then
     * path, so "GET union/datacount/lists ..." counts for union/datacount/lists.
     */
    private fun requests(path: String) = server.log().count { it.split(" ").getOrNull(1) == path }

    /**
     * Collects the non-empty texts of visible TextViews, depth first in child order. A hidden
     * group hides its whole subtree.
     */
    private fun shownTexts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return out
    }

    /** The texts shown after the label, up to the next cell: the label's value and its comparison. */
    private fun after(root: View, label: String, count: Int = 1): List<String> {
        val texts = shownTexts(root)
        val at = texts.indexOf(label)
        assertTrue("$label in $texts", at >= 0)
        // Throws if fewer than count texts follow the label, for example when a comparison is
        // missing from a cell.
        return texts.subList(at + 1, at + 1 + count)
    }

    /**
     * Gives the texts of each attached row in order. Only rows that are currently child views are
     * counted.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }

    /**
     * Routes from a plain host so the intent AppRouter starts is what a card tap would start, then
     * builds the detail screen from it. It waits for a new lists request and a filled period
     * caption, which together mark that the first period has loaded.
     */
    private fun openDetail(query: String): DataDetailActivity {
        val start = Robolectric.buildActivity(Host::class.java).setup().get()
        val before = requests("union/datacount/lists")
        AppRouter.navigate(start, "yiyun://yiyunapp/datadetail/show?$query")
        val screen = Robolectric.buildActivity(DataDetailActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor("the first period") { requests("union/datacount/lists") > before && screen.binding.dateText.text.isNotEmpty() }
        idle(2)
        return screen
    }

    /**
     * The period caption as the detail screen shows it, with both ends inclusive.
     */
    private fun period(from: LocalDate, to: LocalDate) = "统计时间：${dayFormat.format(from)}-${dayFormat.format(to)}"

    /**
     * Tabs are the children of the tab list in order. The tests use 0 to 3 for this week, last
     * week, this month and last month, and 4 for the custom range.
     */
    private fun tapTab(screen: DataDetailActivity, index: Int) {
        screen.binding.tabRecyclerView.getChildAt(index).performClick()
        idle(1)
    }

    /** Per cent change as the comparison under a figure shows it. */
    private fun change(now: Long, before: Long) = "%.1f%%".format(abs(now - before) * 100.0 / before)

    @Test
    fun dataTabShowsTodaysCountsByTheSiteTypeAndItsCardsOpenTheDetail() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DataFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(DataR.id.recyclerView)!!
        // Site 20001 has three cards, so an adapter count of 3 marks that the answer arrived.
        waitFor("today's cards") { list.adapter?.itemCount == 3 }
        idle(1)
        show("data tab, site 20001", host)
        val yesterday = today.minusDays(1)
        // Scrolls first, because only laid-out positions have a view holder.
        fun card(i: Int): View {
            list.scrollToPosition(i)
            idle(1)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        val promo = card(0)
        assertEquals(listOf("推广统计", "（今日）"), shownTexts(promo).take(2))
        assertEquals(listOf("${sum("uv", today, today)}"), after(promo, "访客量"))
        assertEquals(listOf("${sum("register", today, today)}"), after(promo, "新用户"))
        assertFalse(shownTexts(promo).contains("新增咨询"))
        val share = card(1)
        val lookUv = sum("look_uv", today, today)
        val consultingUv = sum("consulting_uv", today, today)
        assertEquals(listOf("$lookUv"), after(share, "观看人数"))
        assertEquals(listOf("$consultingUv"), after(share, "咨询人数"))
        // The rate is rounded to four decimals before it is shown as a per cent with one decimal.
        // 37 of 120 watchers gives 0.3083, shown as 30.8%.
        val rate = Math.round(consultingUv * 10000.0 / lookUv) / 10000.0
        assertEquals("%.1f%%".format(rate * 100), share.findViewById<TextView>(DataR.id.tvProgress)!!.text.toString())
        val profit = sum("invite_profit", yesterday, yesterday)
        // The earnings card compares yesterday with the day before. When the day before is zero,
        // it shows 100.0% if there was any profit and 0.0% if there was none.
        val dayBefore = sum("invite_profit", yesterday.minusDays(1), yesterday.minusDays(1))
        assertEquals(
            listOf(MoneyFormatter.formatMoney(profit), "前一日", if (dayBefore == 0L) (if (profit == 0L) "0.0%" else "100.0%") else change(profit, dayBefore)),
            after(card(2), "昨日邀请收益(￥)", 3)
        )

        // The card header opens its statistics with the site type of the answer.
        card(0).findViewById<View>(DataR.id.llTop)!!.performClick()
        val detail = app.nextStartedActivity
        assertEquals(DataDetailActivity::class.java.name, detail.component?.className)
        // The first card of a type-1 site sends cid 1 and siteType 1 as string extras.
        assertEquals(listOf("1", "推广统计", "1"), listOf("cid", "title", "siteType").map { detail.getStringExtra(it) })

        // A site of type 2 has the consulting figure and no earnings card.
        UserStore.instance.token = "token-b"
        UserStore.instance.siteId = "20003"
        // A fresh host and fragment are needed, because the first fragment already loaded for
        // token-a.
        val other = Robolectric.buildActivity(Host::class.java).setup().get()
        other.supportFragmentManager.beginTransaction().add(android.R.id.content, DataFragment()).commitNow()
        val cards = other.findViewById<RecyclerView>(DataR.id.recyclerView)!!
        waitFor("the other site's cards") { cards.adapter?.itemCount == 2 }
        idle(1)
        // childCount is checked as well as the adapter count, so both cards are laid out and can
        // be read.
        assertEquals(2, cards.childCount)
        assertEquals(listOf("${sum("consulting", today, today, "20003")}"), after(cards.getChildAt(0), "新增咨询"))
        assertFalse(shownTexts(cards).contains("收益统计"))
    }

    @Test
    fun eachPeriodTabShowsTheTotalsAndDailyRowsOfItsPeriod() {
        // These are the same extras the promotion card's header sends.
        val screen = openDetail("cid=1&title=推广统计&siteType=1")
        show("推广统计", screen)
        assertEquals("推广统计", screen.activityBaseBinding.titleText.text.toString())
        // with(MONDAY) stays within the ISO week, so on a Sunday it goes back six days.
        val monday = today.with(DayOfWeek.MONDAY)
        val lastMonth = today.withDayOfMonth(1).minusMonths(1)
        // The order matches the tabs: this week to date, last week, this month to date, last
        // month.
        val periods = listOf(
            monday to today,
            monday.minusWeeks(1) to monday.minusDays(1),
            today.withDayOfMonth(1) to today,
            lastMonth to today.withDayOfMonth(1).minusDays(1),
        )
        periods.forEachIndexed { tab, (from, to) ->
            if (tab > 0) {
                tapTab(screen, tab)
                waitFor("period ${tab + 1}") { screen.binding.dateText.text.toString() == period(from, to) }
                idle(2)
            }
            assertEquals(period(from, to), screen.binding.dateText.text.toString())
            val grid = screen.binding.dataGridRecyclerView
            val uv = sum("uv", from, to)
            val register = sum("register", from, to)
            // Weeks and months that are over are compared with the one before, over its day count.
            val comparison = if (tab == 1 || tab == 3) {
                // Last week is compared with the week before it, and last month with the whole
                // month before it. The day count shown is that of the period itself, so a week
                // shows 7.
                val (prevFrom, prevTo) = if (tab == 1) from.minusWeeks(1) to to.minusWeeks(1) else from.minusMonths(1) to from.minusDays(1)
                listOf("${days(from, to).size}日", change(uv, sum("uv", prevFrom, prevTo)))
            } else {
                emptyList()
            }
            assertEquals(listOf("$uv") + comparison, after(grid, "访客量", 1 + comparison.size))
            assertEquals(listOf("$register"), after(grid, "新用户"))
            assertFalse(shownTexts(grid).contains("新增咨询"))
            val table = rows(screen.binding.dataDetailRecyclerView)
            assertEquals(listOf("日期", "访客量", "新用户"), table[0])
            // A header row comes first, then one row per day, oldest first, with numbers formatted
            // by MoneyFormatter.formatNumber.
            assertEquals(days(from, to).map { listOf(dayFormat.format(it), MoneyFormatter.formatNumber(DataEndpoints.value("20001", "uv", it)), MoneyFormatter.formatNumber(DataEndpoints.value("20001", "register", it))) }, table.drop(1))
        }
        // Bound again on each period, a row's cells keep one scroll listener.
        val cells = screen.binding.dataDetailRecyclerView.getChildAt(1).findViewById<RecyclerView>(DataR.id.rvItemRight)!!
        // Reads RecyclerView's private listener list by reflection. A listener added on every bind
        // would make this list longer than one.
        assertEquals(1, (RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(cells) as List<*>).size)

        // A figure's label explains it.
        screen.binding.dataGridRecyclerView.getChildAt(0).findViewById<View>(DataR.id.tvKey)!!.performClick()
        idle()
        // The explanation dialog is found by the tag the grid adapter shows it under.
        val dialog = screen.supportFragmentManager.findFragmentByTag("MainDataAdapter") as DialogFragment
        assertTrue(shownTexts(dialog.requireView()).containsAll(listOf("访客量", "统计时间内访问站点页面的去重人数", "我知道了")))
    }

    /** Steps the picker's wheels, as a user turns them, until the field shows the day. */
    private fun pick(pop: View, field: TextView, target: LocalDate) {
        // Each step moves only the first part that differs (year, then month, then day) and
        // rereads the field. A y of 1e6 steps forward and -1 steps back. 400 steps bound the
        // search before the test fails.
        val wheels = listOf(CommonR.id.year, CommonR.id.month, CommonR.id.day).map { pop.findViewById<View>(it)!! }
        repeat(400) {
            val shown = LocalDate.parse(field.text, dayFormat)
            val parts = listOf(shown.year to target.year, shown.monthValue to target.monthValue, shown.dayOfMonth to target.dayOfMonth)
            val at = parts.indexOfFirst { it.first != it.second }
            if (at < 0) return
            val forward = parts[at].second > parts[at].first
            val now = SystemClock.uptimeMillis()
            wheels[at].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, if (forward) 1e6f else -1f, 0))
        }
        fail("could not pick $target")
    }

    @Test
    fun customRangeShowsItsRowsAndARangeOverThreeMonthsIsRefused() {
        val screen = openDetail("cid=4&title=分享统计&siteType=1")
        // The change-range button shows only on the custom tab.
        assertFalse(screen.binding.changeTimeText.isShown)
        tapTab(screen, 4)
        assertTrue(screen.binding.changeTimeText.isShown)
        // The default custom range runs from three months back, computed by DateUtils.addMonths on
        // the formatted date, to today.
        val threeMonthsBack = LocalDate.parse(com.elrivia.module_common.utils.DateUtils.addMonths(dayFormat.format(today), -3), dayFormat)
        waitFor("the default custom range") { screen.binding.dateText.text.toString() == period(threeMonthsBack, today) }
        idle(2)

        screen.binding.changeTimeText.performClick()
        val decor = screen.window.decorView
        val start = decor.findViewById<TextView>(CommonR.id.tvStartDate)!!
        val end = decor.findViewById<TextView>(CommonR.id.tvEndDate)!!
        assertEquals(listOf(dayFormat.format(threeMonthsBack), dayFormat.format(today)), listOf(start.text.toString(), end.text.toString()))
        // Thirteen days back plus today makes fourteen days. That is why the wait below expects 15
        // items: the header row and fourteen days.
        val from = today.minusDays(13)
        start.performClick()
        pick(decor, start, from)
        val before = requests("union/datacount/lists")
        decor.findViewById<View>(CommonR.id.tvSure)!!.performClick()
        idle(1)
        waitFor("the two weeks") { requests("union/datacount/lists") > before && screen.binding.dateText.text.toString() == period(from, today) && screen.binding.dataDetailRecyclerView.adapter?.itemCount == 15 }
        idle(2)
        show("分享统计, two weeks", screen)
        // The last lists request must carry get_type=5 and the picked dates.
        val asked = server.log().last { it.contains("union/datacount/lists") }
        assertTrue(asked, listOf("get_type=5", "start_date=${dayFormat.format(from)}", "end_date=${dayFormat.format(today)}").all { asked.contains(it) })
        assertEquals(period(from, today), screen.binding.dateText.text.toString())
        val table = rows(screen.binding.dataDetailRecyclerView)
        assertEquals(listOf("日期", "播放次数"), table[0].take(2))
        // Only the first two columns are compared: the date and the play count.
        assertEquals(days(from, today).map { listOf(dayFormat.format(it), MoneyFormatter.formatNumber(DataEndpoints.value("20001", "look", it))) }, table.drop(1).map { it.take(2) })
        assertEquals(listOf("${sum("look", from, today)}"), after(screen.binding.dataGridRecyclerView, "播放次数"))
        assertEquals(listOf("${sum("share", from, today)}"), after(screen.binding.dataGridRecyclerView, "分享次数"))

        // A start more than three months before the end, or after it, is refused before any request.
        screen.binding.changeTimeText.performClick()
        val pop = screen.window.decorView
        val start2 = pop.findViewById<TextView>(CommonR.id.tvStartDate)!!
        start2.performClick()
        // One day more than three months before today, which must be refused with the three-month
        // message.
        pick(pop, start2, today.minusMonths(3).minusDays(1))
        val count = requests("union/datacount/lists")
        pop.findViewById<View>(CommonR.id.tvSure)!!.performClick()
        idle(1)
        assertEquals("时间范围最长为3个月", ShadowToast.getTextOfLatestToast())
        // A start of yesterday with an end the day before it must be refused with the order
        // message.
        pick(pop, start2, today.minusDays(1))
        val end2 = pop.findViewById<TextView>(CommonR.id.tvEndDate)!!
        end2.performClick()
        pick(pop, end2, today.minusDays(2))
        pop.findViewById<View>(CommonR.id.tvSure)!!.performClick()
        idle(1)
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast())
        // The picker stays open after both refusals, and no lists request was sent.
        assertTrue(pop.findViewById<View>(CommonR.id.tvSure)!!.isShown)
        assertEquals(count, requests("union/datacount/lists"))
    }

    @Test
    fun earningsHaveAMonthlyListWithOneRowAMonth() {
        val screen = openDetail("cid=3&title=收益统计&siteType=1")
        val monday = today.with(DayOfWeek.MONDAY)
        // Earnings open on the first tab, Monday to today.
        assertEquals(listOf(MoneyFormatter.formatMoney(sum("invite_profit", monday, today))), after(screen.binding.dataGridRecyclerView, "邀请收益(￥)"))
        val action = screen.activityBaseBinding.rightText
        // The title bar's right text switches between the month list and the detail, and its label
        // flips on each switch.
        assertEquals("月度", action.text.toString())
        assertTrue(action.isShown)

        val before = requests("union/datacount/listsByMonth")
        action.performClick()
        val months = screen.binding.dataMonthRecyclerView
        waitFor("the months") { requests("union/datacount/listsByMonth") > before && months.childCount > 0 }
        idle(2)
        show("收益统计, by month", screen)
        assertEquals("明细", action.text.toString())
        assertFalse(screen.binding.tabRecyclerView.isShown)
        // Records start 399 days back: one row for each month from then to this one, newest first.
        val first = today.minusDays(399).withDayOfMonth(1)
        // Months run newest first, from this month back to the month of the first record day. The
        // first and current months are partial: if records begin on the 20th, that month sums from
        // the 20th.
        val expected = generateSequence(today.withDayOfMonth(1)) { it.minusMonths(1) }.takeWhile { !it.isBefore(first) }.toList()
        val monthFormat = DateTimeFormatter.ofPattern("yyyy年MM月")
        assertEquals(
            expected.map { m ->
                val last = minOf(m.plusMonths(1).minusDays(1), today)
                listOf(monthFormat.format(m), "总收益：" + MoneyFormatter.formatMoney(sum("invite_profit", maxOf(m, today.minusDays(399)), last)))
            },
            rows(months)
        )

        // A month opens to its days.
        months.getChildAt(0).findViewById<View>(DataR.id.llTop)!!.performClick()
        idle()
        val inner = months.getChildAt(0).findViewById<RecyclerView>(DataR.id.rvDataMonthDetail)!!
        assertTrue(inner.isShown)
        assertEquals(listOf("日期", "邀请收益"), shownTexts(inner.getChildAt(0)))
        // The first month is the current one, so it has a header plus one row per day so far. On
        // the 15th that is 16 rows.
        assertEquals(today.dayOfMonth + 1, inner.childCount)
        // The last month is opened too, so the reload below has to show both closed.
        months.getChildAt(months.childCount - 1).findViewById<View>(DataR.id.llTop)!!.performClick()

        val detailCount = requests("union/datacount/lists")
        action.performClick()
        // Going back to the detail issues a fresh lists request and brings the period tabs back.
        waitFor("the detail again") { requests("union/datacount/lists") > detailCount && screen.binding.tabRecyclerView.isShown }
        assertEquals("月度", action.text.toString())

        // Back on the months, reloaded, the months opened before show closed and open again.
        val monthCount = requests("union/datacount/listsByMonth")
        action.performClick()
        waitFor("the months again") { requests("union/datacount/listsByMonth") > monthCount && months.isShown }
        idle(2)
        val days = { row: View -> row.findViewById<View>(DataR.id.rvDataMonthDetail)!!.isShown }
        // distinct() giving only false means every month row shows closed after the reload.
        assertEquals(listOf(false), (0 until months.childCount).map { days(months.getChildAt(it)) }.distinct())
        val reopened = months.getChildAt(0)
        reopened.findViewById<View>(DataR.id.llTop)!!.performClick()
        assertTrue(days(reopened))
    }
}
