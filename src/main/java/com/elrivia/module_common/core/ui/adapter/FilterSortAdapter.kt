/*
 * Binds each SortBean to a row of item_filter_sort: its value becomes the name text, and the tick
 * icon is hidden whenever is_selected is false.
 */
package com.elrivia.module_common.core.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.SortBean

class FilterSortAdapter : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_filter_sort) {
    override fun convert(holder: BaseViewHolder, item: SortBean) {
        holder.setText(R.id.tvName, item.value)
            .setGone(R.id.ivTick, !item.is_selected)
    }
}
