package com.elrivia.module_common.utils.ktx

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.elrivia.module_common.R
import http.HttpClient

/**
 * 颜色资源转颜色值。用应用 Context 取色，所以 Activity、Fragment、Adapter 里都可直接调用。
 */
@ColorInt
fun getResColor(@ColorRes id: Int): Int = ContextCompat.getColor(HttpClient.appContext()!!, id)

/**
 * 主题色 #00C0A7（R.color.colorAccent）。
 */
@ColorInt
fun getThemeColor(): Int = getResColor(R.color.colorAccent)

/**
 * 给颜色加透明度：ratio 0 全透明，1 及以上不透明。
 */
@ColorInt
fun blendColor(@ColorInt color: Int, ratio: Float): Int =
    ColorUtils.setAlphaComponent(color, (ratio.coerceIn(0f, 1f) * 255).toInt())
