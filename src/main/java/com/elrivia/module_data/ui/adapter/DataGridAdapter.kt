/*
 * Shows report cells with a key, a value, a change percentage with an arrow and a date; tapping
 * the key opens a dialog with the item's doubt1 text.
 */
package com.elrivia.module_data.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DataItemBean
import com.elrivia.module_common.utils.ktx.getResColor
import com.elrivia.module_common.utils.ktx.getThemeColor
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_data.R
import com.elrivia.module_common.R as CommonR

class DataGridAdapter(private val childFragmentManager: FragmentManager) : BaseQuickAdapter<DataItemBean.Report, BaseViewHolder>(R.layout.item_data_grid_detail) {
    override fun convert(helper: BaseViewHolder, item: DataItemBean.Report) {
        helper.setText(R.id.tvKey, item.key1)
            .setText(R.id.tvValue, item.value1)
            .setText(R.id.tvPercent,item.quoteValue)
            .setImageResource(R.id.ivPercent,if(item.quote==1)CommonR.mipmap.icon_arrow_decline else CommonR.mipmap.icon_arrow_above)
            .setTextColor(R.id.tvPercent,if(item.quote==1) getResColor(CommonR.color.color_FE594C) else getThemeColor())
            .setGone(R.id.llBottom,item.quote==0)
            .setText(R.id.tvDate,item.date)
            .setGone(R.id.ivPercent,item.date=="--")
            .setGone(R.id.tvPercent,item.date=="--")
        helper.getView<TextView>(R.id.tvKey).setOnClickListener {
            showDoubtDialog(item,this)
        }
    }

    /**
     * The adapter is passed in only to reach its childFragmentManager; the dialog uses the same
     * tag as the dialogs in MainDataAdapter.
     */
    private fun showDoubtDialog(item: DataItemBean.Report,mAdapter: DataGridAdapter) {
        CommonDialog.newInstance(item.key1,item.doubt1
            ,"我知道了", true).show(mAdapter.childFragmentManager,"MainDataAdapter")
    }
}
