/*
 * Wraps RxPermissions to ask for runtime permissions and sends the combined answer to one of three
 * listener callbacks: granted, denied while a rationale can still be shown, or denied with no
 * rationale. Each call builds a new RxPermissions on the given activity, which must be a
 * FragmentActivity. On Android 11 and later it also checks all-files storage access and opens the
 * system settings screen when that access is missing.
 */
package com.elrivia.module_common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.elrivia.module_common.utils.log.LogUtils
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 权限请求帮助类
 */
object PermissionHelper {
    /**
     * 执行请求
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(
        activity: Activity?,
        listener: PermissionListenerAdapter,
        vararg permissions: String
    ) {
        // A null activity throws NullPointerException and a non-FragmentActivity throws
        // ClassCastException. The subscription is not kept, so it cannot be disposed here.
        // The answers come combined: one listener call for all the permissions asked for.
        RxPermissions((activity as FragmentActivity?)!!).requestEachCombined(*permissions)
            .subscribe { permission -> onPermissionResult(listener, permission) }
    }

    /**
     * 权限判断后的后续操作
     */
    private fun onPermissionResult(
        listener: PermissionListenerAdapter,
        permission: Permission
    ) {
        // The checks run in this order, so a granted result never reaches the denied branches. A
        // refusal where the system would still show a rationale gives onDenied. A refusal with the
        // rationale flag false gives onAlwaysDenied.
        if (permission.granted) {
            LogUtils.e(permission.name + "accept: 权限被允许")
            listener.onGranted(permission)
        } else if (permission.shouldShowRequestPermissionRationale) {
            LogUtils.e(permission.name + "accept: 权限被拒绝")
            listener.onDenied(permission)
        } else {
            LogUtils.e(permission.name + "accept: 权限被始终拒绝")
            listener.onAlwaysDenied(permission)
        }
    }

    /**
     * 判断指定权限是否已经被授予
     */
    fun isPermissionGranted(activity: Activity?, permission: String?): Boolean {
        // Builds a fresh RxPermissions each time and casts the activity the same way
        // requestPermissions does, so the same exceptions apply.
        return RxPermissions((activity as FragmentActivity?)!!).isGranted(permission)
    }

    /**
     * 判断指定的权限是否被拒绝
     */
    fun isPermissionRevoked(activity: Activity?, permission: String?): Boolean {
        // Built and cast the same way as isPermissionGranted; only the RxPermissions query
        // differs.
        return RxPermissions((activity as FragmentActivity?)!!).isRevoked(permission)
    }

    fun ensureAllFilesAccess(context: Context): Boolean {
        // Below API 30 there is no all-files access to check, so the method reports true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true
            }
            // Opens the settings page for a fixed package URI and returns false without waiting,
            // so the caller has to check again once the user comes back.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:com.telmebex.lianmeng")
            context.startActivity(intent)
            return false
        }
        return true
    }

    /**
     * 权限请求的结果回调接口
     *
     *
     * 1. 如果你仅仅只需要监听权限被授予的状态时，则另外一个静态内部类[PermissionListenerAdapter]
     */
    interface PermissionListener {
        /**
         * 当已经申请彻底拒绝时候则会被调用
         */
        fun onAlwaysDenied(permission: Permission?)

        /**
         * 当权限被授予时则被调用
         */
        fun onGranted(permission: Permission?)

        /**
         * 当权限按照正常逻辑被拒绝时则被调用
         */
        fun onDenied(permission: Permission?)
    }

    /**
     * 静默权限处理，只需要监听权限被允许的回调即可
     */
    abstract class PermissionListenerAdapter : PermissionListener {
        /**
         * Empty defaults let a subclass override only the outcomes it needs, and
         * requestPermissions accepts this adapter type rather than the bare interface.
         */
        override fun onAlwaysDenied(permission: Permission?) {}
        override fun onGranted(permission: Permission?) {}
        override fun onDenied(permission: Permission?) {}
    }
}
