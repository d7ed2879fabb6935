/*
 * Base for per-request result handlers: onSuccess must be implemented, while onFailure does
 * nothing unless a subclass overrides it.
 */
package callback

/**
 * Result of one request, delivered on the main thread. Callers extend it as a class
 * (RequestCallback<X>()), because the request reads X from the generic superclass.
 */
abstract class RequestCallback<T> {
    abstract fun onSuccess(data: T)

    /**
     * code is the server's code for a business error, or 2000 for a local or transport error.
     */
    open fun onFailure(code: Int, message: String?) {}
}
