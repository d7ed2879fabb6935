/*
 * Contract for the entries of AppRouter's dispatch table; AppRouter ignores the returned string.
 */
package com.elrivia.module_common.core.router

import android.content.Context
import android.os.Bundle
import java.io.UnsupportedEncodingException

interface RouteHandler {
    @Throws(UnsupportedEncodingException::class)
    fun handleRoute(context: Context, path: String, bundle: Bundle): String?
}
