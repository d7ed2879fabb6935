/*
 * Holds a tab's label, ID, value and selection flag, which default to empty strings and false.
 */
package com.elrivia.module_common.bean

data class DataTabBean(
        var tab: String = "",
        var tabID: String = "",
        var value: String = "",
        var isChoose: Boolean = false
)
