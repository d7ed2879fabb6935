/*
 * Binds doctor list entries to a cover image plus name, rank and hospital text, with
 * LoadMoreModule for paging.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.DoctorBean
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.widget.AvatarImageView
import com.elrivia.module_main.R

class MainDoctorAdapter :
    BaseQuickAdapter<DoctorBean.DoctorListBean, BaseViewHolder>(R.layout.item_main_doctor), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DoctorBean.DoctorListBean) {
        // ifEmpty falls back to avatar only when img is an empty string. If both are empty, the
        // loader receives an empty path.
        GlideImageLoader.display(item.img.ifEmpty { item.avatar }, holder.getView<AvatarImageView>(R.id.ivCover))
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvRankName, item.rankname)
            .setText(R.id.tvHospital, item.hname)
    }
}
