package com.elrivia.module_common.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 号码按 3-4-4 分组加空格，如 13800138000 → 138 0013 8000；更长的号码之后每 4 位一组
 */
object PhoneFormatter {

    fun format(text: String): String {
        val digits = text.replace(" ", "")
        val builder = StringBuilder()
        digits.forEachIndexed { index, c ->
            if (index >= 3 && (index - 3) % 4 == 0) builder.append(' ')
            builder.append(c)
        }
        return builder.toString()
    }

    /**
     * 输入时按 format 的分组自动加空格；取值时需去掉空格
     */
    fun formatInput(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val formatted = format(s.toString())
                // The replace calls this watcher again, which then finds the text already formatted.
                if (formatted != s.toString()) s.replace(0, s.length, formatted)
            }
        })
    }
}
