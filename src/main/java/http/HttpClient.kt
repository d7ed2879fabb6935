/*
 * Keeps one application context, one OkHttp builder, one Retrofit builder and one cookie list for
 * the whole process, and hands them to whoever builds a request. The builders can be changed:
 * whatever a caller adds to them stays for every later getClient call, which builds a new client
 * from their current state. init must run first, or appContext returns null, and WxApi.register
 * passes that context on. Because send returns its argument as the same type, a caller can keep
 * chaining on the request it passed in.
 */
package http

import android.content.Context
import app.network.NetworkConfigBuilder
import com.elrivia.module_common.core.net.request.BaseRequest
import okhttp3.Cookie
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Holds the app context and the shared OkHttp and Retrofit builders that every request configures
 * (BaseRequest.configureClient) and builds from. send hands the request back unchanged, so a
 * chain such as HttpClient.send(GetRequest(url)).addParam(k, v).execute(cb) keeps the request's
 * own type.
 */
object HttpClient {
    private var context: Context? = null

    // One BODY-level logger (full request and response bodies, headers included), added here once;
    // every request's client is copied from this builder.
    private val clientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    private val retrofitBuilder = Retrofit.Builder()

    /**
     * Cookies kept for this process, read and written by ApiCookie.
     */
    private val cookieStore: MutableList<Cookie> = ArrayList()

    /**
     * 在 Application.onCreate 中调用
     */
    @JvmStatic
    fun init(context: Context) {
        // Only the application context is stored, so no activity is kept alive through this
        // object.
        this.context = context.applicationContext
    }

    @JvmStatic
    fun appContext(): Context? {
        return context
    }

    @JvmStatic
    fun getClientBuilder(): OkHttpClient.Builder {
        return clientBuilder
    }

    @JvmStatic
    fun getRetrofitBuilder(): Retrofit.Builder {
        return retrofitBuilder
    }

    @JvmStatic
    fun getConfigBuilder(): NetworkConfigBuilder {
        // The !! throws if NetworkConfigBuilder has no instance yet.
        return NetworkConfigBuilder.getInstance()!!
    }

    @JvmStatic
    fun getCookieStore(): MutableList<Cookie> {
        return cookieStore
    }

    /**
     * Built from the shared builder on each call, so the settings of the latest configureClient
     * apply.
     */
    @JvmStatic
    fun getClient(): OkHttpClient {
        return clientBuilder.build()
    }

    @JvmStatic
    fun <R : BaseRequest<*>> send(request: R): R {
        return request
    }
}
