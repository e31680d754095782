package com.welbeno.reader.core.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DnsTxtResolver {
    private val TXT_HOSTS = arrayOf(
        "_app.primary.example",
        "_app.backup.example"
    )

    /**
     * 通过 Cloudflare DNS-over-HTTPS JSON API 查询 TXT 记录。
     */
    private fun queryViaDoH(host: String): String? {
        return try {
            val url = java.net.URL(
                "https://cloudflare-dns.com/dns-query?name=$host&type=TXT"
            )
            val conn = url.openConnection() as java.net.HttpURLConnection
            conn.setRequestProperty("Accept", "application/dns-json")
            conn.connectTimeout = 3000
            conn.readTimeout = 3000
            if (conn.responseCode == 200) {
                val json = conn.inputStream.bufferedReader().readText()
                conn.disconnect()
                parseTxtFromDoHResponse(json)
            } else {
                conn.disconnect()
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun parseTxtFromDoHResponse(json: String): String? {
        return try {
            // 轻量 JSON 解析：找到 "data":"..." 字段
            val dataKey = "\"data\"\\s*:\\s*\"(.+?)\"".toRegex()
            val match = dataKey.find(json) ?: return null
            match.groupValues[1].replace("\\\"", "").trim().ifEmpty { null }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 备选方案：通过系统 nslookup 查询 TXT 记录。
     * 仅在 DoH 失败时使用。
     */
    private fun queryViaNativeDns(host: String): String? {
        return try {
            val process = Runtime.getRuntime().exec(
                arrayOf("nslookup", "-type=txt", host, "8.8.8.8")
            )
            val reader = process.inputStream.bufferedReader()
            val output = reader.readText()
            reader.close()
            process.waitFor()

            val regex = """text\s*=\s*"(.+?)"""".toRegex()
            val match = regex.find(output)
            match?.groupValues?.get(1)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 从 DNS TXT 记录动态获取服务器域名(多源容错)
     *
     * 每个域名的优先级: DoH → 系统 nslookup
     */
    suspend fun resolve(): String? = withContext(Dispatchers.IO) {
        for (host in TXT_HOSTS) {
            val encryptedTxt = queryViaDoH(host)
            if (encryptedTxt != null) {
                val decrypted = DomainCrypto.decryptFromTxt(encryptedTxt)
                if (decrypted != null) return@withContext decrypted
            }

            val nativeTxt = queryViaNativeDns(host)
            if (nativeTxt != null) {
                val decrypted = DomainCrypto.decryptFromTxt(nativeTxt)
                if (decrypted != null) return@withContext decrypted
            }
        }

        null
    }
}
