package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.welbeno.reader.presentation.danmu.DanmuSettings
import com.welbeno.reader.presentation.main.theme.OrangePrimary

/** 漫画阅读设置：阅读方向、亮度、护眼，以及弹幕设置。 */
@Composable
fun ReaderSettingsDialog(
    readingMode: ReadingMode,
    isEyeCareMode: Boolean,
    danmuSettings: DanmuSettings,
    brightness: Float,
    danmuEnabled: Boolean,
    onDismiss: () -> Unit,
    onToggleMode: () -> Unit,
    onBrightnessChange: (Float) -> Unit,
    onDanmuSettingsChange: (DanmuSettings) -> Unit,
    onToggleEyeCareMode: () -> Unit,
    onToggleDanmu: () -> Unit,
    onClose: () -> Unit = onDismiss
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
                Text("阅读设置", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                ReaderSettingsContent(readingMode, onToggleMode, brightness, onBrightnessChange, isEyeCareMode, onToggleEyeCareMode)
                GroupDivider()
                DanmuSettingsContent(danmuEnabled, danmuSettings, onDanmuSettingsChange, onToggleDanmu)
                TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End), content = DoneButtonText)
            }
        }
    }
}

/** 一行设置：图标、标题与说明，右侧放控件。 */
@Composable
internal fun SettingItem(icon: ImageVector, title: String, subtitle: String, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = OrangePrimary)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp, color = MaterialTheme.colorScheme.onSurface)
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        content()
    }
}

@Composable
internal fun GroupDivider() {
    HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
}

@Composable
internal fun LabeledSlider(
    title: String,
    value: Float,
    valueText: String,
    range: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    onChange: (Float) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)
            Text(valueText, fontSize = 13.sp, color = OrangePrimary, fontWeight = FontWeight.Medium)
        }
        Slider(
            value = value,
            onValueChange = onChange,
            valueRange = range,
            steps = steps,
            colors = SliderDefaults.colors(
                thumbColor = OrangePrimary,
                activeTrackColor = OrangePrimary,
                inactiveTrackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
            )
        )
    }
}

@Composable
internal fun BlockChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, fontSize = 13.sp) },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = OrangePrimary, selectedLabelColor = Color.White)
    )
}

@Composable
internal fun ThemedSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = OrangePrimary)
    )
}

/** 分段选择：选中项橙底白字。 */
@Composable
internal fun SegmentedToggle(options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(
        Modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RoundedCornerShape(16.dp)),
        horizontalArrangement = Arrangement.Start
    ) {
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            Text(
                option,
                modifier = Modifier
                    .background(if (selected) OrangePrimary else Color.Transparent, RoundedCornerShape(16.dp))
                    .clickable { onSelect(index) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                fontSize = 13.sp,
                color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/** 翻页 / 竖向滚动二选一；只有选中项与当前模式不同时才切换。 */
@Composable
internal fun ReadingModeContent(readingMode: ReadingMode, onToggleMode: () -> Unit) {
    SegmentedToggle(listOf("横向翻页", "竖向滚动"), if (readingMode == ReadingMode.VERTICAL) 1 else 0) { index ->
        if ((index == 1) != (readingMode == ReadingMode.VERTICAL)) onToggleMode()
    }
}

@Composable
internal fun EyeCareContent(isEyeCareMode: Boolean, onToggleEyeCareMode: () -> Unit) {
    ThemedSwitch(checked = isEyeCareMode, onCheckedChange = { onToggleEyeCareMode() })
}
