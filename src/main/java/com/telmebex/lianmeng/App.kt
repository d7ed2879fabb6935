/*
 * Runs once per process, before any activity starts, and sets up storage, toasts, the HTTP client
 * and routing in that order.
 */
package com.telmebex.lianmeng

import android.app.Application
import com.elrivia.module_common.core.router.AppRouterInitializer
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import http.HttpClient

/**
 * 应用入口：初始化不需要隐私同意的基础组件；第三方 SDK 在同意隐私后由 SdkInitializer 启动
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Toaster.init(this)
        HttpClient.init(this)
        AppRouterInitializer.init(this)
    }
}
