package exception

/**
 * 分享过程中的错误，message 是给用户看的提示
 */
class ShareException(message: String) : Exception(message)
