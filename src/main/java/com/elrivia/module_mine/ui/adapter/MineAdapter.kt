/*
 * Binds menu entries to R.layout.item_mine rows with an icon, a name and up to two tip texts. Each
 * tip is hidden when empty and colored from a resource id. A row flagged isSpacing shows a spacer
 * block instead of the divider line, and the last row shows neither. Tapping the second tip opens
 * tips2Route.
 */
package com.elrivia.module_mine.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.MineBean
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_mine.R

/**
 * 我的
 **/
class MineAdapter : BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.item_mine) {
    override fun convert(holder: BaseViewHolder, item: MineBean) {
        holder.setBackgroundResource(R.id.image, item.icon)
            .setText(R.id.tvName, item.name)
            .setText(R.id.tvTips1, item.tips1)
            .setText(R.id.tvTips2, item.tips2)
            .setTextColor(R.id.tvTips1, getResColor(item.tips1Color))
            .setTextColor(R.id.tvTips2, getResColor(item.tips2Color))
            .setGone(R.id.tvTips1, item.tips1.isEmpty())
            .setGone(R.id.tvTips2, item.tips2.isEmpty())
            .setGone(R.id.viewLine, item.isSpacing || data.size == holder.layoutPosition + 1)
            .setGone(R.id.viewSpacing, item.isSpacing.not() || data.size == holder.layoutPosition + 1)
        // A new listener is set on every bind and replaces the one left on a recycled row, so the
        // route always matches the current item.
        holder.getView<TextView>(R.id.tvTips2).setOnClickListener {
            AppRouter.navigate(context, item.tips2Route)
        }
    }
}
