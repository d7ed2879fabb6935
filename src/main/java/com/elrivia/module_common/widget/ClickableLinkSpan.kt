/*
 * A clickable span for links inside text: a tap hands url to AppRouter.navigate with the span's
 * context. While drawn, the span paints its text in color and turns the underline off.
 */
package com.elrivia.module_common.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elrivia.module_common.core.router.AppRouter

/**
 * 文本中的协议链接：点击后在 H5 页面打开 url
 */
class ClickableLinkSpan(private val context: Context, private val url: String, private val title: String, private val color: Int = 0xFF2F6BFF.toInt()) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppRouter.navigate(context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
