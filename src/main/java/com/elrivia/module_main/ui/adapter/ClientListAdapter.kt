/*
 * Renders client rows with an avatar, name, time, intention and remark. Which controls appear
 * depends on each row's state and on one type string shared by the whole list. setType sets that
 * string and must run before rows bind for the labels to match. LoadMoreModule adds paged loading.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.ClientBean
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.widget.AvatarImageView
import com.elrivia.module_main.R

class ClientListAdapter : BaseQuickAdapter<ClientBean.ClientData, BaseViewHolder>(R.layout.item_client),
    LoadMoreModule {

    /**
     * An empty or unknown type shows the "电话回访" operate label. It also leaves llProcess visible
     * unless the row's state is 20.
     */
    private var type: String = ""

    override fun convert(holder: BaseViewHolder, item: ClientBean.ClientData) {
        GlideImageLoader.loadImageWithPlaceholder(
            item.img,
            holder.getView<AvatarImageView>(R.id.ivAvatar),
            com.elrivia.module_common.R.mipmap.icon_avatar
        )
        // State 20 marks a row as processed: it shows ivProcess, switches tvProcess to "标为未处理" and
        // hides llProcess. llProcess is also hidden for types 0, 1 and 2, so type "3" with state
        // 10 shows it.
        holder
            .setText(R.id.tvName, item.openuname)
            .setText(R.id.tvTime, item.utime)
            .setText(R.id.tvIntention, "意向度：${item.intention}")
            .setText(R.id.tvRemark, "备注：${item.dname}")
            .setGone(R.id.tvRemark, item.dname.isEmpty())
            .setGone(R.id.ivProcess, item.state != 20)
            .setText(R.id.tvOperate, if (type == "1") "接单" else if (type == "2") "抢单" else "电话回访")
            .setGone(R.id.tvOperate, type == "0")
            .setText(R.id.tvProcess, if (item.state == 20) "标为未处理" else "标为已处理")
            .setGone(R.id.llProcess, type == "0" || type == "1" || type == "2" || item.state == 20)
    }

    /**
     * Only stores the value. Rows that are already bound keep their old labels until the adapter
     * is notified.
     */
    fun setType(type: String) {
        this.type = type
    }
}
