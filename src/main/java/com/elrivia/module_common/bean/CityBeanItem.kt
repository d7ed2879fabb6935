package com.elrivia.module_common.bean

import u0.a_2

/**
 * All defaults give a no-argument constructor; sub starts as an empty list.
 */
data class CityBeanItem(
    var id: Int = 0,
    var name: String = "",
    var pid: Int = 0,
    var sub: List<Sub> = ArrayList()
) : a_2 {
    override val pickerViewText: String
        get() = name
}
