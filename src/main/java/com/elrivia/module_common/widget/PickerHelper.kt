/*
 * Builds and shows wheel pickers that share one custom layout: a two-level picker for regions and
 * a one-level picker for channels. Both go through build, where the cancel button only dismisses
 * and the finish button reports the current wheel positions before dismissing. The positions reach
 * the caller's OptionsSelectListener through the builder's select callback.
 */
package com.elrivia.module_common.widget

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.CityBean
import com.elrivia.module_common.bean.FieldChannelBean
import com.elrivia.module_common.bean.FieldChannelBeanItem
import com.elrivia.module_common.bean.Sub
import com.elrivia.module_common.databinding.LayoutCustomPickerOptionsBinding

/**
 * 地区（省、市两级）与渠道的滚轮选择器，布局为 layout_custom_picker_options：取消关闭，完成回传所选下标
 */
class PickerHelper {

    interface OptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    @Suppress("UNCHECKED_CAST")
    fun showCityPicker(context: Context, data: CityBean, cityList: ArrayList<List<Sub?>?>, isDialog: Boolean, listener: OptionsSelectListener) {
        val picker = build<IPickerViewData>(context, isDialog, listener)
        // The casts are unchecked. data serves as the first level, and cityList gives, for each
        // first-level index, its second-level list, so options2 indexes into cityList[options1].
        picker.setPicker(data as List<IPickerViewData>, cityList as List<List<IPickerViewData>>)
        picker.show()
    }

    fun showFieldPicker(context: Context, data: FieldChannelBean, isDialog: Boolean, listener: OptionsSelectListener) {
        val picker = build<FieldChannelBeanItem>(context, isDialog, listener)
        picker.setPicker(data)
        picker.show()
    }

    private fun <T> build(context: Context, isDialog: Boolean, listener: OptionsSelectListener): OptionsPickerView<T> {
        // lateinit lets the click lambdas capture picker before build() assigns it; they read it
        // only when clicked, and by then it is set.
        lateinit var picker: OptionsPickerView<T>
        picker = OptionsPickerBuilder(context) { options1, options2, options3, v -> listener.onOptionsSelect(options1, options2, options3, v) }
            .setLayoutRes(R.layout.layout_custom_picker_options) { v ->
                val binding = LayoutCustomPickerOptionsBinding.bind(v)
                binding.tvCancel.setOnClickListener { picker.dismiss() }
                binding.tvFinish.setOnClickListener {
                    // returnData passes the current wheel positions to the builder's select
                    // callback, which forwards them to listener.
                    picker.returnData()
                    picker.dismiss()
                }
            }
            .isDialog(isDialog)
            .build()
        return picker
    }

    companion object {
        private val instance = PickerHelper()

        @JvmStatic
        fun getInstance(): PickerHelper = instance
    }
}
