/*
 * getOrNull yields data only for Success; mapResult transforms Success data and passes Error and
 * Loading through unchanged.
 */
package com.welbeno.reader.core.network

/**
 * 获取结果数据或null
 */
fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.data

/**
 * 转换 Result 类型
 */
inline fun <T, R> Result<T>.mapResult(transform: (T) -> R): Result<R> {
    return when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Error -> this
        is Result.Loading -> this
    }
}
