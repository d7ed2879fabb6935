package com.elrivia.module_common.bean

/**
 * union/site/getPoster 的返回：海报底图和小程序码
 */
data class PosterBean(
    var poster_bgimg: String = "",
    var miniqrcode: String = ""
)
