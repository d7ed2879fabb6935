/*
 * ad stays null when none is set; its inner fields default to empty strings.
 */
package com.elrivia.module_common.bean

/**
 * home/startup/get 的返回：启动广告
 */
data class SplashAdBean(
    var ad: SplashAdData? = null
) {
    data class SplashAdData(
        var onpic: String = "",
        var url: String = "",
        var title: String = ""
    )
}
