/*
 * Draws a vertical progress timeline of bill states, one row per StateIntro, with a top connector,
 * a bottom connector and a marker icon for each step. currentPosition marks the step drawn as
 * current. A zero timestamp t marks a step not yet reached, which gets grey connectors and no time
 * text. currentPosition is a var read on each bind, so a change to it only shows on rows bound
 * afterwards.
 */
package com.elrivia.module_mine.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.BillDetailBean
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_mine.R

/**
 * 账单进度
 **/
class BillProgressAdapter(
    var state: Int = 0,
    var currentPosition: Int,
) :
    BaseQuickAdapter<BillDetailBean.StateIntro, BaseViewHolder>(R.layout.item_bill_progress) {
    override fun convert(holder: BaseViewHolder, item: BillDetailBean.StateIntro) {
        val viewTop = holder.getView<View>(R.id.viewTop)
        // The current step hides its top connector entirely. The first row keeps the space but
        // leaves it invisible, so no line runs above the timeline.
        if (currentPosition == holder.layoutPosition) {
            viewTop.visibility = View.GONE
        } else {
            if (holder.layoutPosition == 0) {
                viewTop.visibility = View.INVISIBLE
            } else {
                viewTop.visibility = View.VISIBLE
            }
        }
        // The bottom connector is hidden on the last row, and its color depends only on t: t = 0
        // gives grey color_D9D9D9, any other value gives the theme color. The marker is chosen in
        // priority order. A reached step with st 30 shows the green check, and one with st 40
        // shows the revoke icon. Otherwise the current step shows a clock, an unreached step shows
        // a grey circle, and anything else shows the filled circle.
        holder.setText(R.id.tvStatus, item.statename)
            .setText(R.id.tvTime, DateUtils.formatDate(item.t, "MM/dd HH:mm"))
            .setVisible(R.id.tvTime, item.t.toInt() != 0)
            .setVisible(R.id.viewBottom, holder.layoutPosition != data.size - 1)
            .setBackgroundColor(
                R.id.viewTop,
                if (currentPosition == holder.layoutPosition) getThemeColor()
                else if (item.t.toInt() == 0) getResColor(com.elrivia.module_common.R.color.color_D9D9D9)
                else getThemeColor()
            )
            .setBackgroundColor(
                R.id.viewBottom,
                if (item.t.toInt() == 0) getResColor(com.elrivia.module_common.R.color.color_D9D9D9)
                else getThemeColor()
            )
            .setBackgroundResource(
                R.id.ivCurrent,
                if (item.st == 30 && item.t.toInt() != 0) com.elrivia.module_common.R.mipmap.icon_check_right_green
                else if (item.st == 40 && item.t.toInt() != 0) com.elrivia.module_common.R.mipmap.icon_check_revoke
                else if (currentPosition == holder.layoutPosition) com.elrivia.module_common.R.mipmap.icon_clock
                else if (item.t.toInt() == 0) com.elrivia.module_common.R.drawable.circle_d9d9d9
                else com.elrivia.module_common.R.drawable.circle_00c0a7
            )
    }
}
