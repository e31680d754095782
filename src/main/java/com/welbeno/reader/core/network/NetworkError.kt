package com.welbeno.reader.core.network

/**
 * 网络错误类型定义
 */
sealed class NetworkError : Exception() {
    /** 无网络连接 */
    object NoConnection : NetworkError()
    
    /** 请求超时 */
    object Timeout : NetworkError()
    
    /** 服务器错误 */
    data class ServerError(val code: Int, override val message: String?) : NetworkError()
    
    /** 未知错误 */
    data class UnknownError(override val cause: Throwable?) : NetworkError()
}
