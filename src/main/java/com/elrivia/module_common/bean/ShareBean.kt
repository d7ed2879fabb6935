/*
 * Holds six strings and one integer, each with a default, so it can be built with no arguments.
 */
package com.elrivia.module_common.bean

data class ShareBean(
        var description: String = "",
        var miniprogram_type: Int = 0,
        var original_id: String = "",
        var path: String = "",
        var thumb: String = "",
        var title: String = "",
        var webpage_url: String = ""
)
