/*
 * Shows the main data cards in two layouts: a grid of report cells, or a circular progress card
 * with three key/value labels. Each bind sets the title and subtitle, then fills the part chosen
 * by the item's dataType. Tapping a key opens a dialog with the doubt text for that key through
 * the fragment manager passed in.
 */
package com.elrivia.module_data.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DataItemBean
import com.elrivia.module_common.widget.CircleProgressView
import com.elrivia.module_common.widget.CommonDialog
import com.elrivia.module_data.R

 class MainDataAdapter(private val childFragmentManager:FragmentManager) : BaseMultiItemQuickAdapter<DataItemBean, BaseViewHolder>() {
    /**
     * Layouts are chosen by item type; the content filled in convert is chosen separately by
     * dataType.
     */
    init {
        //数据1
        addItemType(0, R.layout.item_data_grid)
        //数据2
        addItemType(1, R.layout.item_data_chat)
    }

    override fun convert(helper: BaseViewHolder, item: DataItemBean) {
        helper.setText(R.id.tvTitle, item.title).setText(R.id.tvSubTitle, item.subTitle)
        // A dataType other than 0 or 1 sets only the title and subtitle.
        when (item.dataType) {
            0 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                val adapter = DataGridAdapter(childFragmentManager)
                // The span count equals the number of reports, so every cell sits in one row; at
                // least one report is needed, since GridLayoutManager rejects a span count below
                // 1.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, item.list.size)
                adapter.setList(item.list)
                recyclerView.adapter = adapter
            }
            1 -> {
                val circleProgressView = helper.getView<CircleProgressView>(R.id.circleProgressView)
                // progress is a fraction: 0.5 gives 50 here and "50.0%" below (one decimal). toInt
                // truncates, so the ring can read lower than the text.
                circleProgressView.setProgress((item.progress * 100).toInt())
                helper.setText(R.id.tvKey1, item.key1)
                    .setText(R.id.tvValue1, item.value1)
                    .setText(R.id.tvKey2, item.key2)
                    .setText(R.id.tvValue2, item.value2)
                    .setText(R.id.tvKey3, item.key3)
                    .setText(R.id.tvProgress, "%.1f%%".format(item.progress * 100))


                // Each key opens its own dialog: key1 with doubt1, key2 with doubt2, key3 with
                // doubt3.
                helper.getView<TextView>(R.id.tvKey1).setOnClickListener {
                       showDoubt1Dialog(item,this)
                }
                helper.getView<TextView>(R.id.tvKey2).setOnClickListener {
                    showDoubt2Dialog(item,this)
                }
                helper.getView<TextView>(R.id.tvKey3).setOnClickListener {
                    showDoubt3Dialog(item,this)
                }
            }
        }
    }

    /**
     * The three dialog methods differ only in which key and doubt pair they show; all use the tag
     * "MainDataAdapter" and the button text "我知道了".
     */
    private fun showDoubt1Dialog(
        item: DataItemBean,
        mAdapter: MainDataAdapter
    ) {

        CommonDialog.newInstance(item.key1,item.doubt1
        ,"我知道了",true).show(mAdapter.childFragmentManager,"MainDataAdapter")
    }

    private fun showDoubt2Dialog(
        item: DataItemBean,
        mAdapter: MainDataAdapter
    ) {
        CommonDialog.newInstance(item.key2,item.doubt2
            ,"我知道了",true).show(mAdapter.childFragmentManager,"MainDataAdapter")
    }

    private fun showDoubt3Dialog(
        item: DataItemBean,
        mAdapter: MainDataAdapter
    ) {
        CommonDialog.newInstance(item.key3,item.doubt3
            ,"我知道了",true).show(mAdapter.childFragmentManager,"MainDataAdapter")
    }
}
