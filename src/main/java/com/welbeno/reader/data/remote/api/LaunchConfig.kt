package com.welbeno.reader.data.remote.api

/**
 * 开屏广告配置数据。
 */
data class LaunchConfig(
    val status: Int = 0,
    val type: String = "image",
    val image: String = "",
    val url: String = "",
    val duration: Int = 3,
    val ad_code: String = "",
)
