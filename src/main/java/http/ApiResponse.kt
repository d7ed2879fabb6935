package http

/**
 * The envelope of every answer: {"code": .., "message": .., "data": ..}; code 0 is success.
 */
class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
