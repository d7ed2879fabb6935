/*
 * Shows each site item's site_name in an R.layout.item_site row; the adapter holds no other state
 * and sets no click handling of its own.
 */
package com.elrivia.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.SiteListItem
import com.elrivia.module_mine.R

/**
 * 站点列表
 **/
class SiteListAdapter : BaseQuickAdapter<SiteListItem, BaseViewHolder>(R.layout.item_site) {
    override fun convert(holder: BaseViewHolder, item: SiteListItem) {
        holder.setText(R.id.tvSiteName, item.site_name)
    }
}
