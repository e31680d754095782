/*
 * Builds the reader settings panel as three groups: reading direction, a brightness slider and
 * eye-care mode, with a divider between each pair. It keeps no state of its own. Current values
 * come in as parameters, and every change goes back out through the callbacks, so the caller owns
 * the state and must pass the updated values back before the controls move. The groups are emitted
 * with no wrapping layout, so the caller's layout decides how they stack.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.OrangePrimary

/**
 * 阅读设置内容
 */
@Composable
internal fun ReaderSettingsContent(
    readingMode: ReadingMode,
    onToggleMode: () -> Unit,
    brightness: Float,
    onBrightnessChange: (Float) -> Unit,
    isEyeCareMode: Boolean,
    onToggleEyeCareMode: () -> Unit
) {
    // 一、阅读方向
    SettingItem(
        icon = Icons.Default.SwapVert,
        title = "阅读方向",
        subtitle = "选择翻页或滚动浏览"
    ) {
        // readingMode and onToggleMode go to ReadingModeContent unchanged.
        ReadingModeContent(readingMode, onToggleMode)
    }

    GroupDivider()

    // 二、亮度调节
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.Brightness6,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = OrangePrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the label fill the free width, which pushes the percentage to the
            // row's end.
            Text("亮度", modifier = Modifier.weight(1f), fontSize = 15.sp, color = MaterialTheme.colorScheme.onSurface)
            // Shows brightness as a rounded whole percentage; for example, 0.456 becomes 45.6,
            // which prints as 46%.
            Text("${"%.0f".format(brightness * 100)}%", fontSize = 13.sp, color = OrangePrimary, fontWeight = FontWeight.Medium)
        }

        // Each drag sends the raw value straight to onBrightnessChange. The thumb stays where it
        // is until the caller passes a new brightness. The range floor means the slider can't
        // report less than 0.05, which is 5%.
        Slider(
            value = brightness,
            onValueChange = onBrightnessChange,
            valueRange = 0.05f..1f, // 最低 5%
            modifier = Modifier.fillMaxWidth().height(28.dp),
            colors = SliderDefaults.colors(
                thumbColor = OrangePrimary,
                activeTrackColor = OrangePrimary,
                inactiveTrackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
            )
        )
    }

    GroupDivider()

    // 三、护眼模式
    SettingItem(
        icon = Icons.Default.DarkMode,
        title = "护眼模式",
        subtitle = "叠加暖色滤镜，减少蓝光刺激"
    ) {
        // The eye-care flag and its toggle go to EyeCareContent unchanged.
        EyeCareContent(isEyeCareMode, onToggleEyeCareMode)
    }
}
