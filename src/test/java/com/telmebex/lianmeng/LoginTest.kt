/*
 * Runs the login paths under Robolectric, starting from the splash screen's skip button. With a
 * gateway phone set as a system property, the skip ends in one-key login; without it, it leads to
 * the SMS login screen. The assertions read the activity each step starts, the user stored in
 * UserStore, and the server's log. The log also records each SMS code sent, so the test can type
 * it. The property is cleared after every test so it cannot carry over into the next one.
 */
package com.telmebex.lianmeng

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.elrivia.module_common.R
import com.elrivia.module_common.core.login.LoginActivity
import com.elrivia.module_common.core.login.LoginCodeActivity
import com.elrivia.module_common.core.login.LoginManager
import com.elrivia.module_common.utils.UserStore
import com.elrivia.module_mine.ui.activity.ChooseSiteActivity
import com.telmebex.lianmeng.AppTestSupport.idle
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.MainActivity
import com.telmebex.lianmeng.ui.activity.SplashActivity
import org.junit.After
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

/** One-key login, SMS-code login and logout, from the start screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        useServer()
        // Consent is stored as given, so each test starts past the privacy prompt.
        UserStore.instance.isPrivacyAgreed = true
    }

    @After
    fun tearDown() {
        System.clearProperty("gateway.phone")
    }

    /** Skips the splash of a logged-out user and returns the screen that login leads to. */
    private fun skipSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<TextView>(com.telmebex.lianmeng.R.id.tvSkip)!!.performClick()
        // Waits with peek, which leaves the intent queued for nextStartedActivity to take.
        waitFor("the next screen") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun typeCode(screen: LoginCodeActivity, code: String) {
        screen.findViewById<EditText>(R.id.etCode)!!.setText(code)
    }

    @Test
    fun oneKeyLoginLandsOnTheRouteForTheUsersSiteCount() {
        System.setProperty("gateway.phone", "13800000002")
        val next = skipSplash()
        println("[one-key login] 13800000002 -> ${next.component?.className}")
        // This user lands on the site chooser, and the fast-login request carries a code made of
        // "gateway:" followed by the number.
        assertEquals(ChooseSiteActivity::class.java.name, next.component?.className)
        assertEquals("10002", UserStore.instance.userId)
        assertTrue(server.log().any { it.startsWith("POST user/login/phoneFastLogin") && it.contains("code=gateway:13800000002:") })
        // Push registration with the new user id is sent after login, asynchronously, hence the
        // wait.
        waitFor("push registration") { server.log().any { it.startsWith("POST misc/push/add") && it.contains("uid=10002") } }
    }

    @Test
    fun smsLoginWithTheCodeFromTheServerLogAndItsChecks() {
        val loginIntent = skipSplash()
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        val phone = login.findViewById<EditText>(R.id.etPhone)!!
        val send = login.findViewById<TextView>(R.id.rbSendCode)!!
        // The agreement box is ticked first, so only the number check can refuse the send.
        login.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true

        // The app's own check refuses a malformed number before asking the server.
        phone.setText("1380000")
        send.performClick()
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(server.log().any { it.startsWith("POST user/login/sendCode") })

        phone.setText("13800000001")
        show("login", login)
        idle(1)
        send.performClick()
        waitFor("the code screen") { app.peekNextStartedActivity() != null }
        val codeIntent = app.nextStartedActivity
        assertEquals(LoginCodeActivity::class.java.name, codeIntent.component?.className)
        // The server logs each code it sends. The last entry for the number is the code in force,
        // and the code follows the last ": ".
        val sms = server.log().last { it.startsWith("SMS code for 13800000001") }
        val code = sms.substringAfterLast(": ")
        val codeScreen = Robolectric.buildActivity(LoginCodeActivity::class.java, codeIntent).setup().get()
        show("login code", codeScreen)

        // A wrong code shows the server's message and the screen stays.
        typeCode(codeScreen, if (code == "000000") "111111" else "000000")
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(codeScreen.isFinishing)

        idle(1)
        typeCode(codeScreen, code)
        waitFor("the home route") { app.peekNextStartedActivity() != null }
        // The correct code leads home with user 10001 and site 20001 stored, and both login
        // screens finish.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals("10001", UserStore.instance.userId)
        assertEquals("20001", UserStore.instance.siteId)
        idle()
        assertTrue(codeScreen.isFinishing)
        assertTrue(login.isFinishing)
    }

    @Test
    fun logoutClearsTheUserAndBringsBackLogin() {
        UserStore.instance.token = "token-a"
        UserStore.instance.userId = "10001"
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The callback given here clears the stored user. The test then expects the login screen,
        // an empty token and a logout request.
        LoginManager.logout(screen) { UserStore.instance.logout(screen) }
        waitFor("the login screen") { app.peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals("", UserStore.instance.token)
        assertTrue(server.log().any { it.startsWith("GET user/login/logout") })
    }
}
