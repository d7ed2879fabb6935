/*
 * Supplies the Retrofit converter factory, built on the shared Gson from GsonProvider so request
 * and response JSON follow the same settings.
 */
package com.elrivia.module_common.core.net.core.convert

import com.elrivia.module_common.utils.GsonProvider
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object ConverterFactories {
    /**
     * Gson for bodies and beans; ResponseBody results go through Retrofit's built-in converter.
     */
    @JvmStatic
    fun defaultFactory(): Converter.Factory {
        return GsonConverterFactory.create(GsonProvider.getGson())
    }
}
