/*
 * Holds two mutable process-wide fields and one success check: isSuccess treats exactly
 * NetConfig.SUCCESS_CODE as success and every other code as failure.
 */
package http

import app.network.NetConfig

/**
 * Process-wide request settings shared by the request classes and ResultTransformer.
 */
object HttpConfig {
    /**
     * Written by the requests' setTimeout, in milliseconds.
     */
    @JvmField
    var timeout: Int = 0

    /**
     * Transport failures retried since the last success; RetryFunction counts them up and
     * ResultTransformer resets them.
     */
    @JvmField
    var failureCount: Int = 0

    @JvmStatic
    fun isSuccess(code: Int): Boolean {
        return code == NetConfig.SUCCESS_CODE
    }
}
