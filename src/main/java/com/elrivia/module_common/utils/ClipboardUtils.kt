package com.elrivia.module_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制到剪贴板
 */
object ClipboardUtils {

    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
