/*
 * Runs the main screen once as user A on site 20001: it builds MainActivity on its first page,
 * waits for the home content the server sends, switches the bottom navigation to the data and mine
 * tabs, and ends by pressing back twice. The checks read both the views and the server's request
 * log, so their order matters: each tab's request is awaited only after that tab is selected.
 * setUp must run first, because the login and the privacy flag are kept in the shared UserStore
 * singleton that the screen reads.
 */
package com.telmebex.lianmeng

import android.content.Intent
import com.elrivia.module_common.utils.UserStore
import com.telmebex.lianmeng.AppTestSupport.login
import com.telmebex.lianmeng.AppTestSupport.server
import com.telmebex.lianmeng.AppTestSupport.show
import com.telmebex.lianmeng.AppTestSupport.texts
import com.telmebex.lianmeng.AppTestSupport.useServer
import com.telmebex.lianmeng.AppTestSupport.waitFor
import com.telmebex.lianmeng.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The main screen after login: its three tabs, the home page's numbers, back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun setUp() {
        useServer()
        // Stored before any screen is built, so MainActivity starts with the agreement already
        // recorded in UserStore.
        UserStore.instance.isPrivacyAgreed = true
        login("token-a", "20001")
    }

    @Test
    fun tabsShowTheServersNumbersAndBackTwiceLeaves() {
        // The index extra is passed as the string "0", and the test expects the view pager to
        // start on page 0, the home page.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = main.window.decorView
        // The home content arrives asynchronously, so waitFor polls the decor view's texts until
        // the site name sent by the server shows up.
        waitFor("the home page's site") { texts(root).contains("晓明英语培训") }
        show("home", main)
        assertTrue(UserStore.instance.isMainOpened)
        assertTrue(server.log().any { it.startsWith("GET misc/version/check") })

        // Setting selectedItemId goes through the navigation view's selection listener, which must
        // move the pager: data is page 1 and mine is page 2.
        main.binding.navView.selectedItemId = com.elrivia.module_common.R.id.navigation_data
        assertEquals(1, main.binding.viewPager.currentItem)
        waitFor("the data cards") { server.log().any { it.startsWith("GET union/datacount/index") } }
        main.binding.navView.selectedItemId = com.elrivia.module_common.R.id.navigation_mine
        assertEquals(2, main.binding.viewPager.currentItem)
        // Lets the mine page's pending requests and layout finish before show takes its snapshot.
        AppTestSupport.idle()
        show("mine", main)

        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The second press comes straight after the first, with no idle between them, and this
        // time the activity finishes instead of showing the toast again.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
