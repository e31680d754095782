/*
 * Routes matching requests across the domains held by DomainManager, rewriting only the scheme,
 * host and port of each attempt. intercept first runs tryAllDomains; if that yields nothing, it
 * blocks on a DNS TXT recovery and, if recovery reports success, runs tryAllDomains once more
 * before throwing. Each attempt reports the domain as succeeded or failed back to DomainManager,
 * so that shared state changes as requests flow through.
 */
package com.welbeno.reader.core.network

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 域名切换拦截器
 *
 * 策略：依次尝试域名，失败时切换到下一个可用域名。
 * 所有域名失败时，尝试 DNS TXT 记录恢复。
 */
@Singleton
class DomainSwitchInterceptor @Inject constructor(
    private val domainManager: DomainManager
) : Interceptor {

    companion object {
        private const val TAG = "DomainSwitch"
        private const val NOTION_API_PATH = "/index.php/"
        private const val NOTION_PUBLIC_PATH = ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath

        // 只处理匹配路径的请求
        if (!path.contains(NOTION_API_PATH) && !path.contains(NOTION_PUBLIC_PATH)) {
            return chain.proceed(originalRequest)
        }

        // 1. 尝试当前可用的 API 域名列表
        val result = tryAllDomains(chain, originalRequest)
        if (result != null) return result

        // 2. 所有 API 域名失败，尝试 DNS TXT 恢复
        val recovered = try {
            // runBlocking holds the OkHttp calling thread until recovery completes; any exception
            // from it is treated as no recovery and leads to the IOException below.
            runBlocking(Dispatchers.IO) {
                domainManager.recoverViaDnsTxt()
            }
        } catch (e: Exception) {
            false
        }
        
        if (recovered) {
            // DNS TXT 恢复成功，重新尝试
            val retryResult = tryAllDomains(chain, originalRequest)
            if (retryResult != null) return retryResult
        }

        // 3. 仍无法恢复，抛出异常
        throw IOException("所有域名均不可用，请检查网络连接")
    }

    /** 尝试当前所有可用域名 */
    private fun tryAllDomains(
        chain: Interceptor.Chain,
        originalRequest: Request
    ): Response? {
        // Domains are tried in the order this list gives.
        val domains = domainManager.getAllDomains()
        // 上一个 5xx 响应，尝试下一个域名后关闭
        var previousResponse: Response? = null

        for ((index, domain) in domains.withIndex()) {
            val newRequest = withDomain(originalRequest, domain)

            try {
                val response = chain.proceed(newRequest)

                // Any code under 500 counts as success, so a 404 is returned and still marks the
                // domain healthy; only 5xx or an IOException moves on to the next domain.
                if (response.isSuccessful || response.code < 500) {
                    domainManager.markDomainSuccess(domain)
                    previousResponse?.close()
                    return response
                }

                // 5xx 错误视为域名不可用，尝试下一个
                domainManager.markDomainFailed(domain)
                // Only one unclosed 5xx response is kept at a time.
                previousResponse?.close()
                // 最后一个域名时返回其 5xx 响应
                if (index == domains.size - 1) return response
                previousResponse = response

            } catch (e: IOException) {
                // A call its caller cancelled fails on every domain: no domain is marked failed.
                if (chain.call().isCanceled()) throw e
                domainManager.markDomainFailed(domain)
            }
        }

        previousResponse?.close()
        return null
    }

    /** 将原始请求的域名替换为目标域名 */
    private fun withDomain(request: Request, domain: String): Request {
        // toHttpUrl throws IllegalArgumentException for a malformed domain, which the IOException
        // catch does not handle, so it propagates out of intercept.
        val target = domain.toHttpUrl()

        // 使用 OkHttp 的 HttpUrl 替换
        val newUrl = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()

        // Path, query and headers of the original request are kept; for a target without a port,
        // HttpUrl supplies the scheme default, such as 443 for https.
        return request.newBuilder()
            .url(newUrl)
            .build()
    }
}
