package com.welbeno.reader.core.network

/**
 * 统一结果封装类
 * 用于封装网络请求的结果
 */
sealed class Result<out T> {
    /** 成功 */
    data class Success<out T>(val data: T) : Result<T>()
    
    /** 错误 */
    data class Error(
        val exception: Throwable,
        val message: String? = null
    ) : Result<Nothing>()
    
    /** 加载中 */
    object Loading : Result<Nothing>()
}
