/*
 * Reads the installed package's version name and code from the PackageManager, using the context
 * from HttpClient.appContext().
 */
package com.elrivia.module_common.utils

import http.HttpClient

/**
 * 当前安装包的版本信息（取自应用 Context）
 */
object AppInfoUtils {

    fun getVersionName(): String {
        // Throws a NullPointerException if that context is null, and a null versionName becomes an
        // empty string.
        val context = HttpClient.appContext()!!
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int {
        val context = HttpClient.appContext()!!
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
