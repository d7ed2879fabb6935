package com.elrivia.module_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import http.HttpClient

/**
 * Network state, read through the context given to HttpClient.init.
 */
object NetworkUtil {
    @SuppressLint("MissingPermission")
    private fun activeNetwork(): NetworkInfo? {
        val manager = HttpClient.appContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo
    }

    fun isNetworkAvailable(): Boolean {
        return activeNetwork()?.isConnected == true
    }

    /**
     * "wifi", "mobile" for any other connected network, or "" when offline.
     */
    fun getWlanStatus(): String {
        val info = activeNetwork()
        return when {
            info == null || !info.isConnected -> ""
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            else -> "mobile"
        }
    }
}
