/*
 * Shows one collapsible card per month, with a total income and a table of daily invite profit
 * that opens and closes when the header is tapped. The table is a DataDetailAdapter filled with a
 * header row followed by one row per day. The expanded state lives on the item, so the row reads
 * it on bind and the click handler flips it.
 */
package com.elrivia.module_data.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DataListBean
import com.elrivia.module_common.bean.DataMonthBeanItem
import com.elrivia.module_common.utils.MoneyFormatter
import com.elrivia.module_data.R
import com.elrivia.module_common.R as CommonR

class DataMonthAdapter : BaseQuickAdapter<DataMonthBeanItem, BaseViewHolder>(R.layout.item_data_month) {
    override fun convert(helper: BaseViewHolder, item: DataMonthBeanItem) {
        helper.setText(R.id.tvTime, item.month)
            .setText(R.id.tvTotalIncome, "总收益：${ MoneyFormatter.formatMoney(item.total)}")
        val llTop = helper.getView<LinearLayoutCompat>(R.id.llTop)
        val llBottom = helper.getView<LinearLayoutCompat>(R.id.llBottom)
        val ivArrow = helper.getView<AppCompatImageView>(R.id.ivArrow)
        val viewLine = helper.getView<View>(R.id.viewLine)
        val rvDataMonthDetail = helper.getView<RecyclerView>(R.id.rvDataMonthDetail)
        // Type 1 swaps the stripe colors, so the header row at position 0 is white.
        val detailAdapter = DataDetailAdapter(1)
        rvDataMonthDetail.layoutManager = LinearLayoutManager(rvDataMonthDetail.context)
        rvDataMonthDetail.adapter = detailAdapter
        // Each row carries one right cell. For example, three entries in lists give four rows: the
        // header "日期"/"邀请收益" and three date rows with formatted invite_profit.
        val rows = ArrayList<DataListBean>()
        rows.add(DataListBean("日期", mutableListOf("邀请收益")))
        item.lists.forEach {
            rows.add(DataListBean(it.date, mutableListOf(MoneyFormatter.formatMoney(it.invite_profit))))
        }
        detailAdapter.setList(rows)
        // A recycled row shows this item's state, not the one it was last used for.
        viewLine.visibility = if (item.isExpand) View.GONE else View.VISIBLE
        llBottom.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        ivArrow.setImageResource(if (item.isExpand) CommonR.mipmap.icon_arrow_black_top_small else CommonR.mipmap.icon_arrow_black_bottom_small)

        // Views are set from the old isExpand before it is flipped: if collapsed (false), the line
        // is hidden, llBottom is shown, the up arrow appears, and isExpand becomes true.
        llTop.setOnClickListener {
            viewLine.visibility = if (item.isExpand) View.VISIBLE else View.GONE
            llBottom.visibility = if (item.isExpand) View.GONE else View.VISIBLE
            ivArrow.setImageResource(
                if (item.isExpand) CommonR.mipmap.icon_arrow_black_bottom_small else CommonR.mipmap.icon_arrow_black_top_small)
            item.isExpand = !item.isExpand
        }
    }
}
