/*
 * Runs suspend API calls and turns their outcome into a Result instead of letting exceptions
 * escape. Both functions treat code 1 as success and map IOException, HttpException and other
 * exceptions to NoConnection, ServerError or UnknownError, each with a user-facing message.
 * CancellationException is rethrown so coroutine cancellation still propagates. safeApiCall
 * unwraps the data field, while safeRawApiCall returns the whole HasCode response.
 */
package com.welbeno.reader.core.network

import com.welbeno.reader.data.remote.model.ApiResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * 安全执行 API 调用的顶层函数
 *
 * 处理 ApiResponse<T> 类型（code/message/data 模式）：
 * - code == 1 表示成功，提取 data 包装为 [Result.Success]（data 为空时为 Unit）
 * - code != 1 统一转为 [NetworkError.ServerError] 并包含错误信息
 * - IOException 统一处理为 [NetworkError.NoConnection]
 * - HttpException 转为带 HTTP 状态码的 [NetworkError.ServerError]，优先使用错误体中的 msg/message
 * - 其他异常转为 [NetworkError.UnknownError]
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> ApiResponse<T>): Result<T> {
    return try {
        val response = apiCall()

        if (response.code == 1) {
            @Suppress("UNCHECKED_CAST")
            val data = response.data ?: Unit as T
            Result.Success(data)
        } else {
            // Any code other than 1 is an error; an empty message falls back to a default text.
            Result.Error(
                NetworkError.ServerError(response.code, response.message),
                response.message.ifEmpty { "请求失败" }
            )
        }
    } catch (e: IOException) {
        Result.Error(
            NetworkError.NoConnection,
            "网络连接失败，请检查网络设置"
        )
    } catch (e: HttpException) {
        // 处理 HTTP 请求异常，尝试从错误体中提取消息
        val errorMessage = try {
            // Reading or parsing the body can throw, so the whole lookup is wrapped and any
            // failure gives null.
            val errorBody = e.response()?.errorBody()?.string()
            if (errorBody.isNullOrBlank()) {
                null
            } else {
                val errorJson = com.google.gson.JsonParser.parseString(errorBody).asJsonObject
                // msg wins over message; a body like {"message":"x"} yields x, while non-object
                // JSON throws and gives null.
                errorJson.get("msg")?.asString
                    ?: errorJson.get("message")?.asString
            }
        } catch (ex: Exception) {
            null
        }
        // Without extracted text the message includes the status code, for example 502.
        Result.Error(
            NetworkError.ServerError(e.code(), e.message()),
            errorMessage ?: "服务器错误 (${e.code()})"
        )
    } catch (e: CancellationException) {
        // Must come before the Exception catch, or cancellation would become an UnknownError.
        throw e
    } catch (e: Exception) {
        Result.Error(
            NetworkError.UnknownError(e),
            e.message ?: "未知错误"
        )
    }
}

/**
 * 安全执行 API 调用的顶层函数（原始模式）
 *
 * 处理原始响应类型（code/msg 模式）
 *
 * 处理策略与 [safeApiCall] 一致，区别：
 * - 使用 [HasCode] 接口获取 code/msg，兼容多种响应格式
 * - code == 1 表示成功
 */
suspend fun <T : HasCode> safeRawApiCall(apiCall: suspend () -> T): Result<T> {
    return try {
        val response = apiCall()

        if (response.code == 1) {
            // Success carries the whole response, so callers read its fields themselves.
            Result.Success(response)
        } else {
            Result.Error(
                NetworkError.ServerError(response.code, response.msg),
                response.msg.ifEmpty { "请求失败" }
            )
        }
    } catch (e: IOException) {
        Result.Error(
            NetworkError.NoConnection,
            "网络连接失败，请检查网络设置"
        )
    } catch (e: HttpException) {
        // Same error-body lookup as in safeApiCall.
        val errorMessage = try {
            val errorBody = e.response()?.errorBody()?.string()
            if (errorBody.isNullOrBlank()) {
                null
            } else {
                val errorJson = com.google.gson.JsonParser.parseString(errorBody).asJsonObject
                errorJson.get("msg")?.asString
                    ?: errorJson.get("message")?.asString
            }
        } catch (ex: Exception) {
            null
        }
        Result.Error(
            NetworkError.ServerError(e.code(), e.message()),
            errorMessage ?: "服务器错误 (${e.code()})"
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(
            NetworkError.UnknownError(e),
            e.message ?: "未知错误"
        )
    }
}
