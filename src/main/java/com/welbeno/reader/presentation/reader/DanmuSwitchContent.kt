/*
 * Shows danmuEnabled as a themed switch; a tap ignores the new checked value and only calls
 * onToggleDanmu.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * 弹幕开关内容区域
 */
@Composable
internal fun DanmuSwitchContent(
    danmuEnabled: Boolean,
    onToggleDanmu: () -> Unit
) {
    // The remembered lambda is rebuilt only when onToggleDanmu changes.
    ThemedSwitch(
        checked = danmuEnabled,
        onCheckedChange = remember(onToggleDanmu) {
            { _: Boolean -> onToggleDanmu() }
        }
    )
}
