package validator

import okhttp3.HttpUrl

/**
 * 地址校验
 */
object UrlValidator {
    /**
     * 能解析的 http/https 地址
     */
    fun isValidUrl(url: String): Boolean = HttpUrl.parse(url) != null
}
