/*
 * Wraps a (Float) -> Unit so one object can send a new value to one of two danmu float handlers.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.presentation.danmu.DanmuSettings

// Compose 操作回调类
class DanmuFloatCallback(
    private val onLabelChange: (Float) -> Unit,
    private val config: DanmuSettings,
    private val danmuListener: Int
) : (Float) -> Unit {
    /**
     * A danmuListener of 0 selects changeDanmuFloat0; any other value, including negatives, goes
     * to changeDanmuFloat1.
     */
    override fun invoke(p1: Float) = when (danmuListener) {
        0 -> changeDanmuFloat0(onLabelChange, config, p1)
        else -> changeDanmuFloat1(onLabelChange, config, p1)
    }
}
