package com.elrivia.module_common.utils

import android.os.SystemClock

/**
 * 防重复点击
 */
object FastClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 500L

    // Time of the last accepted click, on the elapsedRealtime clock.
    private var lastClickTime = -MIN_CLICK_DELAY_TIME

    /**
     * True when called again within MIN_CLICK_DELAY_TIME of the last accepted call; a rejected
     * call does not restart the interval.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
