/*
 * Rewrites each outgoing request's headers from the stored user: the token header is set only when
 * a token exists, and site_id is always set.
 */
package interceptor

import app.network.NetConfig
import com.elrivia.module_common.utils.UserStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token (when logged in) and the current site to each request's headers. The
 * params themselves are sent by Retrofit: in the query for GET, as a form or JSON body for POST,
 * as parts for uploads.
 */
class ParamsInterceptor(params: Map<String, Any?>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = UserStore.instance.token
        // An empty token adds no header, so requests sent before login carry only site_id.
        if (token.isNotEmpty()) {
            builder.header(NetConfig.TOKEN_KEY, token)
        }
        // header() replaces any site_id already on the request rather than adding a second one.
        builder.header("site_id", UserStore.instance.siteId)
        return chain.proceed(builder.build())
    }
}
