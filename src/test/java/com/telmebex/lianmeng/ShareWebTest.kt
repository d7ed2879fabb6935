/*
 * Robolectric tests, run as the user logged in on site 20004, that drive the home screen's poster,
 * work sharing and mini program launches, and that open links through AppRouter against the test
 * server. home() builds MainActivity and returns once the server log shows the site info request.
 * openPoster grants storage and taps operation 2, then waits for the share popup's card.
 * installWeChat writes an IWXAPI proxy into the static WxApi.api field so that sent requests pile
 * up in sent, and tearDown writes null back. Popups are found among the decor view's children, so
 * an empty list means the popup has been dismissed.
 */
package com.telmebex.lianmeng

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.router.RouterCallback
import com.elrivia.module_common.core.ui.activity.FilePreviewActivity
import com.elrivia.module_common.core.ui.activity.WebViewActivity
import com.elrivia.module_common.core.ui.pop.SharePopup
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_main.R
import com.elrivia.module_main.ui.fragment.MainFragment
import com.elrivia.module_main.ui.fragment.WorkListFragment
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.MainActivity
import com.telmebex.lianmeng.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy

/**
 * Sharing on the certified site 20004 (the site poster, works as mini program cards, opening the mini program) and the web
 * screens (an http link, a file link), against the stand-in server. WeChat is not installed here;
 * where a test needs it, it puts in an IWXAPI that answers as an installed WeChat and keeps what it
 * is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ShareWebTest {
    /**
     * A getter, so each use shadows the current application again; grantPermissions and
     * nextStartedActivity both go through it.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Requests that the proxy's sendReq received, in order; tests clear it before each step so
     * that single() sees only that step's request.
     */
    private val sent = ArrayList<BaseReq>()

    @Before
    fun setUp() {
        useServer()
        UserStore.instance.isPrivacyAgreed = true
        // The site id given here is the one the asserted mini program paths carry as
        // site_id=20004.
        login("token-d", "20004")
    }

    @After
    fun tearDown() = setWeChat(null)

    private fun setWeChat(api: IWXAPI?) {
        // The field is private and static, hence isAccessible and a null receiver in set.
        wechat.WxApi::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, api)
    }

    /** WeChat as if installed: requests are kept, and a callback intent carries a share response. */
    private fun installWeChat() {
        // sendReq answers with sent.add's true as its boolean result; handleIntent rebuilds a
        // SendMessageToWX.Resp from the intent's extras, hands it to the handler's onResp and
        // answers true; every other method answers null.
        setWeChat(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> sent.add(args[0] as BaseReq)
                "handleIntent" -> (args[1] as IWXAPIEventHandler).onResp(SendMessageToWX.Resp((args[0] as Intent).extras)).let { true }
                else -> null
            }
        } as IWXAPI)
    }

    private fun home(): Pair<MainActivity, MainFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Polls until the server has logged a GET of union/site/getSiteInfo, so the home page has
        // asked for its site before the test goes on.
        waitFor("the home page's site") { server.log().any { it.startsWith("GET union/site/getSiteInfo") } }
        idle(1)
        // single() throws unless exactly one MainFragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    private fun tapOperation(home: MainFragment, position: Int) {
        val list = home.binding.layoutMainTop.operationList
        // The holder is null when that position is not laid out, and the !! then fails the test;
        // position 1 launches the site's home and 2 opens the poster.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun popups(activity: AppCompatActivity): List<SharePopup> =
        (activity.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }.filterIsInstance<SharePopup>()

    /** Opens the poster as a user who allowed storage. */
    private fun openPoster(main: MainActivity, home: MainFragment): SharePopup {
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        useServer()
        tapOperation(home, 2)
        waitFor("the share popup") { popups(main).isNotEmpty() }
        val popup = popups(main).single()
        // The poster is ready once the clImg card is visible, not merely once the popup exists.
        waitFor("the poster card") { popup.findViewById<View>(com.elrivia.module_common.R.id.clImg)!!.visibility == View.VISIBLE }
        idle(1)
        return popup
    }

    @Test
    fun thePosterOpensOneSharePopupWhoseWeChatNeedsTheAppAndWhoseSaveStoresTheCard() {
        val (main, home) = home()
        val popup = openPoster(main, home)
        assertTrue(server.log().any { it.startsWith("GET union/site/getPoster") })
        show("poster", main)
        popup.findViewById<View>(com.elrivia.module_common.R.id.tvWX)!!.performClick()
        // No proxy is installed in this test, so tapping WeChat must show the toast asking for the
        // app.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        idle()
        // The popup is gone after that tap.
        assertTrue(popups(main).isEmpty())

        // Saving puts the card (poster and code) into the pictures as a JPEG.
        val resolver = shadowOf(main.contentResolver)
        val stored = ByteArrayOutputStream()
        // Robolectric's content resolver hands out this stream when the save opens the images item
        // with id 1, so whatever is written lands in stored.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), stored)
        openPoster(main, home).findViewById<View>(com.elrivia.module_common.R.id.tvSaveImg)!!.performClick()
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // single() requires that the save inserts exactly one row.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // A non-null bitmap shows that real image bytes were written, not just a row.
        assertNotNull(BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size()))
    }

    @Test
    fun aWorkIsSharedAsTheServersMiniProgramCardAndACancelIsNoSuccess() {
        installWeChat()
        val (main, home) = home()
        // The first WorkListFragment among the home's child fragments supplies the list whose
        // first row is shared.
        val works = home.childFragmentManager.fragments.filterIsInstance<WorkListFragment>().first()
        val list = works.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("the works") { list.adapter!!.itemCount > 0 }
        idle(1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvShare)!!.performClick()
        waitFor("the request to WeChat") { sent.isNotEmpty() }
        // The share request carries topic_type=2 and topic_id=353, and the same 353 appears as
        // id=353 in the card's path.
        assertTrue(server.log().any { it.startsWith("GET union/site/share") && it.contains("topic_type=2") && it.contains("topic_id=353") })
        val message = (sent.single() as SendMessageToWX.Req).message
        val card = message.mediaObject as WXMiniProgramObject
        assertEquals("gh_5a1c0e7d2b04", card.userName)
        assertEquals("pages/video/index?id=353&site_id=20004", card.path)
        assertEquals("儿童近视防控（第53期）", message.title)
        // The card must carry a thumbnail.
        assertTrue(message.thumbData.isNotEmpty())

        // The popup's listener hears WeChat's answer through the callback screen.
        fun answer(code: Int) {
            ShadowLog.clear()
            // The response is written into the extras and WXEntryActivity is built with them; its
            // handleIntent goes through the proxy, which rebuilds the Resp and delivers it to the
            // popup's listener. The log is cleared first so that the checks below see only this
            // answer.
            val extras = Bundle().also { SendMessageToWX.Resp().apply { errCode = code }.toBundle(it) }
            Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(extras)).setup()
        }
        sent.clear()
        val popup = openPoster(main, home)
        popup.findViewById<View>(com.elrivia.module_common.R.id.tvWX)!!.performClick()
        waitFor("the poster request") { sent.isNotEmpty() }
        // The poster goes out as an image, unlike a work, which goes out as a mini program card.
        assertTrue((sent.single() as SendMessageToWX.Req).message.mediaObject is WXImageObject)
        answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(ShadowLog.getLogs().any { it.msg == "onCancel: " })
        // A cancel must log onCancel and must not also log onSuccess.
        assertFalse(ShadowLog.getLogs().any { it.msg == "onSuccess: " })
        answer(BaseResp.ErrCode.ERR_OK)
        assertTrue(ShadowLog.getLogs().any { it.msg == "onSuccess: " })

        // A row opens the work's page, and the home's preview the site's home, in the mini program.
        sent.clear()
        useServer()
        // Tapping the row itself rather than its share button launches the mini program at the
        // same path the share card used.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the work's page") { sent.isNotEmpty() }
        assertEquals("pages/video/index?id=353&site_id=20004", (sent.single() as WXLaunchMiniProgram.Req).path)
        sent.clear()
        useServer()
        // No waitFor follows this tap, so the launch request must already be in sent when the
        // click returns.
        tapOperation(home, 1)
        val launch = sent.single() as WXLaunchMiniProgram.Req
        assertEquals("gh_5a1c0e7d2b04" to "pages/index/index?site_id=20004", launch.userName to launch.path)
    }

    @Test
    fun aCallLinkTheRouterDoesNotOpenGoesToTheCallersCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val other = ArrayList<String>()
        // This call link is not a native route, so it goes to onOtherRoute, which here records the
        // path and the bundle's name, as in "/open_app a".
        AppRouter.navigateWithCallback(host, "yiyun://call/open_app?name=a", object : RouterCallback {
            override fun onNativeRoute(context: Context?, path: String, isShow: Boolean, bundle: Bundle?) = Unit
            override fun onLoginRequired(context: Context?) = Unit
            override fun onOtherRoute(context: Context?, path: String, bundle: Bundle?, extra: String) { other.add("$path ${bundle?.getString("name")}") }
            override fun onError(context: Context?, message: String) = Unit
            override fun onArrival(context: Context?, postcard: Postcard?) = Unit
        })
        assertEquals(listOf("/open_app a"), other)
    }

    @Test
    fun anHttpLinkOpensTheWebPageWithItsTitleAndAFileLinkItsPreview() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val link = "${server.baseUrl()}h5/agreement"
        AppRouter.navigate(host, link)
        // Robolectric does not start activities itself, so the intent the router started is taken
        // from nextStartedActivity and the activity is built by hand.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, app.nextStartedActivity).setup().get()
        val web = page.binding.webView.view as android.webkit.WebView
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView fetches nothing, so the title is read from the page over URL and
        // handed to the chrome client as the page would report it.
        val title = Regex("<title>(.*)</title>").find(URL(link).readText())!!.groupValues[1]
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, title)
        // The activity shows the received title in its title bar.
        assertEquals("用户服务协议", page.activityBaseBinding.titleText.text.toString())
        show("h5", page)

        useServer()
        val file = "${server.baseUrl()}files/logo-20001.png"
        // A file link carries fileName and fileUrl; the preview takes its title from fileName and
        // loads fileUrl in its WebView.
        AppRouter.navigate(host, "yiyun://yiyunapp/file/show?fileName=营业执照&fileUrl=$file")
        val preview = Robolectric.buildActivity(FilePreviewActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("营业执照", preview.activityBaseBinding.titleText.text.toString())
        assertEquals(file, shadowOf(preview.binding.webView.view as android.webkit.WebView).lastLoadedUrl)
    }
}
