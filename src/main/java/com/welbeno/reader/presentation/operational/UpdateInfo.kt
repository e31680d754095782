package com.welbeno.reader.presentation.operational

/**
 * 版本更新信息
 */
data class UpdateInfo(
    val versionName: String,
    val versionCode: Int,
    val changelog: String,
    val downloadUrl: String,
    val isForced: Boolean
)
