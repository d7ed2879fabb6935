/*
 * Wraps each request body in ProgressRequestBody, so writing that body reports to the listener.
 */
package interceptor

import callback.ProgressListener
import com.elrivia.module_common.core.net.core.subscriber.ProgressRequestBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports the progress of writing each request body to the listener.
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without a body, such as a GET, passes through unwrapped and reports nothing.
        val body = request.body() ?: return chain.proceed(request)
        return chain.proceed(
            request.newBuilder().method(request.method(), ProgressRequestBody(body, listener)).build()
        )
    }
}
