/*
 * A no-argument callable that sends the label callback and settings to one of three danmu toggle
 * handlers, chosen by danmuListener.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.presentation.danmu.DanmuSettings

// Compose 操作回调类
class DanmuToggleCallback(
    private val onLabelChange: (Boolean) -> Unit,
    private val config: DanmuSettings,
    private val danmuListener: Int
) : () -> Unit {
    /**
     * 0 and 1 each have their own handler; every other value goes to toggleDanmu2.
     */
    override fun invoke() = when (danmuListener) {
        0 -> toggleDanmu0(onLabelChange, config)
        1 -> toggleDanmu1(onLabelChange, config)
        else -> toggleDanmu2(onLabelChange, config)
    }
}
