/*
 * Shows a modal dialog that edits danmu display settings on a local working copy. The sliders and
 * checkboxes change only that copy. The caller's onSettingsChange receives the copy only when the
 * confirm button is pressed. Cancel or an outside dismissal drops the edits.
 */
package com.welbeno.reader.presentation.danmu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DanmuSettingsDialog(
    settings: DanmuSettings,
    onSettingsChange: (DanmuSettings) -> Unit,
    onDismiss: () -> Unit
) {
    // Seeded from settings only once, when the dialog enters composition. If the settings argument
    // changes later while the dialog stays open, this copy is not reset.
    var localSettings by remember { mutableStateOf(settings) }

    // Confirm calls onSettingsChange before onDismiss, so the caller already holds the new value
    // when it closes the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onSettingsChange(localSettings)
                onDismiss()
            }, content = DanmuSettingsDialogComposables.confirmLabel)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = DanmuSettingsDialogComposables.cancelLabel)
        },
        title = DanmuSettingsDialogComposables.title,
        text = {
            Column(modifier = Modifier) {
                // Alpha
                Text(
                    "透明度: ${"%.0f".format(localSettings.alpha * 100)}%",
                    style = MaterialTheme.typography.bodyMedium
                )
                // Continuous range, and opacity cannot go below 0.1. The label above rounds the
                // value to a whole percent, so 0.456 shows as "46%".
                Slider(
                    value = localSettings.alpha,
                    onValueChange = { localSettings = localSettings.copy(alpha = it) },
                    valueRange = 0.1f..1f
                )

                // Text size
                Text(
                    "字体大小: ${localSettings.textSize.toInt()}sp",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // steps = 4 adds four stops between the ends, giving six positions: 10, 12, 14,
                // 16, 18 and 20. The label uses toInt(), which truncates rather than rounds.
                Slider(
                    value = localSettings.textSize,
                    onValueChange = { localSettings = localSettings.copy(textSize = it) },
                    valueRange = 10f..20f,
                    steps = 4
                )

                // Display position
                Text(
                    "显示位置",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The three position flags are independent, so any mix can be chosen, including
                // all three unchecked.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each change builds a new settings object with copy(), which updates the
                    // state and triggers recomposition. The caption Text after each box is a
                    // separate element, so tapping it does not toggle the box.
                    Checkbox(
                        checked = localSettings.showTop,
                        onCheckedChange = { localSettings = localSettings.copy(showTop = it) }
                    )
                    Text("顶部")
                    Checkbox(
                        checked = localSettings.showMiddle,
                        onCheckedChange = { localSettings = localSettings.copy(showMiddle = it) }
                    )
                    Text("中部")
                    Checkbox(
                        checked = localSettings.showBottom,
                        onCheckedChange = { localSettings = localSettings.copy(showBottom = it) }
                    )
                    Text("底部")
                }
            }
        }
    )
}
