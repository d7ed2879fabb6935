/*
 * Holds a key-value pair and a mutable flag that marks whether the pair is selected.
 */
package com.elrivia.module_common.bean

data class SortBean(
        val key: String = "",
        val value: String = "",
        var is_selected: Boolean = false
)
