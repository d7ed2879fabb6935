/*
 * Holds one client's detail record: contact and profile strings, two Int fields, a summary of
 * intention figures, and two lists of browse records that reuse RecordBean.RecordData. Every
 * property has a default, so an instance can be built without arguments.
 */
package com.elrivia.module_common.bean

data class ClientDetailBean(
    var utime: String = "",
    var dname: String = "",
    var img: String = "",
    var intention: String = "",
    var phone: String = "",
    var intention_info: IntentionInfo = IntentionInfo(),//各浏览项汇总
    var log_lists: MutableList<RecordBean.RecordData> = mutableListOf(),//浏览记录
    var openuname: String = "",
    var original_id: String = "",
    var user_id: Int = 0,
    var state: Int = 0,
    var vod_lists: MutableList<RecordBean.RecordData> = mutableListOf()//浏览过的视频
) {
    /**
     * Each summary figure is stored as a String that defaults to empty, so callers must parse it
     * before doing arithmetic.
     */
    data class IntentionInfo(
        var click_appoint: String = "",//许愿
        var click_share: String = "",//分享
        var duration: String = "",//浏览时长
        var fav_doctor: String = "",//收藏医生
        var fav_vod: String = "",//收藏视频
        var fnums: String = "",
        var lnums: String = "",
        var look_prop: String = ""
    )
}
