/*
 * Shows the tab strip: the chosen tab gets white text on the theme color and the others get
 * color_222222 text on color_f8f8f8.
 */
package com.elrivia.module_data.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DataTabBean
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.widget.round.RoundTextView
import com.elrivia.module_data.R
import com.elrivia.module_common.R as CommonR

class DataTabAdapter : BaseQuickAdapter<DataTabBean, BaseViewHolder>(R.layout.item_data_tab) {
    override fun convert(helper: BaseViewHolder, item: DataTabBean) {
         helper.setText(R.id.tvTab, item.tab)
             .setTextColor(R.id.tvTab, getResColor(if (item.isChoose) CommonR.color.white else CommonR.color.color_222222))
             .setGone(R.id.viewLine, helper.layoutPosition == data.size - 1)
        helper.getView<RoundTextView>(R.id.tvTab).delegate.setBackgroundColor(if (item.isChoose) getThemeColor() else getResColor(CommonR.color.color_f8f8f8))
    }
}
