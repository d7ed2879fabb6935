/*
 * An entry with id, name, pid and a Sub list that can be shown in a picker.
 */
package com.elrivia.module_common.bean

import com.contrarywind.interfaces.IPickerViewData

data class CityBeanItem(
    var id: Int = 0,
    var name: String = "",
    var pid: Int = 0,
    var sub: List<Sub> = ArrayList()
) : IPickerViewData {
    /**
     * Picker rows show name, so an empty name gives a blank row.
     */
    override fun getPickerViewText(): String = name
}
