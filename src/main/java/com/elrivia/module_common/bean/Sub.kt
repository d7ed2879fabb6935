/*
 * Models a tree node that lists its children under sub, and pickers show each node by its name
 * alone.
 */
package com.elrivia.module_common.bean

import com.contrarywind.interfaces.IPickerViewData

data class Sub(
    var id: Int = 0,
    var name: String = "",
    var pid: Int = 0,
    var sub: MutableList<Sub> = ArrayList()
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
