/*
 * Shows a rewarded-ad prompt that reports the user's choice through onWatch or onSkip and then
 * closes through onDismiss.
 */
package com.welbeno.reader.presentation.ad

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AdUnlockDialog(
    onWatch: () -> Unit,
    onSkip: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onWatch(); onDismiss() }) {
                Text("观看广告")
            }
        },
        dismissButton = {
            TextButton(onClick = { onSkip(); onDismiss() }) {
                Text("跳过")
            }
        },
        title = { Text("激励广告") },
        text = { Text("观看广告后获得额外阅读章节") }
    )
}
