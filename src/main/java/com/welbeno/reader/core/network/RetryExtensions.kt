/*
 * Adds a Flow operator that re-collects the upstream after transient network failures, waiting
 * longer before each new attempt.
 */
package com.welbeno.reader.core.network

import java.io.IOException
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * 网络重试扩展，使用指数退避策略
 *
 * 对于 IOException、NoConnection、Timeout 等瞬时网络错误自动重试，
 * ServerError 等非瞬时错误不重试，直接向上抛出
 *
 * @param maxRetries 最大重试次数
 * @param initialDelay 首次重试延迟（毫秒）
 * @param factor 退避因子（每次重试延迟乘以此值）
 * @param maxDelay 最大延迟（毫秒）
 */
fun <T> Flow<T>.retryWithExponentialBackoff(
    maxRetries: Int = 3,
    initialDelay: Long = 1000L,
    maxDelay: Long = 30000L,
    factor: Double = 2.0
): Flow<T> {
    return retryWhen { cause, attempt ->
        if ((cause is IOException || cause is NetworkError.NoConnection || cause is NetworkError.Timeout)
            && attempt < maxRetries
        ) {
            // attempt starts at 0, so with the defaults the waits are 1000, 2000 and 4000 ms;
            // maxDelay only caps waits past 30000 ms.
            val delayMs = (initialDelay * factor.pow(attempt.toDouble())).toLong()
                .coerceAtMost(maxDelay)
            delay(delayMs)
            true
        } else {
            // Returning false rethrows cause downstream, for non-transient errors or once
            // maxRetries is reached.
            false
        }
    }
}
