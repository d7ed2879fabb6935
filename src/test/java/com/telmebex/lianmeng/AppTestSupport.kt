package com.telmebex.lianmeng

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.NetworkConfigBuilder
import com.elrivia.module_common.utils.FastClickUtils
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The stand-in server, started once per test JVM, and the waits a run against it needs. */
object AppTestSupport {
    val server: StubServer by lazy { StubServer.start(0) }

    /**
     * Points the app at the stand-in server, with no retries, and forgets the last navigation of
     * an earlier test (the router's double-tap guard lives on in the JVM while the clock restarts).
     */
    fun useServer() {
        System.setProperty("app.server.pro", server.baseUrl())
        NetworkConfigBuilder.getInstance()!!.setRetryCount(0)
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FastClickUtils, -1000L)
    }

    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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
            if (v is TextView && v.isShown && v.text.isNotEmpty()) texts.add(v.text.toString().take(40))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("[$step] ${activity.javaClass.simpleName}: $texts")
    }
}
