package com.elrivia.module_common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 手机号校验与拨号
 */
object CallUtils {

    /**
     * 11 位、以 1 开头的手机号（不含空格）
     */
    fun isValidPhone(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

    /**
     * 打开拨号盘并填好号码，由用户确认拨出
     */
    fun dial(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
