/*
 * Binds work list entries to a cover, duration, title, doctor with rank, and hospital. The
 * constructor's type, fixed for the adapter's lifetime, decides whether the client detail view
 * appears.
 */
package com.elrivia.module_main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.bean.WorkBean
import com.elrivia.module_common.utils.DateUtils
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.elrivia.module_common.widget.AvatarImageView
import com.elrivia.module_main.R

class MainWorkAdapter(val type: Int) :
    BaseQuickAdapter<WorkBean.WorkListBean, BaseViewHolder>(R.layout.item_main_work), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WorkBean.WorkListBean) {
        GlideImageLoader.display(item.img, holder.getView<AvatarImageView>(R.id.ivCover))
        // duration is multiplied by 1000 before DateUtils.formatDuration, so 90 is passed as
        // 90000. When type is 1, tvClientDetail is gone.
        holder.setText(R.id.tvDuration, DateUtils.formatDuration(item.duration * 1000))
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDoctor, item.name + " " + item.rankname)
            .setText(R.id.tvHospital, item.hname)
            .setGone(R.id.tvClientDetail, type == 1)
    }
}
