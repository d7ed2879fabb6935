package com.elrivia.module_common.utils

import java.security.MessageDigest

object EncryptUtils {
    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits.
     */
    fun md5Hex(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
