/*
 * Collects network setup through chained setters on one lazily created instance returned by
 * getInstance. Settings end up in three places. Retry, cookie, base URL and factory choices are
 * stored here and read back through getters. Interceptors, proxy and timeouts are applied at once
 * to the builder from HttpClient.getClientBuilder(). Token, device id, channel and platform are
 * written into NetConfig's companion fields, and the base URL is also pushed to BaseUrlStore.
 * Because all of these targets are shared, a later setter call overwrites what an earlier one
 * wrote.
 */
package app.network

import android.text.TextUtils
import com.elrivia.module_common.core.net.core.ApiCookie
import config.BaseUrlStore
import http.HttpClient
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.net.Proxy
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

/**
 * The private constructor forces every caller through getInstance, so all setters in the process
 * change the same configuration.
 */
class NetworkConfigBuilder private constructor() {
    /**
     * Both maps start empty and are exposed as given by their getters.
     */
    private var globalHeaders: Map<String, Any> = LinkedHashMap()
    private var globalParams: Map<String, Any> = LinkedHashMap()
    private var cookieEnabled: Boolean = true
    private var baseUrl: String? = null
    private var callAdapterFactory: CallAdapter.Factory? = null
    private var converterFactory: Converter.Factory? = null
    private var callFactory: Call.Factory? = null
    private var sslSocketFactory: SSLSocketFactory? = null
    private var hostnameVerifier: HostnameVerifier? = null
    private var connectionPool: ConnectionPool? = null
    private var cookieManager: ApiCookie? = null
    /**
     * Defaults to 3 retries. setRetryCount stores any Int, and getRetryCount clamps it later.
     */
    private var retryCount: Int = 3
    private var retryDelayMillis: Int = NetConfig.DEFAULT_RETRY_DELAY_MILLIS
    /**
     * Objects.requireNonNull throws a NullPointerException carrying the message when the value is
     * null; otherwise it returns the value unchanged.
     */
    private fun <T> requireNonNull(
        `object`: T,
        message: String
    ): T {
        return Objects.requireNonNull(`object`, message)
    }

    fun isCookieEnabled(): Boolean {
        return cookieEnabled
    }

    /**
     * setHostnameVerifier
     */
    fun setHostnameVerifier(hostnameVerifier: HostnameVerifier?): NetworkConfigBuilder? {

        this.hostnameVerifier = hostnameVerifier
        return this
    }

    /**
     * addInterceptor
     */
    fun addInterceptor(interceptor: Interceptor): NetworkConfigBuilder {

        // The interceptor goes straight onto the shared OkHttp builder and is not remembered here.
        // Each call appends one more entry, so passing the same interceptor twice registers it
        // twice.
        HttpClient.getClientBuilder().addInterceptor(requireNonNull(interceptor, "interceptor == null"))
        return this
    }

    /**
     * addNetworkInterceptor
     */
    fun addNetworkInterceptor(interceptor: Interceptor): NetworkConfigBuilder {

        HttpClient.getClientBuilder().addNetworkInterceptor(requireNonNull(interceptor, "interceptor == null"))
        return this
    }

    /**
     * setProxy
     */
    fun setProxy(proxy: Proxy): NetworkConfigBuilder {

        HttpClient.getClientBuilder().proxy(requireNonNull(proxy, "proxy == null"))
        return this
    }

    /**
     * connectTimeout
     */
    @JvmOverloads
    fun connectTimeout(
        connectTimeout: Int,
        timeUnit: TimeUnit? = TimeUnit.SECONDS
    ): NetworkConfigBuilder {
        // Only negative values take the fallback. connectTimeout(30) sets 30 seconds,
        // connectTimeout(0) passes 0 through, and connectTimeout(-1), which is
        // NetConfig.UNSET_TIMEOUT, sets 60 seconds. A null timeUnit with a non-negative value
        // throws at the !! check.
        if (connectTimeout > -1) {
            HttpClient.getClientBuilder().connectTimeout(
                connectTimeout.toLong(),
                timeUnit!!
            )
        } else {
            HttpClient.getClientBuilder().connectTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        }
        return this
    }

