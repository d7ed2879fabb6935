/*
 * Mutable data holder for one entry; every field has a default, so MainBean() gives a blank entry.
 */
package com.elrivia.module_common.bean

data class MainBean(
    var key: String = "",             //key
    var value: String = "",           //value
    var value1: String = "",           //value
    var explain: String = "",         //补充说明
    var image: Int=0,
    var tag: String = "",
    var route: String = "",           //路由跳转地址
    var agent: String = ""            //携带参数
)
