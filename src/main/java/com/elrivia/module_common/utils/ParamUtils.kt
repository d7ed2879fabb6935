package com.elrivia.module_common.utils

import org.json.JSONObject

object ParamUtils {
    /**
     * Copies every entry of source into target, replacing equal keys, and returns target.
     */
    @JvmStatic
    fun merge(target: JSONObject, source: JSONObject): JSONObject {
        for (key in source.keys()) {
            target.put(key, source.get(key))
        }
        return target
    }

    @JvmStatic
    fun fromMap(params: Map<String, Any?>?): JSONObject {
        return JSONObject(params ?: emptyMap<String, Any?>())
    }
}
