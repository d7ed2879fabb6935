/*
 * Volatile makes a newly set base url visible to all threads; the value stays null until
 * setBaseUrl is called.
 */
package config

/**
 * The base url in use, mirrored here by NetworkConfigBuilder.setBaseUrl.
 */
object BaseUrlStore {
    @Volatile
    var current: String? = null
        private set

    fun setBaseUrl(baseUrl: String) {
        current = baseUrl
    }
}
