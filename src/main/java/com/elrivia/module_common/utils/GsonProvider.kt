package com.elrivia.module_common.utils

import com.google.gson.Gson

/**
 * One Gson for the whole app.
 */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson {
        return gson
    }
}
