package exception

/**
 * A business error: the answer's code was not the success code.
 */
class ServerException(code: Int, message: String) : ApiException(message, null, code)
