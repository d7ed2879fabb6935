/*
 * Tests the mine module's screens against the local test server: the menu, the wallet and
 * withdrawals, sub-accounts, choosing a site, logout and creating a site. setUp only starts the
 * server, so each test logs in as the user it needs. Screens are opened through AppRouter from a
 * bare Host, and next takes the screen a tap started, so each tap and the screen it opens are
 * checked as one step. Changes made through the server are checked by opening a new screen or by
 * pausing and resuming its controller so that it reloads. Login and site state are kept in the
 * shared UserStore, which several tests read directly after the UI acts.
 */
package com.telmebex.lianmeng

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.MineBean
import com.elrivia.module_common.core.event.Subscribe
import com.elrivia.module_common.core.event.inner.ThreadMode
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.adapter.VideoImgPreviewAdapter
import com.elrivia.module_common.core.ui.pop.ChoosePhotoPopup
import com.elrivia.module_common.core.ui.pop.VideoImgPreviewPopup
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_mine.ui.activity.AmountRecordActivity
import com.elrivia.module_mine.ui.activity.ChooseSiteActivity
import com.elrivia.module_mine.ui.activity.CreateSiteActivity
import com.elrivia.module_mine.ui.activity.CreateSubAccountActivity
import com.elrivia.module_mine.ui.activity.SendInvoiceActivity
import com.elrivia.module_mine.ui.activity.SubAccountActivity
import com.elrivia.module_mine.ui.activity.WalletActivity
import com.elrivia.module_mine.ui.activity.WithDrawActivity
import com.elrivia.module_mine.ui.activity.WithDrawDetailActivity
import com.elrivia.module_mine.ui.adapter.AmountRecordAdapter
import com.elrivia.module_mine.ui.adapter.MineAdapter
import com.elrivia.module_mine.ui.adapter.SiteListAdapter
import com.elrivia.module_mine.ui.adapter.SubAccountAdapter
import com.elrivia.module_mine.ui.fragment.MineFragment
import com.telmebex.lianmeng.AppTestSupport.Host
import com.telmebex.lianmeng.AppTestSupport.find
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.next
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.MainActivity
import eventbus.EventBusProvider
import eventbus.EventPayload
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The mine tab against the stand-in server: the menu by certification and role, the wallet and
 * withdrawals (records, a new withdrawal, invoice image and express number), sub-accounts,
 * choosing a site and creating one. User A (token-a) has the uncertified site 20001, B two sites,
 * C none; D (token-d) is the admin and E (token-e) a staff member of the certified site 20004.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A getter, so each use reads the shadow of the current test's application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Collects the keys of the events posted on the app's bus. */
    class Events {
        // Keys in posting order. Delivery is on the main thread, as the annotation asks, so a test
        // idles before it reads them.
        val keys = ArrayList<String>()

        @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
        fun onEvent(event: EventPayload) {
            keys.add(event.key)
        }
    }

    @Before
    fun setUp() {
        // Only the server is set up here; each test calls login itself because the tests need
        // different users.
        useServer()
    }

    /**
     * Host comes from AppTestSupport; it is set up to resumed and used only as the place routes
     * start from.
     */
    private fun host(): Activity = Robolectric.buildActivity(Host::class.java).setup().get()

    /** Opens a route as the app does (after the router's double-tap pause) and starts the screen. */
    private fun <T : Activity> open(from: Activity, path: String, type: Class<T>): ActivityController<T> {
        idle(1)
        AppRouter.navigate(from, path)
        // next returns the controller of the screen the route started, and a test can pause and
        // resume that controller to make the screen reload.
        return next(type)
    }

    /**
     * Idles first so that the list has bound its holders; the position must already be on the
     * screen.
     */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A reified wrapper, so calls read find<ChoosePhotoPopup>(root); it passes T's class to the
     * two-argument find.
     */
    private inline fun <reified T : View> find(root: View): T? = find(root, T::class.java)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The space after the path keeps a path from matching a longer one that only starts with it:
     * union/withdrawal/add does not match union/withdrawal/addX.
     */
    private fun posted(path: String) = server.log().any { it.startsWith("POST $path ") }

    // ---- the mine tab

    private fun mineTab(): MineFragment {
        val fragment = MineFragment()
        (host() as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment fills its menu once its requests come back, so the wait ends when the
        // adapter holds items.
        waitFor("the menu") { (fragment.binding.recyclerView.adapter as MineAdapter).data.isNotEmpty() }
        return fragment
    }

    private fun menuOf(fragment: MineFragment): List<MineBean> = (fragment.binding.recyclerView.adapter as MineAdapter).data

    @Test
    fun anUncertifiedSiteShowsItsCertificationUnderReviewThenSettings() {
        login("token-a", "20001")
        val tab = mineTab()
        assertEquals("晓明英语培训", tab.binding.tvSiteName.text.toString())
        assertEquals("13800000001", UserStore.instance.phone)
        val menu = menuOf(tab)
        // An uncertified site gets only two entries; its certification entry carries check=1 while
        // the site is under review.
        assertEquals(listOf("主体信息", "设置"), menu.map { it.name })
        assertEquals("审核中", menu[0].tips2)
        assertEquals("yiyun://yiyunapp/certification/show?type=1&check=1", menu[0].route)
        assertEquals("/setup/show", menu[1].route)
    }

    @Test
    fun aCertifiedSiteShowsItsAdminTheWalletAndSubAccountsAndItsStaffOnlySettings() {
        login("token-d", "20004")
        val admin = mineTab()
        show("mine tab (admin)", admin.requireActivity())
        val menu = menuOf(admin)
        assertEquals(listOf("账户余额", "运营者信息", "合同预览", "子账号管理", "设置"), menu.map { it.name })
        // an operator is offered the upgrade to a company
        assertEquals("升级成企业,享优惠", menu[1].tips1)
        assertEquals("去升级", menu[1].tips2)
        assertEquals("yiyun://yiyunapp/certification/show?type=1", menu[1].tips2Route)
        assertEquals("2026-12-31", menu[2].tips1)
        assertEquals("yiyun://yiyunapp/contract/show?contract_state=1", menu[2].route)
        idle(1)
        row(admin.binding.recyclerView, 0).performClick()
        // next fails unless the tap on the first row started WalletActivity.
        next(WalletActivity::class.java)

        // E is a staff member of the same site and sees only settings; a new tab is built so that
        // the menu is fetched again for this login.
        login("token-e", "20004")
        assertEquals(listOf("设置"), menuOf(mineTab()).map { it.name })
    }

    // ---- wallet and withdrawals

    @Test
    fun aWithdrawalIsCheckedAcceptedAndLowersTheBalanceAndTheRecordsPageThrough() {
        login("token-d", "20004")
        val from = host()
        val wallet = open(from, "/wallet/show", WalletActivity::class.java).get()
        // tvTitle holds the withdrawable amount, 2380.00, which is 300.00 below the 2680.00
        // balance; the gap is still 300.00 after the withdrawal.
        waitFor("the balance") { wallet.binding.tvTitle.text.toString() == "2380.00" }
        show("wallet", wallet)
        assertEquals("2680.00", wallet.binding.tvBalance.text.toString())
        assertEquals("5120.00", wallet.binding.tvFrozen.text.toString())
        val latest = (wallet.binding.recyclerView.adapter as AmountRecordAdapter).data
        // The wallet shows only the latest five records, newest id first.
        assertEquals(listOf("5021", "5020", "5019", "5018", "5017"), latest.map { it.id })
        wallet.binding.tvTotal.performClick()
        idle()
        // tvTotal opens a CommonDialog tagged with the activity's name.
        assertTrue(wallet.supportFragmentManager.findFragmentByTag("WalletActivity") is CommonDialog)

        idle(1)
        wallet.binding.btnConfirm.performClick()
        val withdraw = next(WithDrawActivity::class.java).get()
        waitFor("the bank") { withdraw.binding.tvBank.text.toString() == "中国建设银行(6227 **** **** 5678)" }
        assertEquals("可提现金额2380.00元，", withdraw.binding.tvAmount.text.toString())
        withdraw.binding.tvAllWithDraw.performClick()
        // The withdraw-all button fills the field with the whole withdrawable 2380.00.
        assertEquals("2380.00", withdraw.binding.etMoney.text.toString())
        // typing keeps two decimals
        withdraw.binding.etMoney.setText("50.125")
        // The extra decimal is cut off as it is typed: 50.125 becomes 50.12, not 50.13.
        assertEquals("50.12", withdraw.binding.etMoney.text.toString())
        assertTrue(withdraw.binding.tvWithDraw.isEnabled)
        withdraw.binding.tvWithDraw.performClick()
        assertEquals(withdraw.getString(com.elrivia.module_mine.R.string.str_with_draw_max_tips), toast())
        // The screen refuses 50.12 with the string resource's toast, and no request goes out.
        assertFalse(posted("union/withdrawal/add"))

        withdraw.binding.etMoney.setText("150")
        idle(1)
        withdraw.binding.tvWithDraw.performClick()
        val detail = next(WithDrawDetailActivity::class.java).get()
        // The reply's id, 5023, is handed to the detail screen in its id extra, and the withdraw
        // screen finishes.
        assertEquals("5023", detail.intent.getStringExtra("id"))
        assertTrue(withdraw.isFinishing)
        waitFor("the new withdrawal") { detail.binding.tvAmount.text.toString() == "150.00" }
        show("withdrawal detail", detail)
        // A new withdrawal has no invoice yet, so the upload prompt is shown.
        assertEquals(View.VISIBLE, detail.binding.tvUpload.visibility)

        val after = open(from, "/wallet/show", WalletActivity::class.java).get()
        // A new wallet screen loads the figures again, and both drop by 150.00: 2380.00 becomes
        // 2230.00 and 2680.00 becomes 2530.00.
        waitFor("the lowered balance") { after.binding.tvTitle.text.toString() == "2230.00" }
        assertEquals("2530.00", after.binding.tvBalance.text.toString())
        val first = (after.binding.recyclerView.adapter as AmountRecordAdapter).data[0]
        assertEquals("5023", first.id)
        assertEquals("150.00", first.money)
        assertEquals("审核中", first.statename)

        val records = open(from, "/amountrecord/show", AmountRecordActivity::class.java).get()
        val adapter = records.binding.recyclerView.adapter as AmountRecordAdapter
        waitFor("the first page") { adapter.data.size == 20 }
        assertEquals("5023", adapter.data[0].id)
        records.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        // 22 records in all: 20 on the first page and 2 on the second, with the oldest, 5001,
        // last.
        waitFor("the next page") { adapter.data.size == 22 }
        assertEquals("5001", adapter.data.last().id)
        records.binding.recyclerView.scrollToPosition(0)
        assertTrue(server.log().any { it.startsWith("GET union/withdrawal/list") && it.contains("skip=20") })
        idle(1)
        // Row 1 is 5021, the newest seeded record, because the new 5023 now sits at row 0.
        row(records.binding.recyclerView, 1).performClick()
        assertEquals("5021", next(WithDrawDetailActivity::class.java).get().intent.getStringExtra("id"))
    }

    @Test
    fun anUploadedInvoiceImageAndATypedExpressNumberShowInTheDetail() {
        login("token-d", "20004")
        val from = host()
        val controller = open(from, "yiyun://yiyunapp/withdrawdetail/show?id=5021", WithDrawDetailActivity::class.java)
        val detail = controller.get()
        waitFor("the detail") { detail.binding.tvOrderNo.text.toString() == "TX202511175021" }
        // The seeded withdrawal 5021 has three progress steps.
        assertEquals(3, detail.binding.rvProgress.adapter!!.itemCount)

        detail.binding.llUpload.performClick()
        find<ChoosePhotoPopup>(detail.window.decorView)!!.findViewById<TextView>(R.id.tvAlbum)!!.performClick()
        // The album choice starts an activity for result with ACTION_GET_CONTENT, and the test
        // answers that request with a file Uri.
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File.createTempFile("invoice", ".png")
        // An 8x8 PNG is enough, because the test checks the upload and the stored field, not the
        // picture.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the upload") { server.log().any { it.startsWith("POST misc/upload/add") && it.contains("file fileData=") } }
        // The upload is posted first as a multipart file, and then the withdrawal is edited with
        // field=invoice_img.
        waitFor("the image stored on the withdrawal") { server.log().any { it.startsWith("POST union/withdrawal/edit") && it.contains("field=invoice_img") } }
        waitFor("the reloaded detail") { detail.binding.tvUpload.visibility == View.GONE }
        assertEquals(View.VISIBLE, detail.binding.ivInvoice.visibility)

        detail.binding.ivInvoice.performClick()
        val preview = find<VideoImgPreviewPopup>(detail.window.decorView)!!
        val shown = (find<RecyclerView>(preview)!!.adapter as VideoImgPreviewAdapter).data.single().url_img.toString()
        // The preview's URL points under the server's files path and ends in .jpg, so the image
        // shown comes back from the server and not from the local file.
        assertTrue(shown, shown.startsWith("${server.baseUrl()}files/") && shown.endsWith(".jpg"))
        preview.dismiss()

        idle(1)
        detail.binding.llInvoiceNumber.performClick()
        val send = next(SendInvoiceActivity::class.java).get()
        send.binding.etName.setText("SF20251117")
        // The right text in the base title bar saves; the screen finishes once the server accepts
        // the number.
        send.activityBaseBinding.rightText.performClick()
        waitFor("the express number saved") { send.isFinishing }
        // Pausing and resuming the detail's controller makes it reload, which brings in the saved
        // express number.
        controller.pause().resume()
        waitFor("the express number in the detail") { detail.binding.tvInvoiceNumber.text.toString() == "SF20251117" }
    }

    // ---- sub-accounts

    @Test
    fun aSubAccountIsCreatedEditedAndDeletedAndAOneLetterNameIsRefused() {
        login("token-d", "20004")
        val listController = open(host(), "/subaccount/show", SubAccountActivity::class.java)
        val list = listController.get()
        val adapter = list.binding.recyclerView.adapter as SubAccountAdapter
        // Site 20004 starts with two sub-accounts.
        waitFor("the sub-accounts") { adapter.data.size == 2 }
        show("sub-accounts", list)

        idle(1)
        list.activityBaseBinding.rightText.performClick()
        val create = next(CreateSubAccountActivity::class.java).get()
        idle()
        create.binding.etName.setText("周")
        create.binding.etNumber.setText("13900000009")
        // Submit stays disabled until a role icon is tapped; the third icon gives the role that
        // later shows as staff.
        assertFalse(create.binding.btnSecond.isEnabled)
        create.binding.ivThirdIcon.performClick()
        assertTrue(create.binding.btnSecond.isEnabled)
        create.binding.btnSecond.performClick()
        // A name of one character is refused on the device with a toast, and no request is sent.
        assertEquals("请输入正确的姓名", toast())
        assertFalse(posted("union/member/addSubMember"))
        create.binding.etName.setText("周杰")
        create.binding.btnSecond.performClick()
        waitFor("the new sub-account") { toast() == "创建成功" }
        assertTrue(create.isFinishing)

        // The list reloads on resume, which brings in the new sub-account.
        listController.pause().resume()
        waitFor("the list with the new sub-account") { adapter.data.any { it.nickname == "周杰" } }
        assertEquals("员工", adapter.data.first { it.nickname == "周杰" }.role_name)

        row(list.binding.recyclerView, adapter.data.indexOfFirst { it.nickname == "周杰" }).performClick()
        val edit = next(CreateSubAccountActivity::class.java).get()
        idle()
        assertEquals("13900000009", edit.binding.etNumber.text.toString())
        // btnFirst is shown only when editing an existing sub-account; further down it is the
        // button that deletes.
        assertEquals(View.VISIBLE, edit.binding.btnFirst.visibility)
        edit.binding.ivFirstIcon.performClick()
        edit.binding.btnSecond.performClick()
        waitFor("the edit") { toast() == "修改成功" }
        listController.pause().resume()
        // Tapping the first icon switches the role, and after the reload the list shows the admin
        // role.
        waitFor("the new role") { adapter.data.firstOrNull { it.nickname == "周杰" }?.role_name == "管理员" }

        row(list.binding.recyclerView, adapter.data.indexOfFirst { it.nickname == "周杰" }).performClick()
        val delete = next(CreateSubAccountActivity::class.java).get()
        idle()
        delete.binding.btnFirst.performClick()
        waitFor("the deletion") { delete.isFinishing }
        listController.pause().resume()
        // Back to the two starting sub-accounts, without the new one.
        waitFor("the list without it") { adapter.data.size == 2 && adapter.data.none { it.nickname == "周杰" } }
    }

    // ---- sites

    @Test
    fun choosingTheSecondSiteMakesItCurrentAndOpensHome() {
        // User B has two sites and starts on 20002.
        login("token-b", "20002")
        val events = Events()
        // Registered before the chooser opens, so the change event the tap posts is seen.
        EventBusProvider.getInstance().register(events)
        val choose = open(host(), "/choosesite/show", ChooseSiteActivity::class.java).get()
        val adapter = choose.binding.recyclerView.adapter as SiteListAdapter
        waitFor("the sites") { adapter.data.size == 2 }
        show("choose site", choose)
        idle(1)
        row(choose.binding.recyclerView, 1).performClick()
        // The tap switches siteId at once, before MainActivity is even built.
        assertEquals("20003", UserStore.instance.siteId)
        next(MainActivity::class.java)
        idle()
        assertTrue(events.keys.contains("event_change_site"))
        assertTrue(choose.isFinishing)
        // fetchSiteInfo asks the server again, and the name that comes back follows the new site
        // id.
        UserStore.instance.fetchSiteInfo()
        waitFor("the chosen site's info") { UserStore.instance.siteName == "李芳烘焙小店" }
    }

    @Test
    fun loggingOutFromTheSiteChooserEndsTheSession() {
        // a session of its own (the one-key login of user B), so the other tests keep token-b
        val reply = (URL(server.baseUrl() + "user/login/phoneFastLogin").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("code=gateway:13800000002:mine".toByteArray()) }
            inputStream.reader().readText()
        }
        // \w+ matches only letters, digits and underscores, and the !! fails if the reply holds no
        // such token.
        login(Regex("\"token\":\"(\\w+)\"").find(reply)!!.groupValues[1], "20002")
        val choose = open(host(), "/choosesite/show", ChooseSiteActivity::class.java).get()
        choose.binding.tvExitLogin.performClick()
        idle()
        // The exit dialog is tagged rbExit, and tv_define is its confirm button.
        val dialog = choose.supportFragmentManager.findFragmentByTag("rbExit") as CommonDialog
        dialog.requireView().findViewById<View>(R.id.tv_define)!!.performClick()
        waitFor("the logout") { choose.isFinishing }
        assertTrue(server.log().any { it.startsWith("GET user/login/logout") })
        // After the logout UserStore holds an empty token and the site id "0".
        assertEquals("", UserStore.instance.token)
        assertEquals("0", UserStore.instance.siteId)
    }

    /** Taps the lower half of a wheel n times, each tap one item on. */
    private fun turn(wheel: WheelView, n: Int) {
        // Each tap sends down and up at the same time and place, a tap with no move. Landing a
        // quarter of the height below the middle plus one pixel, it moves the wheel one item on.
        repeat(n) {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, wheel.height * 0.75f + 1, 0))
            }
        }
    }

    /** Waits for the picker the last tap opened, turns its wheels and confirms. */
    private fun pick(screen: Activity, vararg turns: Int) {
        // findViewById returns null until the picker is attached, so the wait also stands for the
        // picker opening.
        waitFor("the picker") { screen.window.decorView.findViewById<View>(R.id.tv_finish)?.isShown == true }
        turns.forEachIndexed { i, n ->
            val id = if (i == 0) R.id.options1 else R.id.options2
            turn(screen.window.decorView.findViewById(id)!!, n)
        }
        screen.window.decorView.findViewById<View>(R.id.tv_finish)!!.performClick()
        idle()
        // The finish click removes the picker from the decor view.
        assertTrue(screen.window.decorView.findViewById<View>(R.id.tv_finish) == null)
    }

    @Test
    fun aSiteWithChannelAndAreaIsCreatedAndOpensHomeAndOneWithoutAnAreaIsRefused() {
        // User C has no site, which is passed as "0".
        login("token-c", "0")
        val create = open(host(), "/createsite/show", CreateSiteActivity::class.java).get()
        val b = create.binding
        idle()
        // typed into the fields the screen shows for name and address
        create.findViewById<EditText>(com.elrivia.module_mine.R.id.etSiteName)!!.setText("王磊便利店")
        create.findViewById<EditText>(com.elrivia.module_mine.R.id.etAddress)!!.setText("浙江省杭州市西湖区文三路 100 号")
        // Submit checks the channel first and the area second; each missing field stops the submit
        // with a toast.
        b.tvSubmit.performClick()
        assertEquals("请选择渠道类型", toast())

        b.tvSiteName.performClick()
        // Two steps on the channel wheel choose the channel that is sent as field_id=3.
        pick(create, 2)
        assertEquals("教育培训", b.tvSiteName.text.toString())
        b.tvSubmit.performClick()
        assertEquals("请选择所在地区", toast())
        assertFalse(posted("union/site/creteSite"))

        b.tvName1.performClick()
        // Two steps on the province wheel and one on the city wheel give proid=440000 and
        // cityid=440300 in the request.
        pick(create, 2, 1)
        assertEquals("广东省 深圳市", b.tvName1.text.toString())
        show("create site", create)
        idle(1)
        b.tvSubmit.performClick()
        next(MainActivity::class.java)
        // single: exactly one create request was sent, since the refused attempts never reached
        // the server.
        val sent = server.log().single { it.startsWith("POST union/site/creteSite") }
        assertTrue(sent, sent.contains("site_name=王磊便利店") && sent.contains("field_id=3") && sent.contains("proid=440000") && sent.contains("cityid=440300"))
        // The new site, 20005, becomes current and the user's site count becomes 1.
        assertEquals("20005", UserStore.instance.siteId)
        assertEquals(1, UserStore.instance.siteCount)
        UserStore.instance.fetchSiteInfo()
        waitFor("the new site's info") { UserStore.instance.siteName == "王磊便利店" }
    }
}
