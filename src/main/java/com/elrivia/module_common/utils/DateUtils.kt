package com.elrivia.module_common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期与时长格式化，"yyyy/MM/dd" 日期的按月加减、解析与比较
 */
object DateUtils {

    /**
     * 毫秒时长转为 "mm:ss"，满一小时为 "HH:mm:ss"，如 90000 → "01:30"
     */
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    /** 毫秒时间按 pattern 格式化，如 formatDate(t, "yyyy/MM/dd") */
    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** "yyyy/MM/dd" 的日期加减 months 个月，结果同格式；目标月没有这一天时取该月最后一天 */
    fun addMonths(date: String, months: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = parse(date, "yyyy/MM/dd")
        calendar.add(Calendar.MONTH, months)
        return formatDate(calendar.timeInMillis, "yyyy/MM/dd")
    }

    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!

    /** a 是否晚于 b */
    fun isAfter(a: Date, b: Date): Boolean = a.after(b)
}
