/*
 * The types are parsed once, when the object loads; MediaType.get throws on a malformed string, so
 * a bad constant fails the first use of the object.
 */
package http

import okhttp3.MediaType

/**
 * Content types of request bodies and parts.
 */
object MediaTypes {
    @JvmField
    val JSON: MediaType = MediaType.get("application/json; charset=utf-8")

    @JvmField
    val TEXT: MediaType = MediaType.get("text/plain; charset=utf-8")

    @JvmField
    val FILE: MediaType = MediaType.get("application/octet-stream")

    @JvmField
    val TYPED_FILE: MediaType = MediaType.get("multipart/form-data")
}
