/*
 * Shared helpers for the Robolectric tests. They start the stub server lazily and reset state that
 * outlives one test. They also find views, move the paused main looper and wait for work done off
 * the main thread.
 */
package com.telmebex.lianmeng

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.network.NetworkConfigBuilder
import com.elrivia.module_common.utils.FastClickUtils
import com.elrivia.module_common.utils.UserStore
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/** The stand-in server, started once per test JVM, and the waits a run against it needs. */
object AppTestSupport {
    /**
     * Port 0 lets the system pick a free port; lazy starts the server on first use and keeps it
     * for the whole JVM.
     */
    val server: StubServer by lazy { StubServer.start(0) }

    /**
     * Points the app at the stand-in server, with no retries, and forgets the last navigation of
     * an earlier test (the router's double-tap guard lives on in the JVM while the clock restarts).
     */
    fun useServer() {
        System.setProperty("app.server.pro", server.baseUrl())
        NetworkConfigBuilder.getInstance()!!.setRetryCount(0)
        // Reflection writes FastClickUtils' private lastClickTime. A value of -1000 puts the last
        // tap one second before the restarted clock's zero, so the first tap in a new test is not
        // taken for a double tap.
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FastClickUtils, -1000L)
    }

    /** A plain screen to host a tab and to start routes from, as MainActivity does. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompatActivity needs an AppCompat theme, and it has to be set before
            // super.onCreate builds the window.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    fun login(token: String, siteId: String) {
        UserStore.instance.token = token
        UserStore.instance.siteId = siteId
    }

    /** Starts the screen the last tap asked for, which must be of this type. */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${type.simpleName} to be started") { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // Asserting the class makes a route to the wrong screen fail here; the screen is then
        // built from that same intent, so its extras reach it.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The texts of the shown text views below view, in order. */
    fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    fun <T : View> find(root: View, type: Class<T>): T? {
        // The search is depth-first with the root checked first, so the first match in layout
        // order wins.
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    fun idle(seconds: Long = 0) {
        // With zero seconds this only runs tasks that are already due; a positive value also moves
        // the paused clock, which fires timers such as the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The deadline is in real time, not looper time. Network answers come from other threads,
        // so the loop sleeps 20 ms and then idles the looper, letting the callbacks they posted
        // run.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Prints the texts the screen shows, for the README's run of the app. */
    fun show(step: String, activity: Activity) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Only shown, non-empty texts are collected, each cut to 40 characters so the printed
            // line stays short.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) texts.add(v.text.toString().take(40))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("[$step] ${activity.javaClass.simpleName}: $texts")
    }
}
