/*
 * ProgressRequestBody invokes this callback after each chunk of an upload is written.
 */
package callback

/**
 * Upload progress: bytes written so far, the body's length (-1 if unknown) and whether all are
 * written.
 */
interface ProgressListener {
    fun onProgress(currentBytes: Long, contentLength: Long, done: Boolean)
}
