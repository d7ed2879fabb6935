/*
 * Turns an OkHttp response body into a value of the given reflected type, for use as an RxJava map
 * function. It parses with a new Gson per call and closes the body whether or not reading
 * succeeds.
 */
package com.elrivia.module_common.core.net.core.func

import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody

class GsonBodyConverter<T : Any>(private val type: Type) : Function<ResponseBody, T> {

    @Throws(Exception::class)
    override fun apply(responseBody: ResponseBody): T {
        val gson = Gson()

        var response: T? = null

        try {
            val jsonString = responseBody.string()
            // A String target skips Gson and returns the raw body text as the value.
            response = if (type != String::class.java) {
                gson.fromJson(jsonString, type)
            } else {
                jsonString as T
            }

        } catch (e: IOException) {
            // On an IOException the stack trace is printed and the error goes on to the caller.
            e.printStackTrace()
            throw e
        } finally {
            responseBody.close()
        }

        return response as T
    }
}
