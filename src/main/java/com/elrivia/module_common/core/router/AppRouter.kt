package com.elrivia.module_common.core.router

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.elrivia.module_common.core.router.custom.OpenMiniRouteHandler
import com.elrivia.module_common.core.router.custom.ShareMiniRouteHandler
import com.elrivia.module_common.core.router.custom.SharePosterRouteHandler
import com.elrivia.module_common.utils.FastClickUtils
import com.elrivia.module_common.utils.log.LogUtils
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

@SuppressLint("StaticFieldLeak")
object AppRouter {
    /**
     * routerCallback and appContext are overwritten by every navigateWithCallback call that passes
     * the fast-click check, and all later steps, including RouteNavCallback, read them.
     */
    private var routerCallback: RouterCallback? = null
    private var appContext: Context? = null
    private var showSuffix = "/show"

    // 路由分发表
    private val routeHandlers: Map<String, RouteHandler> = mapOf(
        RouterPaths.SHARE_POSTER to SharePosterRouteHandler(),
        RouterPaths.OPEN_MINI to OpenMiniRouteHandler(),
        RouterPaths.SHARE_MINI to ShareMiniRouteHandler()
    )

    /**
     * 原生跳转
     */
    private fun navigateWithSuffix(isShow: Boolean, pathOfJump: String, bundle: Bundle?) {
        // isShow means the path already ends in showSuffix, so only other paths get it appended:
        // "/wallet" becomes "/wallet/show", while "/wallet/show" stays as it is.
        val path = if (isShow) pathOfJump else pathOfJump + showSuffix
        ARouter.getInstance().build(path)
            .with(bundle)
            .navigation(appContext, RouteNavCallback())
    }

