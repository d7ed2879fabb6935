/*
 * Resolves the base url at call time, so a changed server choice applies to the next call.
 */
package urls

import com.tencent.mmkv.MMKV
import config.ServerDomain

object UrlConfig {
    /**
     * The server picked in ChangeDomainPopup (MMKV "app_domain_url"), else the production one.
     */
    @JvmStatic
    fun defaultBaseUrl(): String {
        val url = MMKV.defaultMMKV().decodeString("app_domain_url", "")
        // Both a null and an empty stored value fall back, so an empty string in the key restores
        // the default.
        return if (url.isNullOrEmpty()) ServerDomain.PRO.toString() else url
    }
}
