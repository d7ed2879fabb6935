/*
 * Walks the mine-module screens through routes and taps against the stub server. Each test checks
 * what the screens show, which requests the server logs, and the state the server then reports.
 * Each test logs in a known user, opens its screen with open(), which waits for the started intent
 * and builds that activity, and follows later taps with next() or waitFor. posted() and siteInfo()
 * read the server side directly, so a check does not depend on the screen that sent the request.
 * State that outlives a test, such as the Rx scheduler hook, the X5 flag and published versions,
 * is reset in tearDown or in a finally block.
 */
package com.telmebex.lianmeng

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import com.elrivia.module_common.R
import com.elrivia.module_common.core.login.LoginActivity
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.core.ui.pop.ChangeDomainPopup
import com.elrivia.module_common.core.ui.pop.ChoosePhotoPopup
import com.elrivia.module_common.core.ui.pop.UpdateVersionPop
import com.elrivia.module_common.core.ui.activity.WebViewActivity
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_mine.ui.activity.AccountSafeActivity
import com.elrivia.module_mine.ui.activity.CertificationActivity
import com.elrivia.module_mine.ui.activity.ChooseCerActivity
import com.elrivia.module_mine.ui.activity.ContractActivity
import com.elrivia.module_mine.ui.activity.ContractDeliveryActivity
import com.elrivia.module_mine.ui.activity.LogOffActivity
import com.elrivia.module_mine.ui.activity.PhoneActivity
import com.elrivia.module_mine.ui.activity.PhoneCodeActivity
import com.elrivia.module_mine.ui.activity.SetUpActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telmebex.lianmeng.AppTestSupport.Host
import com.telmebex.lianmeng.AppTestSupport.find
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.next
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.TbsReaderView
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.MainActivity
import com.telmebex.lianmeng.ui.activity.SplashActivity
import config.ServerDomain
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Certification, the contract, settings and account safety against the stand-in server. User A
 * (token-a) has site 20001, whose contract is 31001; B (token-b) has 20003, not certified yet;
 * C (token-c) is the account that gets cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationSettingsTest {
    /**
     * This is a getter, so every use fetches the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = useServer()

    @After
    fun tearDown() {
        // Removes the scheduler hook if a test stopped before removing it itself.
        RxJavaPlugins.reset()
        // The contract test turns X5 on, and later tests expect the web viewer.
        AppConfig.isX5Core = false
    }

    /** Opens a route as the app does (after the router's double-tap pause) and starts the screen. */
    private fun <T : Activity> open(path: String, type: Class<T>): ActivityController<T> {
        // A bare host activity gives the router a context to start from.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // One second of clock clears the router's double-tap pause before navigating.
        idle(1)
        AppRouter.navigate(host, path)
        return next(type)
    }

    /**
     * Null until a toast has been shown; each check reads only the latest toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The trailing space keeps a path from matching a longer path that begins with it.
     */
    private fun posted(path: String) = server.log().filter { it.startsWith("POST $path ") }

    /** What the server answers the site's own getSiteInfo, as the home screen reads it. */
    private fun siteInfo(token: String, siteId: String): JsonObject {
        // Asks the server directly, outside the app's client, so the answer reflects only what the
        // server stored.
        val connection = URL(server.baseUrl() + "union/site/getSiteInfo").openConnection() as HttpURLConnection
        // The token and site_id headers are set by hand because this request skips the app's
        // interceptor.
        connection.setRequestProperty("token", token)
        connection.setRequestProperty("site_id", siteId)
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /**
     * The server logs each code it sends; the code is whatever follows the last ': ' on the latest
     * line for that phone.
     */
    private fun codeSentTo(phone: String) = server.log().last { it.startsWith("SMS code for $phone") }.substringAfterLast(": ")

    /** Picks an image for the slot through the photo popup and the system picker. */
    private fun pickImage(screen: CertificationActivity, slot: View) {
        slot.performClick()
        // Choosing the album in the photo popup starts the system picker for a result.
        find(screen.window.decorView, ChoosePhotoPopup::class.java)!!.findViewById<TextView>(R.id.tvAlbum)!!.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // An 8 by 8 PNG written to a temp file is the image the picker returns.
        val image = File.createTempFile("idcard", ".png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers that file's uri as the picker's result, and the screen puts it into the tapped
        // slot.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    // ---- certification

    @Test
    fun aPersonalCertificationIsCheckedThenGoesUnderReviewAndShowsReadOnly() {
        // User B's site is not certified yet, so the personal path is open.
        login("token-b", "20003")
        val choose = open("/choosecer/show", ChooseCerActivity::class.java).get()
        // Next stays disabled until a certification type is picked.
        assertFalse(choose.binding.tvNext.isEnabled)
        choose.binding.llPersonal.performClick()
        assertTrue(choose.binding.tvNext.isEnabled)
        // A second of clock so the tap is not taken for a double tap.
        idle(1)
        choose.binding.tvNext.performClick()
        val form = next(CertificationActivity::class.java).get()
        show("personal certification", form)

        // The app's checks run before any upload: here the ID photos are missing.
        form.binding.etPhone.setText("李芳")
        // Going by the request checked below, etPhone is sent as name, etCode as idcard_number and
        // etIdCard as bank_cardno.
        form.binding.etCode.setText("310104199001011234")
        form.binding.etRealName.setText("中国银行上海徐汇支行")
        form.binding.etIdCard.setText("6216601234567890")
        form.binding.btnSubmit.performClick()
        // With neither ID photo picked, the submit stops at a toast.
        assertEquals("请上传身份证照片", toast())
        pickImage(form, form.binding.ivFront)
        form.binding.btnSubmit.performClick()
        // One photo is still not enough; both sides are required.
        assertEquals("请上传身份证照片", toast())
        // The check runs before any upload, so nothing has reached the server.
        assertTrue(posted("misc/upload/add").isEmpty())

        pickImage(form, form.binding.ivBack)
        form.binding.btnSubmit.performClick()
        // With both photos picked, the submit uploads them and then posts the form; waitFor covers
        // these network round trips.
        waitFor("the certification to be accepted") { toast() == "提交成功" }
        // One upload per photo, then exactly one personal request.
        assertEquals(2, posted("misc/upload/add").size)
        val sent = posted("union/site/personal").single()
        assertTrue(sent, sent.contains("name=李芳") && sent.contains("idcard_number=310104199001011234") && sent.contains("bank_cardno=6216601234567890"))
        // The image fields carry server paths under files/.
        assertTrue(sent, sent.contains("idcard_img1=files/") && sent.contains("idcard_img2=files/"))
        // Runs the posted tasks so both screens can finish.
        idle()
        assertTrue(form.isFinishing)
        // The type chooser closes along with the form.
        assertTrue(choose.isFinishing)
        // The home screen's task row reads the site's state: 1 is under review.
        assertEquals(1, siteInfo("token-b", "20003").getAsJsonObject("data").get("state").asInt)

        // type=2 with check=1 opens the same screen, read-only, over the submitted record.
        val view = open("yiyun://yiyunapp/certification/show?type=2&check=1", CertificationActivity::class.java).get()
        // The record loads over the network, so the test waits for the name to fill in.
        waitFor("the submitted record") { view.binding.etPhone.text.toString() == "李芳" }
        show("operator info", view)
        assertEquals("运营者信息", view.activityBaseBinding.titleText.text.toString())
        assertEquals("310104199001011234", view.binding.etCode.text.toString())
        assertEquals("中国银行上海徐汇支行", view.binding.etRealName.text.toString())
        // The card number is shown in groups: its 16 digits become 3 + 4 + 4 + 4 + 1, the same
        // grouping as the phone field's 3 + 4 + 4.
        assertEquals("621 6601 2345 6789 0", view.binding.etIdCard.text.toString())
        // In read-only mode the fields take no focus and the submit button is gone.
        assertFalse(view.binding.etPhone.isFocusable)
        assertEquals(View.GONE, view.binding.btnSubmit.visibility)
        for (image in listOf(view.binding.ivFront, view.binding.ivBack)) {
            // Both photos load from the server's files, not from the local picks.
            val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
            assertTrue(request, request.contains("model=${server.baseUrl()}files/"))
        }
    }

    // ---- contract

    @Test
    fun theContractIsDownloadedAndShownAndItsEmailAndExpressNumberAreKept() {
        login("token-a", "20001")
        // The download writes to storage, so the permissions it checks are granted first.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // contract_state=0 matches the server's starting state; it becomes 1 after the e-mail and
        // 2 after the express number.
        val contract = open("yiyun://yiyunapp/contract/show?contract_state=0", ContractActivity::class.java).get()
        // No X5 core here: the downloaded contract is shown through the web viewer.
        waitFor("the contract viewer") { contract.binding.webView.visibility == View.VISIBLE }
        assertEquals("合同预览", contract.activityBaseBinding.titleText.text.toString())
        val fileUrl = "${server.baseUrl()}files/contract-31001.pdf"
        // The platform WebView is the first child of the binding's webView container.
        val web = contract.binding.webView.getChildAt(0) as android.webkit.WebView
        // The page is a bundled asset viewer that gets the file's url as its query string.
        assertEquals("file:///android_asset/index.html?$fileUrl", shadowOf(web).lastLoadedUrl)
        // Exactly one file is saved under the app's downloads, in download/mylm, and it holds the
        // server's bytes.
        val saved = File(contract.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "download/mylm").listFiles()!!.single()
        assertArrayEquals(URL(fileUrl).readBytes(), saved.readBytes())
        assertEquals(View.VISIBLE, contract.binding.llBottom.visibility)

        // Where the X5 core is ready the same file opens in its document viewer.
        AppConfig.isX5Core = true
        // A second screen on the same route now embeds the document viewer.
        val reader = open("yiyun://yiyunapp/contract/show?contract_state=0", ContractActivity::class.java).get()
        waitFor("the document viewer") { find(reader.binding.llContent, TbsReaderView::class.java) != null }
        // The viewer's text shows the file type and the saved file's size, so it opened the same
        // download.
        assertTrue(find(reader.binding.llContent, TextView::class.java)!!.text.contains(".pdf\npdf, ${saved.length()} bytes"))

        // Tapping attachment asks for an e-mail address in a dialog.
        contract.binding.tvAttachment.performClick()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming while the box is empty is refused on the device: a toast, and no request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("请输入合适的邮箱地址", toast())
        assertTrue(posted("union/site/contractEmail").isEmpty())
        contract.binding.tvAttachment.performClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.editText)!!.text = "zhang.xm@example.com"
        // A valid address is sent; the server logs the mail and moves the contract to state 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the e-mail") { toast() == "邮件发送成功" }
        assertTrue(server.log().contains("Contract 31001 (contract-31001.pdf) mailed to zhang.xm@example.com"))
        assertEquals(1, siteInfo("token-a", "20001").getAsJsonObject("data").get("contract_state").asInt)

        // The clock moves past the double-tap pause before the next tap.
        idle(1)
        contract.binding.tvDelivery.performClick()
        val delivery = next(ContractDeliveryActivity::class.java).get()
        show("contract delivery", delivery)
        // Submit stays disabled until the name and the tracking number are filled in.
        assertFalse(delivery.binding.tvSubmit.isEnabled)
        delivery.binding.etName1.setText("杭州晓明教育科技有限公司")
        delivery.binding.etTracking.setText("SF1234567890")
        assertTrue(delivery.binding.tvSubmit.isEnabled)
        delivery.binding.tvSubmit.performClick()
        waitFor("the express number") { toast() == "提交成功" }
        val sent = posted("union/site/contractExpress").single()
        // The request names both the contract and the express number.
        assertTrue(sent, sent.contains("contract_id=31001") && sent.contains("express_no=SF1234567890"))
        assertTrue(delivery.isFinishing)
        // Recording the express number moves the contract to state 2.
        assertEquals(2, siteInfo("token-a", "20001").getAsJsonObject("data").get("contract_state").asInt)
    }

    // ---- settings

    @Test
    fun settingsShowTheVersionCheckAndClearingTheCacheLeavesNothing() {
        login("token-a", "20001")
        val context = RuntimeEnvironment.getApplication()
        // Puts 300 KiB in glide's cache folder so the settings have a size to show: 300 × 1024 =
        // 307200 bytes, about 0.29 MiB, shown rounded as 0.3M.
        File(context.cacheDir, "glide").mkdirs()
        File(context.cacheDir, "glide/page.bin").writeBytes(ByteArray(300 * 1024))
        val setUp = open("/setup/show", SetUpActivity::class.java).get()
        // The version label comes from the app itself, while the update row waits for the server's
        // version check.
        assertEquals("版本号：V1.0.0", setUp.binding.tvItem8.text.toString())
        assertEquals("0.3M", setUp.binding.tvItem1.text.toString())
        waitFor("the version check") { setUp.binding.tvItem3.text.toString() == "已是最新版本" }
        show("settings", setUp)
        // With no newer version, the version row opens no update popup.
        setUp.binding.llItem1.performClick()
        idle()
        assertNull(find(setUp.window.decorView, UpdateVersionPop::class.java))

        setUp.binding.llItem3.performClick()
        idle()
        // The clear-cache confirmation is a CommonDialog fragment found by its tag, with its
        // cancel button hidden.
        val dialog = setUp.supportFragmentManager.findFragmentByTag("llClearCache") as CommonDialog
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tv_cancel)!!.visibility)
        // Confirming empties the whole cache directory, not just glide's folder, and the row then
        // shows 0.0M.
        dialog.requireView().findViewById<TextView>(R.id.tv_define)!!.performClick()
        assertEquals("0.0M", setUp.binding.tvItem1.text.toString())
        assertTrue(context.cacheDir.listFiles()!!.isEmpty())

        // The links open the server's pages, each with its title.
        for ((link, title) in listOf(setUp.binding.llItem5 to "用户服务协议", setUp.binding.llItem6 to "隐私政策", setUp.binding.llItem7 to "关于我们")) {
            // Each link tap needs the double-tap pause to pass first.
            idle(1)
            link.performClick()
            val page = next(WebViewActivity::class.java).get()
            // The binding's web view wraps a platform WebView, whose shadow gives the url it last
            // loaded.
            val url = shadowOf(page.binding.webView.view as android.webkit.WebView).lastLoadedUrl
            // The page is fetched again from the server and its title is checked.
            assertTrue(url, URL(url).readText().contains("<title>$title</title>"))
        }
    }

    @Test
    fun aNewerVersionIsOfferedOnStartAndInSettingsThenDownloadedAndInstalled() {
        login("token-a", "20001")
        // A fixed 100 KiB byte pattern, so the saved file can be compared byte for byte.
        val apk = ByteArray(100 * 1024) { (it * 31 % 251).toByte() }
        // Publishes a newer version with this APK; the finally block withdraws it so later tests
        // see no update.
        server.publishVersion(2, "1.1.0", "联盟 V1.1.0", "修复已知问题", apk)
        try {
            // Starting the home screen the way the splash route does, with index "0", runs the
            // update check on start.
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", "0")
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            waitFor("the update popup on start") { find(main.window.decorView, UpdateVersionPop::class.java) != null }
            val onStart = find(main.window.decorView, UpdateVersionPop::class.java)!!
            // The popup's first two texts are the version title and its notes.
            assertEquals(listOf("联盟 V1.1.0", "修复已知问题"), AppTestSupport.texts(onStart).take(2))
            // Forgets the intents the home screen started, so next() inside open() finds the
            // settings route.
            app.clearNextStartedActivities()

            val setUp = open("/setup/show", SetUpActivity::class.java).get()
            // With a newer version published, the row offers an immediate update.
            waitFor("the version check") { setUp.binding.tvItem3.text.toString() == "立即更新" }
            setUp.binding.llItem1.performClick()
            waitFor("the update popup") { find(setUp.window.decorView, UpdateVersionPop::class.java) != null }
            val popup = find(setUp.window.decorView, UpdateVersionPop::class.java)!!
            show("update", setUp)
            assertEquals("联盟 V1.1.0", popup.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
            // The cancel button is hidden for this update.
            assertEquals(View.GONE, popup.findViewById<View>(R.id.tvCancel)!!.visibility)

            // The update asks for storage first; the download starts once it is granted.
            popup.findViewById<View>(R.id.tvUpdate)!!.performClick()
            // Tapping update asked for storage; the test grants it and reports the result by hand,
            // since no real dialog answers.
            val asked = shadowOf(setUp).lastRequestedPermission
            assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            app.grantPermissions(*asked.requestedPermissions)
            // IntArray fills with 0, which is PackageManager.PERMISSION_GRANTED, so every
            // permission reads as granted.
            setUp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            // The installer is started with ACTION_VIEW once the download ends.
            waitFor("the installer") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", app.nextStartedActivity.type)
            // The progress bar has moved and the button now invites installing.
            waitFor("the progress") { popup.findViewById<android.widget.ProgressBar>(R.id.progressBar)!!.progress > 0 }
            assertEquals("下载完成，点击安装", popup.findViewById<TextView>(R.id.btUpdate)!!.text.toString())
            val saved = File(setUp.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/mylm").listFiles()!!.single()
            // The saved name begins with mylm_ followed by the version.
            assertTrue(saved.name.startsWith("mylm_1.1.0_"))
            assertArrayEquals(apk, saved.readBytes())
        } finally {
            server.withdrawVersion(2)
        }
    }

    @Test
    fun anUpdateWithNoLinkKeepsItsButtonsAndOneWhoseApkIsMissingInstallsNothing() {
        login("token-a", "20001")
        // Publishes a version whose APK link is the given file name, then opens settings and taps
        // update, granting storage only if the screen asked for it.
        fun download(file: String): UpdateVersionPop {
            server.publishVersion(2, "1.1.0", "联盟 V1.1.0", "修复已知问题", file)
            val setUp = open("/setup/show", SetUpActivity::class.java).get()
            waitFor("the version check") { setUp.binding.tvItem3.text.toString() == "立即更新" }
            setUp.binding.llItem1.performClick()
            waitFor("the update popup") { find(setUp.window.decorView, UpdateVersionPop::class.java) != null }
            val popup = find(setUp.window.decorView, UpdateVersionPop::class.java)!!
            popup.findViewById<View>(R.id.tvUpdate)!!.performClick()
            // Null when this screen asked for nothing, so no grant is needed.
            shadowOf(setUp).lastRequestedPermission?.let {
                app.grantPermissions(*it.requestedPermissions)
                setUp.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
            }
            return popup
        }
        try {
            // An empty file name gives no download link: a toast appears, and the popup keeps its
            // buttons visible.
            val noLink = download("")
            assertEquals("未获取到下载链接", toast())
            assertEquals(View.VISIBLE, noLink.findViewById<View>(R.id.linearLayout)!!.visibility)
            // Withdrawn before download() publishes version 2 again.
            server.withdrawVersion(2)

            // The server answers 404 for the APK: the user is told, and no installer starts.
            val missing = download("lianmeng-missing.apk")
            // The failed download shows up as the unknown-error toast.
            waitFor("the failure") { toast() == "未知错误" }
            idle()
            // The popup is removed from the window after the failure.
            assertNull(missing.parent)
            // Drains every started intent and checks that none of them is the installer.
            assertFalse(generateSequence { app.nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })
        } finally {
            server.withdrawVersion(2)
        }
    }

    @Test
    fun switchingTheDomainPointsTheAppAtTheOtherServerAndRestartsIt() {
        login("token-a", "20001")
        val setUp = open("/setup/show", SetUpActivity::class.java).get()
        // The domain row is visible here, so the popup can be reached.
        assertEquals(View.VISIBLE, setUp.binding.llItem4.visibility)
        setUp.binding.llItem4.performClick()
        val popup = find(setUp.window.decorView, ChangeDomainPopup::class.java)!!
        idle()
        // Taps the popup's first server, which the values checked next show to be the test one.
        find(popup, RecyclerView::class.java)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The choice is kept in MMKV as the url and the name, under the same url key that
        // defaultBaseUrl reads.
        assertEquals(ServerDomain.TEST.toString(), MMKV.defaultMMKV().decodeString("app_domain_url"))
        assertEquals("TEST", MMKV.defaultMMKV().decodeString("app_domain"))
        // Switching servers logs the user out.
        assertEquals("", UserStore.instance.token)
        // The restart is posted, so a second of clock lets it run.
        idle(1)
        val restart = app.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // CLEAR_TASK drops the old screens, and the shadow records that the process was killed.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The restarted app reads the chosen server.
        assertEquals(ServerDomain.TEST.toString(), urls.UrlConfig.defaultBaseUrl())
    }

    // ---- account safety

    @Test
    fun aNewPhoneIsBoundWithItsCodeAfterTheServerRefusesAWrongOne() {
        // User B logs in on site 20002 with a known current phone.
        login("token-b", "20002")
        UserStore.instance.phone = "13800000002"
        val safe = open("/accountsafe/show", AccountSafeActivity::class.java).get()
        // The account screen shows the stored phone.
        assertEquals("13800000002", safe.binding.phoneText.text.toString())
        idle(1)
        safe.binding.firstLayout.performClick()
        val phone = next(PhoneActivity::class.java).get()
        assertEquals("更换手机号", phone.activityBaseBinding.titleText.text.toString())

        // The app's phone check: 13 characters enable the button, a number not starting with 1 is refused.
        phone.binding.etPhone.setText("29000000002")
        // Eleven digits plus two spaces make 13 characters, which enables the button; the number
        // starting with 2 is still refused when tapped.
        assertTrue(phone.binding.rbSendCode.isEnabled)
        phone.binding.rbSendCode.performClick()
        assertEquals("请输入正确的手机号", toast())
        phone.binding.etPhone.setText("13900000002")
        // A valid number is formatted 3 + 4 + 4 as it is typed.
        assertEquals("139 0000 0002", phone.binding.etPhone.text.toString())
        // A second of clock so the tap is not taken for a double tap.
        idle(1)
        phone.binding.rbSendCode.performClick()

        // The countdown runs on a clock the test moves.
        val clock = TestScheduler()
        // The computation scheduler resolves to the test clock only while the code screen is being
        // created, so its countdown runs on that clock. The reset right after leaves later Rx work
        // on real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val code = next(PhoneCodeActivity::class.java).get()
        RxJavaPlugins.reset()
        // The send-code request for a phone change carries type=2.
        assertTrue(posted("user/login/sendCode").single { it.contains("phone=13900000002") }.contains("type=2"))
        assertEquals("139 0000 0002", code.binding.tvCipher.text.toString())
        // Runs the ticks due at time zero, so the label shows 60 seconds and can't be tapped.
        clock.triggerActions()
        idle()
        assertEquals("重新发送（60s）", code.binding.tvTitle.text.toString())
        assertFalse(code.binding.tvTitle.isClickable)

        val right = codeSentTo("13900000002")
        // Picks a code that differs from the one sent: 111111 if the right code is 000000, else
        // 000000.
        code.binding.etCode.setText(if (right == "000000") "111111" else "000000")
        assertTrue(code.binding.btnSendCode.isEnabled)
        code.binding.btnSendCode.performClick()
        // The server refuses the code, and the screen stays open for another try.
        waitFor("the server's answer") { toast() == "验证码错误" }
        assertFalse(code.isFinishing)

        // Resending is offered when the countdown ends and starts it again.
        clock.advanceTimeBy(61, TimeUnit.SECONDS)
        // Advancing 61 seconds passes the 60-second countdown, so resending becomes possible.
        idle()
        assertEquals("重新发送", code.binding.tvTitle.text.toString())
        assertTrue(code.binding.tvTitle.isClickable)
        code.binding.tvTitle.performClick()
        // Resending is a real request, so the test waits for the new countdown, then checks that
        // the server got a second code request.
        waitFor("the countdown to start again") { code.binding.tvTitle.text.toString() == "重新发送（60s）" }
        assertEquals(2, posted("user/login/sendCode").count { it.contains("phone=13900000002") })

        // The latest code sent is the right one.
        code.binding.etCode.setText(codeSentTo("13900000002"))
        code.binding.btnSendCode.performClick()
        waitFor("the phone change") { toast() == "更换手机号成功" }
        idle()
        // Both the code screen and the phone screen close, and the account screen shows the new
        // number.
        assertTrue(code.isFinishing)
        assertTrue(phone.isFinishing)
        assertEquals("139 0000 0002", safe.binding.phoneText.text.toString())
    }

    @Test
    fun cancellingTheAccountNeedsTheAgreementThenItsCodeAndLogsOut() {
        // User C's session, with site 0.
        login("token-c", "0")
        val logOff = open("/logoff/show", LogOffActivity::class.java).get()
        show("log off", logOff)
        // Tapping next without agreeing shows the please-agree toast and starts nothing.
        logOff.binding.rbNext.performClick()
        assertEquals(logOff.getString(R.string.str_please_agree_service), toast())
        idle(1)
        // Checked after a second of clock, so a route held back by the double-tap pause would have
        // shown up.
        assertNull(app.peekNextStartedActivity())

        logOff.binding.checkbox.isChecked = true
        logOff.binding.rbNext.performClick()
        val phone = next(PhoneActivity::class.java).get()
        // When reached from cancellation, the phone screen shows its cancellation tip.
        assertEquals("注销后将无法恢复", phone.binding.tvTips.text.toString())
        phone.binding.etPhone.setText("13800000003")
        idle(1)
        phone.binding.rbSendCode.performClick()
        val code = next(PhoneCodeActivity::class.java).get()
        // The send-code request for cancellation carries type=1, not the type=2 of a phone change.
        assertTrue(posted("user/login/sendCode").single { it.contains("phone=13800000003") }.contains("type=1"))
        code.binding.etCode.setText(codeSentTo("13800000003"))
        idle(1)
        code.binding.btnSendCode.performClick()
        // Confirming with the right code cancels the account, clears the token and routes to
        // login.
        waitFor("the login screen") { app.peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals("", UserStore.instance.token)
        // The server received exactly one cancel request, for that phone.
        assertTrue(posted("user/account/cancel").single().contains("phone=13800000003"))
        // The account is gone: its session no longer works.
        assertEquals(-100000, siteInfo("token-c", "0").get("code").asInt)
    }
}