    /**
     * setRetryCount
     */
    fun setRetryCount(retryCount: Int): NetworkConfigBuilder {

        this.retryCount = retryCount
        return this
    }

    /**
     * setRetryDelayMillis
     */
    fun setRetryDelayMillis(retryDelayMillis: Int): NetworkConfigBuilder {
        this.retryDelayMillis = retryDelayMillis
        return this
    }

    /**
     * setToken
     */
    fun setToken(token: String?): NetworkConfigBuilder {
        // TextUtils.isEmpty already covers null; the extra null check lets Kotlin smart-cast token
        // to String. Null or empty input leaves the existing NetConfig token untouched.
        if (!TextUtils.isEmpty(token) && token != null) {
            NetConfig.setToken(token)
        }
        return this
    }

    /**
     * setDeviceId
     */
    fun setDeviceId(deviceId: String?): NetworkConfigBuilder {
        // Uses the same filter as setToken, so an empty id never overwrites one that was set
        // earlier.
        if (!TextUtils.isEmpty(deviceId) && deviceId != null) {
            NetConfig.deviceId = deviceId
        }
        return this
    }


    /**
     * setChannel
     */
    fun setChannel(channel: String?): NetworkConfigBuilder {
        if (!TextUtils.isEmpty(channel) && channel != null) {
            NetConfig.channel = channel
        }
        return this
    }

    /**
     * setPlatform
     */
    fun setPlatform(platform: String?): NetworkConfigBuilder {
        if (!TextUtils.isEmpty(platform) && platform != null) {
            NetConfig.setPlatform(platform)
        }
        return this
    }

    /**
     * setGlobalHeaders
     */
    fun setGlobalHeaders(globalHeaders: Map<String, Any>?): NetworkConfigBuilder {
        // A null map is ignored. A non-null map replaces the stored one wholesale, so headers from
        // an earlier call are dropped rather than merged.
        if (globalHeaders != null) {
            this.globalHeaders = globalHeaders
        }
        return this
    }

    /**
     * setGlobalParams
     */
    fun setGlobalParams(globalParams: Map<String, Any>?): NetworkConfigBuilder {
        if (globalParams != null) {
            this.globalParams = globalParams
        }
        return this
    }

    /**
     * setCookieEnabled
     */
    fun setCookieEnabled(isCookie: Boolean): NetworkConfigBuilder? {
        cookieEnabled = isCookie
        return this
    }

    /**
     * writeTimeout
     */
    @JvmOverloads
    fun writeTimeout(
        writeTimeout: Int,
        timeUnit: TimeUnit? = TimeUnit.SECONDS
    ): NetworkConfigBuilder {
        // Same rule as connectTimeout: values from 0 upward use timeUnit, and negatives fall back
        // to 60 seconds.
        if (writeTimeout > -1) {
            HttpClient.getClientBuilder().writeTimeout(
                writeTimeout.toLong(),
                timeUnit!!
            )
        } else {
            HttpClient.getClientBuilder().writeTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        }
        return this
    }

    /**
     * setSslSocketFactory
     */
    fun setSslSocketFactory(sslSocketFactory: SSLSocketFactory?): NetworkConfigBuilder? {
        this.sslSocketFactory = sslSocketFactory
        return this
    }

    /**
     * setCookieManager
     */
    fun setCookieManager(cookie: ApiCookie?): NetworkConfigBuilder? {
        // The parameter is nullable, but a null cookie manager throws a NullPointerException here
        // instead of clearing the field.
        cookieManager = requireNonNull(
            cookie,
            "cookieManager == null"
        )
        return this
    }

