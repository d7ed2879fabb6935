/*
 * Builds the shared IWXAPI from HttpClient's application context and registers the app id with it.
 */
package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import http.HttpClient

/**
 * 微信 SDK 的 IWXAPI，应用启动同意隐私后注册
 */
object WxApi {
    var api: IWXAPI? = null
        private set

    fun register(appId: String, secret: String) {
        // If HttpClient.init has not run yet, the context passed here is null.
        api = WXAPIFactory.createWXAPI(HttpClient.appContext(), appId, true).also { it.registerApp(appId) }
    }
}
