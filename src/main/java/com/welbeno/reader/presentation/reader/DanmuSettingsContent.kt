/*
 * Renders the danmu part of the reader settings: a switch that turns danmu on or off and, only
 * while it is on, sliders for opacity and text size plus chips that block the top, middle or
 * bottom rows. State is hoisted to the caller. Each control builds a new DanmuSettings with copy
 * and passes it to onDanmuSettingsChange, so the caller must store the value and pass it back in
 * for a change to show.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbeno.reader.presentation.danmu.DanmuSettings

@Composable
fun DanmuSettingsContent(
    danmuEnabled: Boolean,
    danmuSettings: DanmuSettings,
    onDanmuSettingsChange: (DanmuSettings) -> Unit,
    onToggleDanmu: () -> Unit
) {
    SettingItem(icon = Icons.AutoMirrored.Filled.Comment, title = "弹幕", subtitle = "开启后显示其他读者的弹幕") {
        // The new checked value is ignored. onToggleDanmu must flip danmuEnabled itself.
        Switch(checked = danmuEnabled, onCheckedChange = { onToggleDanmu() })
    }

    if (danmuEnabled) {
        GroupDivider()

        LabeledSlider(
            title = "透明度",
            value = danmuSettings.alpha,
            valueText = "${"%.0f".format(danmuSettings.alpha * 100)}%",
            range = 0.1f..1f,
            onChange = { onDanmuSettingsChange(danmuSettings.copy(alpha = it)) }
        )

        LabeledSlider(
            title = "字号",
            value = danmuSettings.textSize,
            valueText = "${danmuSettings.textSize.toInt()}sp",
            range = 10f..22f,
            steps = 5,
            onChange = { onDanmuSettingsChange(danmuSettings.copy(textSize = it)) }
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text("屏蔽位置", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // A highlighted chip means the position is hidden, so it receives the negation of
            // showTop, and a tap flips showTop.
            BlockChip("顶部", !danmuSettings.showTop) {
                onDanmuSettingsChange(danmuSettings.copy(showTop = !danmuSettings.showTop))
            }
            BlockChip("中部", !danmuSettings.showMiddle) {
                onDanmuSettingsChange(danmuSettings.copy(showMiddle = !danmuSettings.showMiddle))
            }
            BlockChip("底部", !danmuSettings.showBottom) {
                onDanmuSettingsChange(danmuSettings.copy(showBottom = !danmuSettings.showBottom))
            }
        }
    }
}
