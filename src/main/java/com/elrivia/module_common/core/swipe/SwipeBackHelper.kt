/*
 * Wraps an activity's content in a SwipeBackLayout. init must run in onCreate before onPostCreate,
 * or the layout stays null and onPostCreate does nothing.
 */
package com.elrivia.module_common.core.swipe

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * 为页面接入侧滑返回：init 在 onCreate 中调用，onPostCreate 把页面内容放进 SwipeBackLayout
 */
class SwipeBackHelper(private val activity: Activity) {
    private var swipeBackLayout: SwipeBackLayout? = null

    fun init() {
        // A transparent window background lets whatever is behind show through as the content
        // slides away.
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        swipeBackLayout = SwipeBackLayout(activity)
    }

    fun onPostCreate() {
        swipeBackLayout?.attachToActivity(activity)
    }

    fun getSwipeBackLayout(): SwipeBackLayout? = swipeBackLayout
}
