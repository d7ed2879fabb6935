/*
 * The shorter constructor reuses the cause's message, which may be null.
 */
package exception

/**
 * An error with the code handed to RequestCallback.onFailure.
 */
open class ApiException(message: String?, cause: Throwable?, val code: Int) : Exception(message, cause) {
    constructor(cause: Throwable, code: Int) : this(cause.message, cause, code)
}
