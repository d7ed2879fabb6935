/*
 * Binds MainBean entries to function tiles. image becomes the background resource of the image
 * view, so it must be a drawable resource id, and key becomes the label.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.MainBean
import com.elrivia.module_main.R

class MainFunctionAdapter : BaseQuickAdapter<MainBean, BaseViewHolder>(R.layout.item_main_function) {
    override fun convert(holder: BaseViewHolder, item: MainBean) {
        holder.setBackgroundResource(R.id.image, item.image)
            .setText(R.id.tvKey, item.key)
    }
}
