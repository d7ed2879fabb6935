package com.elrivia.module_common.core.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.module_common.R
import com.elrivia.module_common.bean.FileBean
import com.elrivia.module_common.utils.glide.GlideImageLoader
import com.github.chrisbanes.photoview.PhotoView

class VideoImgPreviewAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_video_img_preview,null) {

    init {
        // Taps on the photo view are delivered through the child-click listener, not the
        // item-click listener.
        addChildClickViewIds(R.id.photoView)
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val photoView = holder.getView<PhotoView>(R.id.photoView)
        // Only items whose url_video is exactly the empty string get url_img loaded; a video
        // item clears what a recycled photo view showed before.
        if (item.url_video == ""){
            GlideImageLoader.loadImageWithPlaceholder(item.url_img.toString(), photoView, R.drawable.bg_shape_black)
        } else {
            Glide.with(photoView).clear(photoView)
        }
    }
}
