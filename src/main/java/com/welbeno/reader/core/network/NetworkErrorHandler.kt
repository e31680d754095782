/*
 * Turns an error into a single message string, following the same type and code split as
 * ErrorPresenter but without choosing a UI form.
 */
package com.welbeno.reader.core.network

/**
 * 网络错误处理器
 * 将异常转换为用户友好的错误消息
 */
object NetworkErrorHandler {
    
    /**
     * 获取错误消息
     * 
     * @param error 异常
     * @return 用户友好的错误消息
     */
    fun getErrorMessage(error: Throwable): String {
        return when (error) {
            is NetworkError.NoConnection -> 
                ""
            
            is NetworkError.Timeout -> 
                "请求超时，请稍后重试"
            
            is NetworkError.ServerError -> 
                getServerErrorMessage(error.code, error.message)
            
            is NetworkError.UnknownError -> 
                ""
            
            else -> 
                error.message ?: ""
        }
    }
    
    /**
     * 获取服务器错误消息
     */
    private fun getServerErrorMessage(code: Int, serverMessage: String?): String {
        return when (code) {
            400 -> ""
            401 -> "登录已过期，请重新登录"
            403 -> "没有访问权限"
            404 -> "请求的资源不存在"
            429 -> "请求过于频繁，请稍后重试"
            500 -> ""
            502, 503, 504 -> "服务器暂时不可用，请稍后重试"
            else -> serverMessage?.takeIf { it.isNotBlank() } ?: "${code})"
        }
    }
}
