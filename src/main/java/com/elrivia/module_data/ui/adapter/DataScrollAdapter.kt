/*
 * Binds each string to a single text cell; DataDetailAdapter uses it for a row's horizontally
 * scrolling cells.
 */
package com.elrivia.module_data.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_data.R

/**
 * @Desc 收益详情右侧滚动item
 */
class DataScrollAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_data_scroll) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvCenter, item)
    }
}
