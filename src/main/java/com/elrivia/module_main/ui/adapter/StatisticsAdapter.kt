/*
 * Binds statistics rows whose four values are HTML strings parsed by Html.fromHtml into styled
 * text, with a divider under every row except the last.
 */
package com.elrivia.module_main.ui.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.StatisticsBean
import com.elrivia.module_main.R

class StatisticsAdapter : BaseQuickAdapter<StatisticsBean, BaseViewHolder>(R.layout.item_statistics) {
    override fun convert(holder: BaseViewHolder, item: StatisticsBean) {
        // setVisible hides the last row's divider without removing it, so that row keeps the
        // divider's space.
        holder.setText(R.id.text1, Html.fromHtml(item.value1))
            .setText(R.id.text2, Html.fromHtml(item.value2))
            .setText(R.id.text3, Html.fromHtml(item.value3))
            .setText(R.id.text4, Html.fromHtml(item.value4))
            .setVisible(R.id.viewLine, holder.layoutPosition != data.size - 1)
    }
}
