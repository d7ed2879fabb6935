/*
 * Filter option with a fixed key, a changeable value and a selection flag.
 */
package com.elrivia.module_common.bean

data class FilterBean(
    val key:String = "",
    var value:String = "",
    var is_selected:Boolean = false
)
