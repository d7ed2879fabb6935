/*
 * Binds MainBean entries to operation tiles, with image as a resource id, key as the label and an
 * optional tag badge.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.MainBean
import com.elrivia.module_main.R

class MainOperationAdapter : BaseQuickAdapter<MainBean, BaseViewHolder>(R.layout.item_main_operation) {
    override fun convert(holder: BaseViewHolder, item: MainBean) {
        // The tag view is gone, not just blank, when tag is empty.
        holder.setImageResource(R.id.image, item.image)
            .setText(R.id.tvKey, item.key)
            .setText(R.id.tvTag, item.tag)
            .setGone(R.id.tvTag, item.tag.isEmpty())
    }
}
