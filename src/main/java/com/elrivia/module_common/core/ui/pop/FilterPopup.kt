/*
 * Shows a drop-down option list below an anchor and reports the tapped entry through
 * FilterSelectListener. The constructor's filterKey picks the list: "order" builds two sort
 * options, "state" builds three status options, and any other key leaves the RecyclerView without
 * an adapter. select_sort_value marks the entry whose value matches it as selected. Tapping a row
 * passes that entry's key and value to the listener and then closes the popup.
 */
package com.elrivia.module_common.core.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.SortBean
import com.elrivia.module_common.core.ui.adapter.FilterSortAdapter
import com.elrivia.module_common.databinding.PopFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * select_sort_value is compared with SortBean.value to choose which row starts selected. An empty
 * value means no choice has been made yet.
 */
class FilterPopup(val mContext: Context, val filterKey: String, val select_sort_value: String ="") : PartShadowPopupView(mContext) {

    private lateinit var binding: PopFilterBinding
    private var listener: FilterSelectListener? = null

    /**
     * The adapter is created with the popup. Its list and click handler are only set in onCreate,
     * and only for the two known keys.
     */
    private val mSortAdapter = FilterSortAdapter()

    override fun onCreate() {
        super.onCreate()
        binding = PopFilterBinding.bind(popupImplView)

        if(filterKey == "order") {
            val sortList = listOf(SortBean("0","默认排序"), SortBean("1","时间正序") )
            sortList.forEach {
                it.is_selected =  it.value == select_sort_value
            }
            // With an empty value, the first entry is forced to selected so one row is
            // highlighted. A non-empty value that matches no entry leaves every row unselected.
            if(select_sort_value.isEmpty()) sortList[0].is_selected = true

            binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            mSortAdapter.setList(sortList)
            // The lambda captures this sortList, so position indexes the same list the adapter
            // shows.
            mSortAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onSortSelected( sortList[position].key,sortList[position].value)
                dismiss()
            }
            binding.recyclerView.adapter = mSortAdapter

        } else if(filterKey == "state") {
            // Follows the same flow as the "order" branch, with three options in this order.
            val sortList = listOf(SortBean("0","全部"), SortBean("20","已处理"), SortBean("10","未处理") )
            sortList.forEach {
                it.is_selected =  it.value == select_sort_value
            }
            if(select_sort_value.isEmpty()) sortList[0].is_selected = true

            binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            mSortAdapter.setList(sortList)
            mSortAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onSortSelected( sortList[position].key,sortList[position].value)
                dismiss()
            }
            binding.recyclerView.adapter = mSortAdapter
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_filter

    /**
     * 设置选择回调
     */
    fun setChooseOption(listener: FilterSelectListener?) {
        this.listener = listener
    }


    interface FilterSelectListener {
        fun onSortSelected(key: String,value:String)
    }


}
