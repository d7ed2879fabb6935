package com.elrivia.module_common.utils.log

import android.util.Log

/**
 * 日志工具
 */
object LogUtils {
    private const val TAG = "LogUtils"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    fun logWarning(msg: String) {
        Log.w(TAG, msg)
    }

    fun logException(e: Throwable, msg: String) {
        Log.e(TAG, msg, e)
    }

    /**
     * Logs under another tag, e.g. LogUtils.withTag("lifecycle").d(...).
     */
    fun withTag(tag: String): TaggedLog = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        fun d(msg: String) {
            Log.d(tag, msg)
        }
    }
}
