/*
 * Delegates type and length to the wrapped body. During writeTo it routes the body's bytes through
 * a counting sink that reports the running total after each write.
 */
package com.elrivia.module_common.core.net.core.subscriber

import callback.ProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

/**
 * Wraps a body and reports to the listener as its bytes are written.
 */
class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val listener: ProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // done is true only when the count reaches a known length; with length -1 it never
                // becomes true.
                listener.onProgress(written, total, written == total)
            }
        }
        val bufferedSink = Okio.buffer(countingSink)
        requestBody.writeTo(bufferedSink)
        // The flush pushes bytes still held in the buffer through the counting sink, so the final
        // progress call happens.
        bufferedSink.flush()
    }
}
