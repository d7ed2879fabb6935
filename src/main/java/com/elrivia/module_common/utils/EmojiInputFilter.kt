package com.elrivia.module_common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤输入中的表情符号（代理对字符与其他符号类字符），其余字符照常输入
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) kept.append(source[i])
        }
        // null keeps the source as typed
        return if (kept.length == end - start) null else kept
    }
}
