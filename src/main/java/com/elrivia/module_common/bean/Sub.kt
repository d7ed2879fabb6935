package com.elrivia.module_common.bean

import u0.a_2

/**
 * Recursive tree: sub holds children, and each instance gets its own empty list.
 */
data class Sub(
    var id: Int = 0,
    var name: String = "",
    var pid: Int = 0,
    var sub: MutableList<Sub> = ArrayList()
) : a_2 {
    /**
     * Picker text is the name alone; id and pid are not shown.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
