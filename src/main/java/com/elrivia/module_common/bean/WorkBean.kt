/*
 * Holds a mutable list of WorkListBean records alongside psize and skip values; every property has
 * a default, so an instance can be built with no arguments.
 */
package com.elrivia.module_common.bean

data class WorkBean (
    var list: MutableList<WorkListBean> = mutableListOf(),
    var psize: Int = 0,
    var skip: Int = 0,
) {

    /**
     * Each field defaults to zero or an empty string; duration alone is a Long.
     */
    data class WorkListBean(
        //doctor_id
        var doctor_id: Int = 0,
        //时长
        var duration: Long = 0,
        //医院名字
        var hname: String = "",
        //id
        var id: Int = 0,
        //照片
        var img: String = "",
        //名字
        var name: String = "",
        //等级
        var rankname: String = "",
        //标题 title
        var title: String = "",
        //视频
        var vid: String = "",

        ){

    }
}
