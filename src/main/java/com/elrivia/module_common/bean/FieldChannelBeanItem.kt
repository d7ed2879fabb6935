/*
 * Pairs a field id with a name and implements IPickerViewData so a picker can show the name as the
 * option's text.
 */
package com.elrivia.module_common.bean

import com.contrarywind.interfaces.IPickerViewData

data class FieldChannelBeanItem(
        var field_id: Int = 0,
        var field_name: String = "") :
        IPickerViewData {
    /**
     * Returns field_name unchanged, so an empty name gives an empty option label.
     */
    override fun getPickerViewText(): String {
        return this.field_name
    }

}
