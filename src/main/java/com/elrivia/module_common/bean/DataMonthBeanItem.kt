/*
 * Holds one month's DataDetailBean.Lists entries, a Long total and an expand flag that starts
 * false.
 */
package com.elrivia.module_common.bean

data class DataMonthBeanItem(
        var lists: List<DataDetailBean.Lists> = mutableListOf(),
        var month: String = "",
        var total: Long = 0L,
        var isExpand: Boolean = false
)
