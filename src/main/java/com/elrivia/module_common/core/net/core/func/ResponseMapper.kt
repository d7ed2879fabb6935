/*
 * Turns a raw response body into ApiResponse for the request pipeline. The envelope is parsed
 * eagerly into a tree, and only a success code has its data converted to the caller's type.
 */
package com.elrivia.module_common.core.net.core.func

import com.elrivia.module_common.utils.GsonProvider
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import http.ApiResponse
import http.HttpConfig
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * Reads the envelope {"code", "message", "data"} from a body, which is closed afterwards. data is
 * parsed into type with Gson; for String it is kept as its JSON text (a JSON string gives its
 * value, JSON null gives "null"). With keepRaw the whole body stands in for data. A failure's data
 * is not read: ResultTransformer only passes its code and message on.
 */
class ResponseMapper<T> @JvmOverloads constructor(
    private val type: Type,
    private val keepRaw: Boolean = false
) : Function<ResponseBody, ApiResponse<T>> {

    override fun apply(responseBody: ResponseBody): ApiResponse<T> {
        // use closes the body even if reading or parsing throws. The body must be a JSON object
        // with a numeric code.
        val envelope = responseBody.use { JsonParser.parseString(it.string()).asJsonObject }
        val message = envelope.get("message")
        // A missing data key becomes JsonNull, so conversion receives JsonNull rather than a
        // Kotlin null.
        val data: JsonElement = if (keepRaw) envelope else envelope.get("data") ?: JsonNull.INSTANCE
        val code = envelope.get("code").asInt
        return ApiResponse(
            code,
            if (message == null || message.isJsonNull) null else message.asString,
            if (HttpConfig.isSuccess(code)) convert(data) else null
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(data: JsonElement): T? {
        if (type != String::class.java) {
            return GsonProvider.getGson().fromJson<T>(data, type)
        }
        // For example, data 42 gives the text 42, and data {"a":1} gives the text {"a":1}.
        val text = if (data.isJsonPrimitive && data.asJsonPrimitive.isString) data.asString else data.toString()
        return text as T
    }
}
