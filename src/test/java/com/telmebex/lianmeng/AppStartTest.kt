/*
 * Drives SplashActivity through Robolectric against the stub server. Each test launches the
 * screen, taps it or moves the paused main looper clock, then checks the UI, the stored user and
 * the next started activity. setUp points the app at the server before every test. waitFor polls
 * while network work finishes on other threads, and idle advances the clock that the countdown
 * runs on. The private send helper runs requests straight through HttpClient, so the test can
 * check what the server logs.
 */
package com.telmebex.lianmeng

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.RequestCallback
import com.elrivia.module_common.core.net.request.BaseRequest
import com.elrivia.module_common.core.net.request.GetRequest
import com.elrivia.module_common.core.net.request.JsonRequest
import com.elrivia.module_common.core.net.request.UploadRequest
import com.elrivia.module_common.utils.UserStore
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.SplashActivity
import http.HttpClient
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import java.net.ServerSocket

/**
 * The start job, from the launcher activity against the stand-in server: privacy consent, the
 * splash countdown and its ad, and the login-or-home decision. `mvn test -Dtest=AppStartTest`
 * is also the README's way to run the app; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = useServer()

    /**
     * setup() runs create, start and resume, so when it returns the screen is shown and its first
     * tasks are posted.
     */
    private fun launch(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java).setup()

    @Test
    fun firstStartAsksForPrivacyConsentAndDecliningClosesTheApp() {
        val splash = launch().get()
        val decline = splash.findViewById<TextView>(com.elrivia.module_common.R.id.tvCancel)!!
        show("first start", splash)
        assertTrue(decline.isShown)
        // Declining finishes the splash without recording consent.
        decline.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserStore.instance.isPrivacyAgreed)
    }

    @Test
    fun acceptingStartsTheCountdownAndTheFetchedAdShowsOnTheNextStart() {
        val splash = launch().get()
        splash.findViewById<TextView>(com.elrivia.module_common.R.id.tvDefine)!!.performClick()
        assertTrue(UserStore.instance.isPrivacyAgreed)
        val skip = splash.findViewById<TextView>(R.id.tvSkip)!!
        idle(1)
        show("after consent", splash)
        assertEquals(View.VISIBLE, skip.visibility)
        // After one idle second the label must read the skip text, then two spaces, then a 3 or a
        // 4, so either count is accepted.
        assertTrue(skip.text.toString(), skip.text.matches(Regex("跳过 {2}[34]")))
        // home/startup/get is stored for the next start once its picture has loaded.
        waitFor("the ad to be stored") { UserStore.instance.splashAd.contains("ad1.png") }

        val next = launch().get()
        waitFor("the stored ad picture") { next.findViewById<ImageView>(R.id.ivSplashAd)!!.drawable != null }
        // The stored ad's picture is what the splash loads now, not the bundled one.
        val request = next.findViewById<ImageView>(R.id.ivSplashAd)!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // Glide keeps its request in the view tag, and the tag's text names the loaded model:
        // here, the server's copy of the ad picture.
        assertTrue(request.toString(), request.toString().contains("model=${server.baseUrl()}files/ad1.png"))
        show("next start", next)
    }

    @Test
    fun skipOrCountdownEndLeadsToLoginOrTheRouteForTheSiteCount() {
        // Consent is set up front, so every case skips the dialog and goes straight to the
        // countdown.
        UserStore.instance.isPrivacyAgreed = true
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // token -> the screen it leads to; user A has one site, B two, C none; no token asks for login
        val cases = listOf(
            "" to "com.elrivia.module_common.core.login.LoginActivity",
            "token-a" to "com.telmebex.lianmeng.ui.activity.MainActivity",
            "token-b" to "com.elrivia.module_mine.ui.activity.ChooseSiteActivity",
            "token-c" to "com.elrivia.module_mine.ui.activity.CreateSiteActivity"
        )
        for ((token, screen) in cases) {
            // Each case starts from a cleared user, so a site chosen in an earlier case can't
            // carry over.
            UserStore.instance.clearUser()
            UserStore.instance.token = token
            // Drains the intents started in earlier cases, so the wait below sees only this
            // launch's route.
            while (app.nextStartedActivity != null) Unit
            val splash = launch().get()
            // User A waits out the countdown on five seconds of clock, and the others tap skip, so
            // both ways off the splash are covered.
            if (token == "token-a") idle(5) else splash.findViewById<TextView>(R.id.tvSkip)!!.performClick()
            waitFor("the route for '$token'") { app.peekNextStartedActivity() != null }
            val started = app.nextStartedActivity
            println("[decision] token '$token' -> ${started.component?.className}")
            assertEquals(screen, started.component?.className)
            if (token == "token-a") {
                // Routing user A, who has one site, stores that site and opens the home screen
                // with index "0".
                assertEquals("20001", UserStore.instance.siteId)
                assertEquals("0", started.getStringExtra("index"))
            }
            // With no token the splash is not checked for finishing; every logged-in route must
            // close it.
            if (token.isNotEmpty()) assertTrue(splash.isFinishing)
            // A second of clock between cases keeps the next launch clear of the router's
            // double-tap pause.
            idle(1)
        }
    }

    /** Runs a request the way the view models do and waits for its answer: "ok" or the failure. */
    private fun send(request: BaseRequest<*>): String {
        var answer: String? = null
        HttpClient.send(request).execute(object : RequestCallback<Any>() {
            override fun onSuccess(data: Any) { answer = "ok" }
            override fun onFailure(code: Int, message: String?) { answer = "failed: $message" }
        })
        // Polls until either callback has set the answer, and fails after ten seconds.
        waitFor("the answer of ${request.url}") { answer != null }
        return answer!!
    }

    /** The request layer every job goes through: the server gets the body and the stream as sent. */
    @Test
    fun aRequestSendsItsBodyWithTheCommonParamsAndAStreamWhole() {
        login("token-a", "20001")
        // addCommonParams(true) adds the common params to the JSON object, so the server's log
        // line must show both the object's own field and apptype=12.
        send(JsonRequest("misc/push/add").addCommonParams(true).setJsonObject(JSONObject().put("note", "object")))
        val objectLine = server.log().last { it.contains("misc/push/add") }
        assertTrue(objectLine, objectLine.contains("note=object") && objectLine.contains("apptype=12"))
        send(JsonRequest("misc/push/add").setPlainBody("note=text"))
        assertTrue(server.log().last { it.contains("misc/push/add") }.contains("note=text"))

        // available() counts only the first part of this stream.
        val stream = SequenceInputStream(ByteArrayInputStream(ByteArray(3000)), ByteArrayInputStream(ByteArray(5000)))
        // The stream holds 3000 + 5000 = 8000 bytes while available() reports only 3000. The
        // server seeing 8000 bytes proves the upload read the stream to its end.
        assertEquals("ok", send(UploadRequest("misc/upload/add").addStreamPart("fileData", stream, "a.bin")))
        assertTrue(server.log().last { it.contains("misc/upload/add") }.contains("(8000 bytes)"))
    }

    @Test
    fun aServerThatNeverAnswersFailsTheRequestWithinTheDefaultTimeout() {
        // A socket bound to a free port accepts connections into its backlog but never answers, so
        // the request can only end by timing out; use closes the socket afterwards.
        ServerSocket(0).use { silent ->
            val answer = send(GetRequest("home/startup/get").setBaseUrl("http://127.0.0.1:${silent.localPort}/"))
            assertTrue(answer, answer.startsWith("failed"))
        }
    }
}
