/*
 * Starts the push, analytics, WeChat and X5 web-core SDKs, but only once the stored
 * privacy-consent flag is set. Without that flag init does nothing, so it has to be called again
 * after the user agrees.
 */
package com.elrivia.module_common.utils

import android.content.Context
import com.elrivia.module_common.utils.log.LogUtils
import com.igexin.sdk.PushManager
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.api.AppConfig
import java.util.HashMap
import wechat.WxApi

object SdkInitializer {

    private fun initX5(context: Context) {
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The TBS options are passed before initX5Environment so they are in place when the core
        // starts, and downloading the core is allowed without Wi-Fi.
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                LogUtils.d("X5WebView onViewInitFinished is $isX5Core")
                // AppConfig.isX5Core follows the flag this asynchronous callback reports, so it can
                // change after init returns.
                AppConfig.isX5Core = isX5Core
            }

            override fun onCoreInitFinished() {}
        })
    }
    fun init(context: Context) {
        // 初始化工作 主要是第三方
        if (UserStore.instance.isPrivacyAgreed) {
            // These calls run in this order each time init passes the consent check, and nothing
            // here records that they already ran.
            PushManager.getInstance().initialize(context)
            UMConfigure.init(
                context,
                "YOUR_UMENG_APP_KEY",
                ChannelHelper.channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            WxApi.register("YOUR_WECHAT_APP_ID", "")
            // 初始化x5
            initX5(context)
        }
    }


}
