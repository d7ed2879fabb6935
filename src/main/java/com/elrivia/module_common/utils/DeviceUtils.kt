package com.elrivia.module_common.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import app.network.NetConfig
import http.HttpClient

/**
 * Device and app facts for the common request params. The context is the one given to
 * HttpClient.init; without it the context-bound values are "".
 */
object DeviceUtils {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val context = HttpClient.appContext() ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getAppVersion(): String {
        val context = HttpClient.appContext() ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * The channel set through NetworkConfigBuilder.setChannel.
     */
    fun getChannel(): String {
        return NetConfig.channel
    }
}
