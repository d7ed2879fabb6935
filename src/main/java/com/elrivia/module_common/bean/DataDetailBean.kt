/*
 * Holds one statistics detail for the span from start_date to end_date, plus a per-date breakdown
 * in lists. Each summary metric is spread over a few sibling fields: a total or num kept as a
 * String, an Int incr, and desc and prop strings, while the money fields use Long amounts. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor and the
 * bean can be created empty and filled later through its var properties. Because default
 * expressions are evaluated on each call, every instance gets its own new lists rather than
 * sharing one. As a data class, equals, hashCode and copy cover every constructor property,
 * including the list contents.
 */
package com.elrivia.module_common.bean

/**
 * 数据详情
 */
data class DataDetailBean(
    var consulting_desc: String = "",
    var consulting_prop: String = "",
    var end_date: String = "",
    var lists: MutableList<Lists> = arrayListOf(),
    var register_desc: String = "",
    var register_prop: String = "",
    var start_date: String = "",
    //咨询量
    var total_consulting: String = "",
    var total_consulting_incr: Int = 0,
    var total_day: String = "",
    //注册量
    var total_register: String = "",
    var total_register_incr: Int = 0,
    var total_uv: String = "",
    var total_uv_incr: Int = 0,
    var uv_desc: String = "",
    var uv_prop: String = "",
    //咨询uv
    var consulting_uv_desc: String = "",
    var consulting_uv_incr: Int = 0,
    //咨询uv数
    var consulting_uv_num: String = "",
    var consulting_uv_prop: String = "",
    var look_desc: String = "",
    var look_incr: Int = 0,
    //看诊量
    var look_num: String = "",
    var look_prop: String = "",
    var look_time_desc: String = "",
    var look_time_incr: Int = 0,
    //看诊时长
    var look_time_num: String = "",
    var look_time_prop: String = "",
    // 有效看诊uv
    var look_uv_desc: String = "",
    var look_uv_incr: Int = 0,
    //有效看诊uv值
    var look_uv_num: String = "",
    var look_uv_prop: String = "",
    //分享
    var share_desc: String = "",
    var share_incr: Int = 0,
    var share_num: String = "",
    var share_prop: String = "",
    //微信指引
    var w_look_desc: String = "",
    var w_look_incr: Int = 0,
    var w_look_num: String = "",
    var w_look_prop: String = "",
    //咨询转化率
    var w_lookl: String = "",
    var w_lookl_desc: String = "",
    var w_lookl_incr: Int = 0,
    var w_lookl_prop: String = "",
    //注册转化率
    var zhuanhua_l: String = "",
    var zhuanhua_l_desc: String = "",
    var zhuanhua_l_incr: Int = 0,
    var zhuanhua_l_prop: String = "",
    //邀请收益
    var invite_profit_amount: Long = 0L,
    var invite_profit_desc: String = "",
    var invite_profit_incr: Int = 0,
    var invite_profit_prop: String = "",
    //订单收益
    var order_profit_amount: Long = 0L,
    var order_profit_desc: String = "",
    var order_profit_incr: Int = 0,
    var order_profit_prop: String = "",
    //退款金额
    var refund_amount: Long = 0L,
    var refund_desc: String = ""
) {
    // One row of lists, keyed by its date string. Counts, duration and money default to 0L, while
    // the two rates w_lookl and zhuanhua_l stay strings, unlike the numeric counts beside them.
    // Being nested rather than inner, a row holds no reference to the outer bean and can be built
    // on its own.
    data class Lists(
        //咨询量
        var consulting_num: Long = 0L,
        var date: String = "",
        //注册量
        var register_num: Long = 0L,
        var uv_num: Long = 0L,
        //咨询uv
        var consulting_uv: Long = 0L,
        //看诊量
        var look_num: Long = 0L,
        //看诊时长
        var look_time: Long = 0L,
        //有效看诊uv
        var look_uv_num: Long = 0L,
        //分享
        var share_num: Long = 0L,
        //微信指引
        var w_look_num: Long = 0L,
        //咨询转化率
        var w_lookl: String = "",
        //注册转化率
        var zhuanhua_l: String = "",
        //邀请收益
        var invite_profit: Long = 0L,
        //订单收益
        var order_profit: Long = 0L,
        //退款金额
        var refund_money: Long  = 0L
    )
}
