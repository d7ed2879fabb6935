package com.elrivia.module_common.utils

import android.text.Editable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额与数量格式化
 */
object MoneyFormatter {

    /**
     * 保留两位小数，如 "96" → "96.00"；不是数字时原样返回
     */
    fun formatMoney(money: String): String =
        money.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: money

    /** 以分为单位的金额转为元，保留两位小数，如 12345 → "123.45" */
    fun formatMoney(fen: Long): String = BigDecimal.valueOf(fen, 2).toPlainString()

    /** 数量按千位分隔，如 12345 → "12,345" */
    fun formatNumber(count: Long): String = DecimalFormat("#,##0").format(count)

    /**
     * 输入中的金额就地改正，每次改一处：以小数点开头时前补 0，多出的小数点删去，小数只留两位，
     * 如 ".5" → "0.5"，"1.2.3" → "1.23"，"8.999" → "8.99"
     */
    fun format(edit: Editable) {
        val dot = edit.indexOf('.')
        if (dot == 0) {
            edit.insert(0, "0")
        } else if (dot > 0) {
            val extraDot = edit.indexOf('.', dot + 1)
            if (extraDot > 0) edit.delete(extraDot, extraDot + 1)
            else if (edit.length > dot + 3) edit.delete(dot + 3, edit.length)
        }
    }
}
