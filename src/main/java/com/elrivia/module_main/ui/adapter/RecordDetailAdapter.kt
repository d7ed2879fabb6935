/*
 * Binds a record entry to its time, an optional dname line and its title, with a divider line
 * under the entry.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.RecordBean
import com.elrivia.module_main.R

class RecordDetailAdapter : BaseQuickAdapter<RecordBean.RecordData, BaseViewHolder>(R.layout.item_record_detail) {
    override fun convert(holder: BaseViewHolder, item: RecordBean.RecordData) {
        // The divider is hidden only at the last position; with 3 entries, positions 0 and 1 show
        // it. tvDName is gone when dname is empty.
        holder.setText(R.id.tvTime, item.utime)
            .setText(R.id.tvDName, item.dname)
            .setGone(R.id.tvDName, item.dname.isEmpty())
            .setVisible(R.id.viewLine, holder.layoutPosition != data.size - 1)
            .setText(R.id.tvTitle, item.title)
    }
}
