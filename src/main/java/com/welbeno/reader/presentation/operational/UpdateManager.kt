package com.welbeno.reader.presentation.operational

import android.content.Context
import com.welbeno.reader.BuildConfig
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.InitApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 版本更新检查（Init/update）
 */
@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext context: Context,
    private val initApiService: InitApiService
) {

    /**
     * 检查是否有新版本：服务器返回 code == 1 且版本号高于当前版本时返回更新信息（force == "1" 为强制更新），
     * 否则（已是最新、请求失败）返回 null。
     */
    suspend fun checkForUpdate(): UpdateInfo? {
        val currentVersion = BuildConfig.VERSION_NAME
        val result = safeRawApiCall { initApiService.checkUpdate(version = currentVersion) }
        if (result !is Result.Success) return null
        val response = result.data
        if (compareVersions(response.version, currentVersion) <= 0) return null
        return UpdateInfo(
            versionName = response.version,
            // The server sends no version code.
            versionCode = 0,
            changelog = response.text,
            downloadUrl = response.downurl,
            isForced = response.force == "1"
        )
    }

    /** 按 "." 分段逐段比较数字版本号（"1.0.10" > "1.0.9"），缺少的段按 0 计 */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.trim().split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.trim().split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val diff = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
