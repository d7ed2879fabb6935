/*
 * Because every parameter has a default, the class gets a no-argument constructor, and unset
 * fields read as zero or empty strings.
 */
package com.elrivia.module_common.bean

/**
 * misc/version/check 的结果：version 是最新版本号（与 versionCode 比较），res 是该版本的说明与下载地址
 */
data class AppVersionBean(
    var version: Int = 0,
    var res: Res = Res()
) {
    data class Res(
        var appvers: String = "",
        var title: String = "",
        var intro: String = "",
        var url: String = ""
    )
}
