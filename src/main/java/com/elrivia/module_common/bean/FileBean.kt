/*
 * Mutable holder for one media item: an image source of any type, video URL, remote URL, local
 * path, progress values and sound flags.
 */
package com.elrivia.module_common.bean

data class FileBean(
    var id:Int = 0,

    var url_img: Any = Any(),

    var url_video: String = "",
    var isLocal:Boolean = false,

    var progress:Int = 0,
    var playProgress:Int = 0,
    var silentMode:Boolean = false,
    var isMute:Boolean = false,

    // 文件的远程地址
    var url:String = "",
    // 文件的本地地址
    var path:String = ""
)
