/*
 * Binds each sub-account to an R.layout.item_sub_account row showing the nickname, a role label,
 * and the state name with a status icon.
 */
package com.elrivia.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.SubAccountListBeanItem
import com.elrivia.module_mine.R

/**
 * 页面描述：SubAccountAdapter
 **/
class SubAccountAdapter : BaseQuickAdapter<SubAccountListBeanItem, BaseViewHolder>(R.layout.item_sub_account) {
    override fun convert(holder: BaseViewHolder, item: SubAccountListBeanItem) {
        // State 2 gets the error icon, and every other state value, unknown ones included, gets
        // the check icon.
        holder.setText(R.id.tvName, item.nickname)
            .setText(R.id.tvRole, "岗位：${item.role_name}")
            .setText(R.id.tvStatus, item.state_name)
            .setImageResource(
                R.id.ivStatus,
                if (item.state == 2) com.elrivia.module_common.R.mipmap.icon_check_error else com.elrivia.module_common.R.mipmap.icon_check_right
            )
    }
}
