package com.elrivia.module_common.utils

import java.io.File
import java.security.MessageDigest

/**
 * 文件工具
 */
object FileUtils {

    /**
     * 文件内容的 MD5，32 位小写十六进制
     */
    fun getFileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
