/*
 * Shows record groups, each a title above a nested list built by RecordDetailAdapter. Tapping a
 * nested row logs an analytics event chosen by the group's type. It then opens a route that
 * carries the row's path and the id stored by setId.
 */
package com.elrivia.module_main.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.RecordBean
import com.elrivia.module_common.core.router.AppRouter
import com.elrivia.module_main.R

import java.net.URLEncoder

import analytics.Analytics

class RecordAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_record) {

    private var id: String = ""

    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // A new inner adapter and layout manager are created on every bind, so the nested list
        // always reflects the current item's recordList.
        val recordDetailAdapter = RecordDetailAdapter()
        holder.setText(R.id.tvTitle, item.title)
        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            recordDetailAdapter.setList(item.recordList)
            recordDetailAdapter.setOnItemClickListener { _, _, position ->
                val data = item.recordList[position]
                // Type "1" logs bofangjilu; any other type logs caozuorizhi.
                Analytics.onEvent(recordDetailAdapter.context, "customer_details", if (item.type == "1") "bofangjilu" else "caozuorizhi")
                // path is URL-encoded so its own ? and & stay inside miniPath. id is inserted
                // unencoded and is empty until setId runs.
                AppRouter.navigate(
                    recordDetailAdapter.context,
                    "yiyun://call/open_mini?miniPath=${URLEncoder.encode(data.path, "UTF-8")}&userName=$id"
                )
            }
            adapter = recordDetailAdapter
        }
    }

    fun setId(id: String) {
        this.id = id
    }
}
