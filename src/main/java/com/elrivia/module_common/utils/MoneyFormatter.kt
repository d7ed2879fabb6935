package com.elrivia.module_common.utils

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
}
