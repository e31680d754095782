package com.welbeno.reader.presentation.danmu

/**
 * 弹幕设置
 */
data class DanmuSettings(
    val enabled: Boolean = true,
    val alpha: Float = 0.8f,
    val textSize: Float = 14f,
    val showTop: Boolean = true,
    val showMiddle: Boolean = true,
    val showBottom: Boolean = true
)
