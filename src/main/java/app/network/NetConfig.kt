/*
 * Holds process-wide network settings in a companion object. It has fixed constants for timeouts,
 * retries, cache sizes, preference names and request keys. It also has mutable values such as
 * device id, channel, token, platform and several key names. Because these live in companion
 * fields, every caller in the process sees the same token or platform once NetworkConfigBuilder
 * has written them through its setters. Instances add only two per-object status integers, and
 * both start at -1.
 */
package app.network

class NetConfig {
    companion object {
        @JvmField
        var deviceId: String = ""

        @JvmField
        var channel: String = ""
        /**
         * Kept private so that writes go through setToken. NetworkConfigBuilder.setToken skips
         * null or empty input, which leaves the previous token in place.
         */
        private var token: String = ""
        /**
         * Defaults to "Android" until setPlatform replaces it.
         */
        private var platform: String = "Android"

        const val HTTP_SCHEME: String = "http"

        // 超时与重试
        const val DEFAULT_TIMEOUT_SECONDS: Int = 60
        /**
         * -1 marks an unset value. NetworkConfigBuilder's timeout methods treat any value below 0
         * as unset and fall back to DEFAULT_TIMEOUT_SECONDS, which is 60 seconds.
         */
        const val UNSET_TIMEOUT: Int = -1
        const val DEFAULT_DELAY_MILLIS: Int = 1000
        const val DEFAULT_RETRY_DELAY_MILLIS: Int = 1000
        const val LONG_DELAY_MILLIS: Int = 3000
        const val MAX_RETRY_COUNT: Int = 5
        const val UNSET_RETRY_COUNT: Int = -1
        const val UNSET_DELAY: Int = -1

        /**
         * These key names are vars with setters, so they can be renamed at runtime. A reader that
         * copies the value once will not see a later rename.
         */
        private var clientKey = "APP_CLIENT"
        private var appIdKey = "APP_ID"
        private var appKeyKey = "APP_KEY"
        private var platformKey = "_APP_PLATFORM"
        private var userSpName = "sp_user"

        // Host and base URLs
        const val GITHUB_BASE_URL: String = "https://api.github.com/"

        // Cache settings
        const val DEFAULT_MAX_AGE_SECONDS: Int = 60
        const val CACHE_MAX_AGE_SECONDS: Int = (60 * 60 * 24) // 1 day in seconds
        const val MEMORY_CACHE_SIZE: Long = 8L
        /**
         * 10 * 1024 * 1024 = 10,485,760, computed as an Int and then widened to Long.
         */
        const val DISK_CACHE_SIZE_BYTES: Long = (10 * 1024 * 1024).toLong() // 10MB
        const val CACHE_NONE: Int = 0
        const val UNSET_CACHE_SIZE: Long = -1L

        // Preferences
        const val SP_CACHE_NAME: String = "sp_cache"
        const val DISK_CACHE_NAME: String = "disk_cache"
        const val HTTP_CACHE_NAME: String = "http_cache"
        const val COOKIE_PREFS_NAME: String = "Cookies_Prefs"

        // Download paths
        const val DOWNLOAD_DIR_NAME: String = "download"
        const val DOWNLOAD_TEMP_FILE_NAME: String = "download_file.tmp"

        const val SUCCESS_CODE: Int = 0

        @JvmField
        var userTokenKey = "user_token"

        fun getToken(): String {
            return token
        }

        fun getPlatform(): String {
            return platform
        }

        fun getClientKey(): String {
            return clientKey
        }

        fun getAppIdKey(): String {
            return appIdKey
        }

        fun getAppKeyKey(): String {
            return appKeyKey
        }

        fun getPlatformKey(): String {
            return platformKey
        }

        fun getUserSpName(): String {
            return userSpName
        }

        fun setToken(value: String) {
            token = value
        }

        fun setPlatform(value: String) {
            platform = value
        }

        fun setClientKey(value: String) {
            clientKey = value
        }

        fun setAppIdKey(value: String) {
            appIdKey = value
        }

        fun setAppKeyKey(value: String) {
            appKeyKey = value
        }

        fun setPlatformKey(value: String) {
            platformKey = value
        }

        fun setUserSpName(value: String) {
            userSpName = value
        }

        // Keys
        const val APP_VERSION_KEY: String = "appVersion"
        const val MOBILE_KEY: String = "mobile"
        const val NICK_NAME_KEY: String = "nickName"
        const val HEAD_IMG_KEY: String = "headImg"
        const val TOKEN_KEY: String = "token"
    }

    /**
     * Both statuses belong to each instance, unlike the companion values. They start at -1, and
     * the setters accept any Int without checks.
     */
    private var cacheStatus = -1
    private var networkStatus = -1
    fun getCacheStatus(): Int {
        return cacheStatus
    }

    fun getNetworkStatus(): Int {
        return networkStatus
    }

    fun setCacheStatus(cacheStatus: Int) {
        this.cacheStatus = cacheStatus
    }

    fun setNetworkStatus(networkStatus: Int) {
        this.networkStatus = networkStatus
    }
}
