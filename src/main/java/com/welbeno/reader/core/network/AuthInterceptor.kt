package com.welbeno.reader.core.network

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * 请求签名拦截器
 *
 * sign 算法：除 sign 外所有参数按键名从小到大排列
 * → 用 & 拼接为 key=value 格式
 * → 末尾直接拼接 api_key（无分隔符）
 * → strtoupper(md5())
 */
@Singleton
class AuthInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences
) : Interceptor {

    companion object {
        private const val API_KEY = "YOUR_API_KEY"
    }

    /**
     * 参与 sign 计算的参数：
     * - facility=android (固定)
     * - deviceid=xxx (设备 ID)
     * - timestamp=xxx (毫秒时间戳)
     * - user_id=xxx (可选，登录时)
     * - user_token=xxx (可选，登录时)
     * - 所有业务请求参数（GET query + POST body/form）
     *
     * sign 本身不参与计算。
     */
    private fun calculateSign(params: Map<String, String>): String {
        val sorted = params.toSortedMap()
        val formatted = sorted.filter { it.value.isNotEmpty() }
            .entries.joinToString("&") { "${it.key}=${it.value}" }
        return md5(formatted + API_KEY).uppercase()
    }

    private fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(input.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val userId = userPreferences.cachedUserId
        val token = userPreferences.cachedToken

        // 设备信息
        val deviceId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        ) ?: "unknown"
        val timestamp = (System.currentTimeMillis()).toString()

        // 收集所有需要 sign 的参数
        val signMap = mutableMapOf<String, String>()
        signMap["facility"] = "android"
        signMap["deviceid"] = deviceId
        signMap["timestamp"] = timestamp
        if (!userId.isNullOrBlank() && userId != "0") signMap["user_id"] = userId
        if (!token.isNullOrBlank()) signMap["user_token"] = token

        val newRequest = when {
            // ====== GET 请求：sign + fixed 参数全部放到 query ======
            originalRequest.method == "GET" -> {
                val urlBuilder = originalRequest.url.newBuilder()
                for (i in 0 until originalRequest.url.querySize) {
                    signMap[originalRequest.url.queryParameterName(i)] =
                        originalRequest.url.queryParameterValue(i) ?: ""
                }
                val sign = calculateSign(signMap)
                // 重新添加所有参数（包含 sign + fixed）
                urlBuilder.addQueryParameter("facility", "android")
                urlBuilder.addQueryParameter("deviceid", deviceId)
                urlBuilder.addQueryParameter("timestamp", timestamp)
                urlBuilder.addQueryParameter("sign", sign)
                if (!userId.isNullOrBlank() && userId != "0") {
                    urlBuilder.addQueryParameter("user_id", userId)
                }
                if (!token.isNullOrBlank()) {
                    urlBuilder.addQueryParameter("user_token", token)
                }
                originalRequest.newBuilder().url(urlBuilder.build()).build()
            }

            // ====== POST form-urlencoded：sign 编码为 form 字段 ======
            originalRequest.body is FormBody -> {
                val formBody = originalRequest.body as FormBody
                // 收集表单所有字段
                for (i in 0 until formBody.size) {
                    val value = formBody.value(i)
                    // 跳过表单中可能存在的 JSON 格式字符串
                    if (value.isNotEmpty() && !value.startsWith("[") && !value.startsWith("{")) {
                        signMap[formBody.name(i)] = value
                    }
                }
                val sign = calculateSign(signMap)
                // 重新构建 FormBody，所有字段全部原样保留
                val newForm = FormBody.Builder()
                for (i in 0 until formBody.size) {
                    newForm.add(formBody.name(i), formBody.value(i))
                }
                newForm.add("facility", "android")
                newForm.add("deviceid", deviceId)
                newForm.add("timestamp", timestamp)
                newForm.add("sign", sign)
                if (!userId.isNullOrBlank() && userId != "0") {
                    newForm.add("user_id", userId)
                }
                if (!token.isNullOrBlank()) {
                    newForm.add("user_token", token)
                }
                originalRequest.newBuilder().post(newForm.build()).build()
            }

            // ====== POST multipart：sign 放到 query ======
            originalRequest.body is MultipartBody -> {
                val urlBuilder = originalRequest.url.newBuilder()
                val sign = calculateSign(signMap)
                urlBuilder.addQueryParameter("facility", "android")
                urlBuilder.addQueryParameter("deviceid", deviceId)
                urlBuilder.addQueryParameter("timestamp", timestamp)
                urlBuilder.addQueryParameter("sign", sign)
                if (!userId.isNullOrBlank() && userId != "0") {
                    urlBuilder.addQueryParameter("user_id", userId)
                }
                if (!token.isNullOrBlank()) {
                    urlBuilder.addQueryParameter("user_token", token)
                }
                originalRequest.newBuilder().url(urlBuilder.build()).build()
            }

            // ====== 其他情况：sign 放 query ======
            else -> {
                val urlBuilder = originalRequest.url.newBuilder()
                val sign = calculateSign(signMap)
                urlBuilder.addQueryParameter("facility", "android")
                urlBuilder.addQueryParameter("deviceid", deviceId)
                urlBuilder.addQueryParameter("timestamp", timestamp)
                urlBuilder.addQueryParameter("sign", sign)
                if (!userId.isNullOrBlank() && userId != "0") {
                    urlBuilder.addQueryParameter("user_id", userId)
                }
                if (!token.isNullOrBlank()) {
                    urlBuilder.addQueryParameter("user_token", token)
                }
                originalRequest.newBuilder().url(urlBuilder.build()).build()
            }
        }

        return chain.proceed(newRequest)
    }
}
