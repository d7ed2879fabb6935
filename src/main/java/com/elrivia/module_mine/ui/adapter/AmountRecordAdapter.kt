/*
 * Binds each wallet record to an R.layout.item_amount_record row with amount, formatted time,
 * status text, title and status color. LoadMoreModule lets the host list append further pages of
 * records to the same adapter.
 */
package com.elrivia.module_mine.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.WalletBean
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_mine.R

/**
 * 金额记录
 **/
class AmountRecordAdapter : BaseQuickAdapter<WalletBean.Wlist.Record, BaseViewHolder>(
    R.layout.item_amount_record), LoadMoreModule {
    @SuppressLint("Range")
    override fun convert(holder: BaseViewHolder, item: WalletBean.Wlist.Record) {
        val timeStr = DateUtils.formatDate(item.ctime, "yyyy/MM/dd HH:mm")
        // Color.parseColor throws IllegalArgumentException when statecolor is not a color string
        // such as "#RRGGBB", so binding that row fails.
        holder.setText(R.id.tvAmount, MoneyFormatter.formatMoney(item.money))
            .setText(R.id.tvTime, timeStr)
            .setText(R.id.tvStatus, item.statename)
            .setTextColor(R.id.tvStatus,Color.parseColor(item.statecolor))
            .setText(R.id.tvTitle, item.title)
    }
}
