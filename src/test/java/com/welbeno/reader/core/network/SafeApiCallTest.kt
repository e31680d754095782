package com.welbeno.reader.core.network

import com.welbeno.reader.data.remote.model.ApiResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SafeApiCallTest {

    @Test
    fun onlyCodeOneIsSuccessAndOtherCodesCarryTheServerMessage() = runBlocking {
        assertEquals(Result.Success("page"), safeApiCall { ApiResponse(code = 1, data = "page") })
        assertEquals(Result.Success(Unit), safeApiCall<Any> { ApiResponse(code = 1) })

        val refused = safeApiCall { ApiResponse<String>(code = 0, message = "请先登录") } as Result.Error
        assertEquals(NetworkError.ServerError(0, "请先登录"), refused.exception)
        assertEquals("请先登录", refused.message)
        assertEquals("请求失败", (safeApiCall { ApiResponse<String>(code = 2) } as Result.Error).message)
    }

    @Test
    fun anIoFailureBecomesNoConnection() = runBlocking {
        val error = safeApiCall<String> { throw IOException("reset") } as Result.Error
        assertEquals(NetworkError.NoConnection, error.exception)
    }
}