    /**
     * 构建bundle
     */
    private fun buildBundle(params: HashMap<String, String>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params.entries) {
            var decoded = ""
            try {
                // A value that fails to decode is stored as an empty string rather than dropped,
                // so its key still appears in the bundle.
                decoded = URLDecoder.decode(value, "UTF-8") //进行url解码
            } catch (e: Exception) {

            }
            bundle.putString(key, decoded)
        }
        return bundle
    }

    /**
     * 填充bundle
     */
    private fun fillBundle(bundle: Bundle, params: HashMap<String, String>): Bundle {
        // Unlike buildBundle, values are copied without URL decoding; the call-scheme branch of
        // navigateWithCallback receives this raw form.
        for ((key, value) in params.entries) {
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * parse query string after "?" of url to bundle
     */
    private fun parseQueryBundle(url: String): Bundle {
        var bundle = Bundle()
        try {
            val queryIndex = url.indexOf("?", startIndex = 0, ignoreCase = false)
            if (queryIndex != -1) {
                val result = url.substring(queryIndex + 1, url.length)
                bundle = fillBundle(bundle, parseQueryMap(result))
            }
        } catch (e: Exception) {
            LogUtils.logException(e, e.message ?: "")
        }
        return bundle
    }

    /**
     * parse query string to map
     */
    private fun parseQueryMap(params: String): HashMap<String, String> {
        // Splits on '&' and then on the first '='; "a=1&b=x=y&c" gives a→"1" and b→"x=y", and c is
        // dropped for lacking '='. Repeated keys keep the last value, and an empty string gives an
        // empty map.
        val len = params.length
        val result = HashMap<String, String>()
        var pos = 0
        while (pos < len) {
            var end = params.indexOf('&', pos, false)
            if (end == -1) {
                end = params.length
            }
            val part = params.substring(pos, end)
            val index = part.indexOf('=', 0, false)
            if (index != -1) {
                result[part.substring(0, index)] = part.substring(index + 1, part.length)
            }
            // Stops after the final segment when there is no trailing '&'; with a trailing '&',
            // pos reaches len and the while condition ends the loop.
            if (end == params.length) {
                break
            }
            pos = end + 1
        }
        return result
    }

    /**
     * 提取路由路径（从完整URL中）
     */
    private fun extractRoutePath(url: String): String {
        val queryIndex = url.indexOf("?", 0, false)
        return when {
            url.startsWith(RouterPaths.APP_SCHEME) ->
                url.substring(RouterPaths.APP_SCHEME.length, if (queryIndex == -1) url.length else queryIndex)
            url.startsWith(RouterPaths.CALL_SCHEME) ->
                url.substring(RouterPaths.CALL_SCHEME.length, if (queryIndex == -1) url.length else queryIndex)
            else -> ""
        }
    }

    /**
     * pathOfJump:跳转地址
     * paramsOfJump:带的参数
     * bundle :跳转的本地路由携带的参数
     */
    private fun splitPathAndParams(routerPath: String): Pair<String, Bundle> {
        val indexOfParam = routerPath.indexOf("?", startIndex = 0, ignoreCase = false)
        // Precondition: routerPath contains '?'; every call site checks this first.
        val pathOfJump = routerPath.substring(0, indexOfParam)
        val paramsOfJump = routerPath.substring(indexOfParam + 1, routerPath.length)
        LogUtils.logInfo("路由路径$pathOfJump  $paramsOfJump")
        val bundle = buildBundle(parseQueryMap(paramsOfJump)) //参数传递
        return Pair(pathOfJump, bundle)
    }

    /**
     * 路由分发
     */
    @Throws(UnsupportedEncodingException::class)
    private fun dispatchRoute(context: Context, cmd: String, bundle: Bundle) {
        val routePath = extractRoutePath(cmd)
        if (TextUtils.isEmpty(routePath)) {
            LogUtils.logWarning("not found route path :: $cmd")
            return
        }
        // Only the three table paths are handled here. Any other path goes to the caller's
        // callback as an other route.
        val handler = routeHandlers[routePath]
        if (handler != null) {
            handler.handleRoute(context, routePath, bundle)
        } else {
            routerCallback?.onOtherRoute(context, routePath, bundle, "")
        }

    }

    /**
     * 调用路由回调：判断显示模式
     */
    private fun resolveCallRoute(routerPath: String, bundle: Bundle?): Pair<String, Boolean> {
        val path = routerPath.replace(RouterPaths.APP_SCHEME, "")
        val isShow = path.endsWith(showSuffix, ignoreCase = false)
        routerCallback?.onNativeRoute(appContext, path, isShow, bundle)
        return Pair(path, isShow)
    }

    /**
     * 导航到H5页面
     */
    private fun navigateToH5(routerPath: String) {
        resolveCallRoute(routerPath, null) // 仅触发回调
        ARouter.getInstance()
            .build(RouterPaths.APP_H5)
            .withString("webUrl", routerPath)
            .navigation(appContext, RouteNavCallback())
    }

    /**
     * 导航到原生页面
     */
    private fun navigateNative(routerPath: String, bundle: Bundle?) {
        val (path, isShow) = resolveCallRoute(routerPath, bundle)
        if (bundle != null) {
            // A bundle with an "intercept" key suppresses navigation, which leaves onNativeRoute
            // as the only effect.
            if (bundle.get("intercept") == null) {
                navigateWithSuffix(isShow, path, bundle)
            }
        } else {
            navigateWithSuffix(isShow, path, bundle)
        }
    }

    /**
     * 处理需要登录的路由
     */
    private fun navigateWithLogin(routerPath: String, isWebPath: Boolean) {
        val userId = MMKV.defaultMMKV().decodeString("user_id")
        val (pathOfJump, bundle) = splitPathAndParams(routerPath)

        val needLogin = bundle.getString("need_login")
        // Only need_login equal to "1" with no stored user_id blocks navigation; any other
        // non-empty value without a user takes the same navigation as below.
        if (!needLogin.isNullOrEmpty() && userId.isNullOrEmpty()) {
            if (needLogin == "1") {
                routerCallback?.onLoginRequired(appContext)
            } else {
                if (isWebPath) {
                    navigateToH5(routerPath)
                } else {
                    navigateNative(pathOfJump, bundle)
                }
            }
            return
        }

        // 正常导航
        if (isWebPath) {
            navigateToH5(routerPath)
        } else {
            navigateNative(pathOfJump, bundle)
        }
    }

    fun navigate(context: Context, path: String) {
        navigateWithCallback(context, path, null)
    }

    /**
     * 应用内部跳转
     */
    fun navigateWithCallback(
        context: Context,
        path: String,
        callback: RouterCallback?
    ) {
        try {
            // Rapid repeat calls return before routerCallback and appContext are replaced, so the
            // previous call's state stays in place.
            if (FastClickUtils.isFastClick()) {
                LogUtils.logInfo("重复点击")
                return
            }
            routerCallback = callback
            appContext = context
            if (path.length > 0) {
                when {
                    // Call-scheme URLs keep raw query values, whereas other paths get their
                    // parameters URL-decoded in splitPathAndParams.
                    path.startsWith(RouterPaths.CALL_SCHEME) -> {
                        // call://xxx/xxx?xxx
                        val bundle = parseQueryBundle(path)
                        dispatchRoute(context, path, bundle)
                    }
                    path.startsWith("https") || path.startsWith("http") -> {
                        // 处理 HTTP/HTTPS 路由
                        if (path.contains("?", false)) {
                            // Query parameters are parsed only for the login check; the H5 page
                            // still receives the full URL with its query.
                            navigateWithLogin(path, true)
                        } else {
                            navigateToH5(path)
                        }
                    }
                        path.startsWith(RouterPaths.CALL_SCHEME) -> {
                            if(path.contains("?", false)){
                                val (pathOfJump, bundle) = splitPathAndParams(path)
                                routerCallback?.onOtherRoute(appContext,pathOfJump, bundle, "")
                            }else{
                                routerCallback?.onOtherRoute(appContext,path, null, "")
                            }
                        }
                        else -> {
                        // 处理原生路由
                        if (path.contains("?", false)) {
                            // With a query, the part before '?' becomes the native path and the
                            // decoded parameters travel in the bundle.
                            navigateWithLogin(path, false)
                        } else {
                            // Without a query the bundle is null, so navigateNative skips the
                            // intercept check.
                            navigateNative(path, null)
                        }
                    }
                }
            } else {
                LogUtils.logInfo("未获取到跳转路径，无法跳转")
                routerCallback?.onError(appContext, "未获取到跳转路径，无法跳转")
            }
        } catch (e: Exception) {
            // Any exception from parsing or dispatch ends here and reaches the callback as its
            // toString text.
            LogUtils.logInfo("路由$e")
            routerCallback?.onError(appContext, e.toString())
        }
    }

    /**
     * Forwards ARouter's arrival and lost events to the routerCallback and appContext stored by
     * the latest navigateWithCallback call.
     */
    class RouteNavCallback : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
            routerCallback?.onArrival(appContext, postcard)
        }

        override fun onLost(postcard: Postcard?) {
            routerCallback?.onError(appContext, "未找到路径")
        }
    }
}
