package com.elrivia.module_common.utils

/**
 * 渠道名，友盟统计用
 */
object ChannelHelper {
    var channel: String = "official"
}
