package com.elrivia.module_common.bean

import u0.PickerViewData

data class FieldChannelBeanItem(
        var field_id: Int = 0,
        var field_name: String = "") :
        PickerViewData {
    /**
     * Returns field_name, which is an empty string when left unset.
     */
    override fun getPickerViewText(): String {
        return this.field_name
    }

}
