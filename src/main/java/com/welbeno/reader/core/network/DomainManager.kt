/*
 * Keeps a pool of API base URLs with a current index, a temporary set of failed URLs, and an
 * optional separate resource base URL. Construction blocks while the pool, the last successful URL
 * and the resource URL are restored from DomainPreferences. Callers read getCurrentDomain or
 * getResourceBaseUrl, report outcomes with markDomainFailed and markDomainSuccess, and call
 * switchToNextDomain to move past failed entries. recoverViaDnsTxt parses a TXT payload and passes
 * it to updateFromConfig, which replaces the pool, resets the index and the failed set, and
 * persists the result.
 */
package com.welbeno.reader.core.network

import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

/**
 * 动态域名管理器
 * 
 * 域名池来源:
 * 1. 初始内置: PRIMARY_DOMAINS + IP_FALLBACK_DOMAINS
 * 2. 运行中: 通过 updateFromConfig 更新域名列表
 * 3. 本地缓存: 持久化上次获取的域名，启动时自动加载
 * 
 * 域名切换: 当某个域名失败时可切换到域名池中的下一个
 */
@Singleton
class DomainManager @Inject constructor(
    private val domainPreferences: DomainPreferences
) {
    companion object {
        private const val TAG = "DomainManager"

        // 主域名列表
        val PRIMARY_DOMAINS = listOf(
            "https://primary.domain.example/",
            ""
        )

        // 更新 API 域名列表
        val UPDATE_DOMAINS = listOf(
            ""
        )

        // IP 回退域名列表
        val IP_FALLBACK_DOMAINS = listOf<String>()

        // API 路径
        const val API_PATH = ""
    }

    // 动态域名池 (启动时用内置列表初始化, 运行中可更新)
    private val dynamicDomains = AtomicReference<List<String>>(
        PRIMARY_DOMAINS + IP_FALLBACK_DOMAINS
    )

    // 当前域名索引 (从持久化恢复上次成功的域名)
    private val currentDomainIndex = AtomicInteger(0)

    // 当前更新域名索引
    private val currentUpdateDomainIndex = AtomicInteger(0)

    // 资源文件 CDN 基础地址 (可与 API 域名分离)
    // 空字符串表示未设置, 此时沿用 getCurrentDomain() 作为资源地址
    private val resourceBaseUrl = AtomicReference("")

    // 失败的域名 (临时黑名单)
    private val failedDomains = mutableSetOf<String>()

    /**
     * runBlocking holds the constructing thread until the first value of each preference flow
     * arrives. The pool is restored before the last successful URL because that URL is looked up
     * by its index in the restored pool.
     */
    init {
        // 启动时从持久化存储恢复域名池和上次成功域名
        runBlocking {
            // 恢复域名池
            val savedDomains = domainPreferences.dynamicDomains.firstOrNull()
            if (!savedDomains.isNullOrBlank()) {
                val domains = savedDomains.split(",")
                    .filter { it.isNotBlank() && (it.startsWith("http://") || it.startsWith("https://")) }
                if (domains.isNotEmpty()) {
                    dynamicDomains.set(domains)
                }
            }

            // 恢复上次成功的域名索引
            val lastSuccessful = domainPreferences.lastSuccessfulDomain.firstOrNull()
            if (lastSuccessful != null) {
                // If the saved URL is not in the restored pool, the index stays at 0.
                val index = dynamicDomains.get().indexOf(lastSuccessful)
                if (index >= 0) {
                    currentDomainIndex.set(index)
                }
            }

            // 恢复资源地址
            val savedResource = domainPreferences.resourceBaseUrl.firstOrNull()
            if (savedResource != null && savedResource.isNotBlank() &&
                (savedResource.startsWith("http://") || savedResource.startsWith("https://"))
            ) {
                resourceBaseUrl.set(savedResource)
            }
        }
    }

    /**
     * 获取所有可用域名
     */
    fun getAllDomains(): List<String> {
        val domains = dynamicDomains.get()
        // 如果域名池为空,返回默认域名
        return if (domains.isEmpty()) {
            PRIMARY_DOMAINS
        } else {
            // 保持域名顺序，不随机打乱，并追加内置主域名
            (domains.toSet() + PRIMARY_DOMAINS).toList()
        }
    }

    /**
     * 获取当前域名
     */
    fun getCurrentDomain(): String {
        val domains = dynamicDomains.get()
        // coerceIn clamps an index left over from a larger pool to the last valid entry.
        val index = currentDomainIndex.get().coerceIn(0, domains.size - 1)
        return domains[index]
    }

    /**
     * 获取当前更新域名
     */
    fun getCurrentUpdateDomain(): String {
        return UPDATE_DOMAINS[currentUpdateDomainIndex.get()]
    }

    /**
     * 获取资源 (媒体/图片) 的基础地址, 优先使用单独配置的 CDN 地址.
     * 未配置则回退到当前 API 域名.
     */
    fun getResourceBaseUrl(): String {
        val resource = resourceBaseUrl.get()
        // The API domain's trailing slash is removed so the fallback matches the slash-free form
        // in which updateFromConfig stores resource URLs.
        return if (resource.isBlank()) getCurrentDomain().trimEnd('/') else resource
    }

    /**
     * 标记当前域名失败
     */
    fun markDomainFailed(domain: String) {
        // This only records the failure and does not move the current index; switchToNextDomain
        // does that.
        failedDomains.add(domain)
    }

    /**
     * 标记域名成功
     */
    fun markDomainSuccess(domain: String) {
        // runBlocking makes the caller wait until the URL has been persisted.
        failedDomains.remove(domain)
        // 持久化最后成功的域名
        runBlocking {
            domainPreferences.saveSuccessfulDomain(domain)
        }
    }

    /**
     * 尝试通过 DNS TXT 记录恢复域名
     * 
     * TXT 记录应返回 JSON:
     * {
     *   "domains": ["https://api.example.com", "https://backup.example.com"],
     *   "resource": "https://cdn.example.com"
     * }
     *
     * @return true 如果成功从 TXT 记录获取到新域名
     */
    suspend fun recoverViaDnsTxt(): Boolean {
        // A null TXT result returns false and leaves all state unchanged.
        val txtContent = DnsTxtResolver.resolve() ?: return false

        return try {
            // The payload is treated as JSON only when its first non-whitespace character is a
            // brace.
            if (txtContent.trimStart().startsWith("{")) {
                val json = JSONObject(txtContent)
                val domainsArray = json.optJSONArray("domains")
                val domains = mutableListOf<String>()

                if (domainsArray != null) {
                    for (i in 0 until domainsArray.length()) {
                        val domain = domainsArray.optString(i)
                        if (domain.isNotBlank()) domains.add(domain)
                    }
                }

                // A missing "resource" key yields an empty string, which updateFromConfig treats
                // as "leave the resource URL unchanged".
                val resourceUrl = json.optString("resource", "")

                // This returns true when any non-blank entry was listed, even if updateFromConfig
                // later rejects entries that have no http or https scheme.
                if (domains.isNotEmpty()) {
                    updateFromConfig(domains, resourceUrl)
                    true
                } else {
                    false
                }
            } else {
                // 纯文本时，作为单个 API 域名处理
                val domain = txtContent.trim()
                if (domain.startsWith("http")) {
                    // A plain-text URL serves as both the only API domain and the resource base.
                    updateFromConfig(listOf(domain), domain)
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            // JSON 解析异常
            false
        }
    }

    /**
     * 切换到下一个可用域名
     */
    fun switchToNextDomain(): Boolean {
        val domains = dynamicDomains.get()
        // The search starts just after the current entry, wraps around, and examines the current
        // entry last. For example, with size 3, current index 2 and entry 0 failed, it checks 0
        // and then 1, and selects 1.
        var nextIndex = (currentDomainIndex.get() + 1) % domains.size
        var attempts = 0

        while (attempts < domains.size) {
            val domain = domains[nextIndex]
            if (!failedDomains.contains(domain)) {
                currentDomainIndex.set(nextIndex)
                return true
            }
            nextIndex = (nextIndex + 1) % domains.size
            attempts++
        }

        // 所有域名都失败了,清空黑名单重试
        failedDomains.clear()
        currentDomainIndex.set(0)
        return false
    }

    /**
     * 从配置更新域名池
     * @param apiDomains 新的域名列表
     * @param resourceUrl 图片/媒体资源 CDN 地址, 可为空(沿用 API 域名)
     */
    suspend fun updateFromConfig(apiDomains: List<String>, resourceUrl: String) {
        // 过滤有效域名并确保格式正确
        val validDomains = apiDomains
            .map { it.trim() }
            .filter { it.startsWith("http://") || it.startsWith("https://") }
            .map { it.trimEnd('/') + "/" }

        if (validDomains.isNotEmpty()) {
            dynamicDomains.set(validDomains)

            // 重置索引和黑名单,使用新域名列表
            currentDomainIndex.set(0)
            failedDomains.clear()

            // 持久化到本地存储
            domainPreferences.saveDynamicDomains(validDomains)
        }

        // 更新资源地址 (去除空白和斜杠后为空时清空, 回退到 API 域名)
        val resource = resourceUrl.trim().trimEnd('/')
        if (resource.isNotBlank() &&
            (resource.startsWith("http://") || resource.startsWith("https://"))
        ) {
            this.resourceBaseUrl.set(resource)
            domainPreferences.saveResourceBaseUrl(resource)
        } else if (resourceUrl.isNotBlank() && resource.isBlank()) {
            // 仅含斜杠等: 跟随 API 域名
            this.resourceBaseUrl.set("")
            // Input made only of slashes clears the resource URL, so getResourceBaseUrl falls back
            // to the API domain. Blank input leaves the current value unchanged.
            domainPreferences.saveResourceBaseUrl("")
        }
    }
}
