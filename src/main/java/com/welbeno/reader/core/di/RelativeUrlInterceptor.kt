package com.welbeno.reader.core.di

import coil.intercept.Interceptor
import coil.request.ImageResult
import com.welbeno.reader.core.network.DomainManager

/**
 * Coil 拦截器：把服务器返回的相对图片路径（如 "/files/page_1.png"）补全为资源地址下的完整 URL。
 */
class RelativeUrlInterceptor(private val domainManager: DomainManager) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        if (data is String && data.startsWith("/") && !data.startsWith("//")) {
            val request = chain.request.newBuilder()
                .data(domainManager.getResourceBaseUrl() + data)
                .build()
            return chain.proceed(request)
        }
        return chain.proceed(chain.request)
    }
}
