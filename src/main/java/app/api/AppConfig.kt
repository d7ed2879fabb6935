/*
 * Holds app-wide settings: a flag for the web core in use and the H5 page addresses. Each address
 * is rebuilt from UrlConfig.defaultBaseUrl() on every read, so it follows any change to the base.
 */
package app.api

import urls.UrlConfig

object AppConfig {
    /**
     * Set from the X5 web core's init callback in SdkInitializer.
     */
    var isX5Core: Boolean = false

    // H5 pages, served by the app's server.
    val agreementUrl: String
        get() = UrlConfig.defaultBaseUrl() + "h5/agreement"
    val secretUrl: String
        get() = UrlConfig.defaultBaseUrl() + "h5/privacy"
    val cancelUrl: String
        get() = UrlConfig.defaultBaseUrl() + "h5/cancel"
    val aboutUrl: String
        get() = UrlConfig.defaultBaseUrl() + "h5/about"
}
