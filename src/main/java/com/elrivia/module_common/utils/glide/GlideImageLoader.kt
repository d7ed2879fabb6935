package com.elrivia.module_common.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

/**
 * 图片加载
 */
object GlideImageLoader {

    @JvmStatic
    fun load(context: Context, url: String, target: CustomTarget<Drawable?>) {
        Glide.with(context).load(url).into(target)
    }

    @JvmStatic
    fun display(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    fun display(resId: Int, imageView: ImageView) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * 加载中和加载失败时显示占位图
     */
    @JvmStatic
    fun loadImageWithPlaceholder(url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
