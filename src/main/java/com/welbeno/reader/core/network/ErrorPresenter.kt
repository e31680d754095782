/*
 * Maps a thrown error to a UiError variant, choosing snackbar, dialog, toast or empty state by
 * error type and, for ServerError, by HTTP code.
 */
package com.welbeno.reader.core.network

/**
 * 统一错误呈现器
 */
object ErrorPresenter {
    
    /**
     * 将异常转换为 UiError
     * 
     * @param error 异常
     * @param onRetry 重试回调
     * @return UiError 实例
     */
    fun present(
        error: Throwable,
        onRetry: (() -> Unit)? = null
    ): UiError {
        // A retry action label is attached only when onRetry is non-null.
        return when (error) {
            is NetworkError.NoConnection -> UiError.Snackbar(
                message = "",
                actionLabel = if (onRetry != null) "" else null,
                onAction = onRetry
            )
            
            is NetworkError.Timeout -> UiError.Snackbar(
                message = "请求超时，请稍后重试",
                actionLabel = if (onRetry != null) "" else null,
                onAction = onRetry
            )
            
            is NetworkError.ServerError -> when (error.code) {
                // A 401 becomes a dialog that never carries the retry callback.
                401 -> UiError.Dialog(
                    title = "",
                    message = "您的登录状态已过期，请重新登录"
                )
                403 -> UiError.Toast("没有访问权限")
                // Only these gateway and server codes offer retry; any other code, such as 404,
                // becomes a toast built from the error's message.
                500, 502, 503, 504 -> UiError.Snackbar(
                    message = "服务器暂时不可用，请稍后重试",
                    actionLabel = if (onRetry != null) "" else null,
                    onAction = onRetry
                )
                else -> UiError.Toast(error.message ?: "${error.code})")
            }
            
            is NetworkError.UnknownError -> UiError.EmptyState(
                message = "",
                onRetry = onRetry
            )
            
            else -> UiError.Toast(error.message ?: "操作失败，请稍后重试")
        }
    }
}