    /**
     * setBaseUrl
     */
    fun setBaseUrl(baseUrl: String): NetworkConfigBuilder {
        // The URL is written both here and to BaseUrlStore. getBaseUrl and BaseUrlStore therefore
        // agree as long as the URL changes only through this method.
        this.baseUrl = requireNonNull(baseUrl, "baseUrl == null")
        BaseUrlStore.setBaseUrl(baseUrl)
        return this
    }

    /**
     * setCallAdapterFactory
     */
    fun setCallAdapterFactory(factory: CallAdapter.Factory?): NetworkConfigBuilder? {
        callAdapterFactory = factory
        return this
    }

    /**
     * setCallFactory
     */
    fun setCallFactory(factory: Call.Factory?): NetworkConfigBuilder? {
        // setCallAdapterFactory and setConverterFactory accept null and clear their value. A null
        // call factory, by contrast, throws IllegalStateException.
        if (factory == null) throw IllegalStateException("factory == null")
        callFactory = factory
        return this
    }

    /**
     * readTimeout
     */
    @JvmOverloads
    fun readTimeout(
        readTimeout: Int,
        timeUnit: TimeUnit? = TimeUnit.SECONDS
    ): NetworkConfigBuilder {
        // Same fallback as connectTimeout: any negative value sets 60 seconds.
        if (readTimeout > -1) {
            HttpClient.getClientBuilder().readTimeout(
                readTimeout.toLong(),
                timeUnit!!
            )
        } else {
            HttpClient.getClientBuilder().readTimeout(NetConfig.DEFAULT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        }
        return this
    }

    /**
     * setConnectionPool
     */
    fun setConnectionPool(connectionPool: ConnectionPool?): NetworkConfigBuilder? {
        // Null is rejected with IllegalStateException, so once set, the pool can only be replaced,
        // never cleared.
        if (connectionPool == null) {
            throw IllegalStateException("connectionPool == null")
        }
        this.connectionPool = connectionPool
        return this
    }

    /**
     * setConverterFactory
     */
    fun setConverterFactory(factory: Converter.Factory?): NetworkConfigBuilder? {
        converterFactory = factory
        return this
    }


    fun getCookieManager(): ApiCookie? {
        return cookieManager
    }

    fun getBaseUrl(): String? {
        return baseUrl
    }

    fun getCallAdapterFactory(): CallAdapter.Factory? {
        return callAdapterFactory
    }

    fun getCallFactory(): Call.Factory? {
        return callFactory
    }

    fun getConnectionPool(): ConnectionPool? {
        return connectionPool
    }

    fun getConverterFactory(): Converter.Factory? {
        return converterFactory
    }

    fun getGlobalHeaders(): Map<String, Any> {
        return globalHeaders
    }

    fun getGlobalParams(): Map<String, Any> {
        return globalParams
    }

    fun getHostnameVerifier(): HostnameVerifier? {
        return hostnameVerifier
    }

    fun getRetryCount(): Int {
        // Negative counts are clamped to 0 and written back. After setRetryCount(-2), every later
        // read returns 0.
        if (retryCount <= 0) retryCount = 0
        return retryCount
    }

    fun getRetryDelayMillis(): Int {
        // Zero or negative delays are replaced by DEFAULT_RETRY_DELAY_MILLIS and stored, so
        // setRetryDelayMillis(0) then reads back 1000.
        if (retryDelayMillis <= 0) retryDelayMillis = NetConfig.DEFAULT_RETRY_DELAY_MILLIS
        return retryDelayMillis
    }

    fun getSslSocketFactory(): SSLSocketFactory? {
        return sslSocketFactory
    }

    companion object {
        //单例模式
        @Volatile
        private var instance: NetworkConfigBuilder? = null

        fun getInstance(): NetworkConfigBuilder? {
            if (instance == null) {
                synchronized(NetworkConfigBuilder::class.java) {
                    if (instance == null) {
                        instance = NetworkConfigBuilder()
                    }
                }
            }
            return instance
        }
    }
}
