package com.elrivia.module_common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
object CacheUtils {

    /**
     * 缓存大小，以 M 为单位保留一位小数，如 "0.0M"、"12.3M"
     */
    fun getCacheSize(context: Context): String {
        val bytes = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f)
    }

    /**
     * 删除两个缓存目录里的所有内容，目录本身保留
     */
    fun clearCache(context: Context) {
        for (dir in listOf(context.cacheDir, context.externalCacheDir)) {
            dir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun sizeOf(file: File?): Long = file?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
