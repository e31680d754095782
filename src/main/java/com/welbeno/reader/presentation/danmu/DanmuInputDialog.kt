package com.welbeno.reader.presentation.danmu

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * 发送弹幕对话框：输入最多 50 个字符，"发送"交给 [onSend] 后关闭；空白内容不能发送。
 */
@Composable
fun danmuInputContent(
    onSend: (String) -> Unit,
    onDismiss: () -> Unit
) {
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onSend(text)
                    onDismiss()
                },
                enabled = text.isNotBlank(),
                content = DanmuInputDialogComposables.sendLabel
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = DanmuInputDialogComposables.cancelLabel)
        },
        title = DanmuInputDialogComposables.title,
        text = {
            // An edit past 50 characters is dropped whole, as in the reader's danmu input bar.
            OutlinedTextField(
                value = text,
                onValueChange = { if (it.length <= 50) text = it },
                placeholder = DanmuInputDialogComposables.inputPlaceholder,
                singleLine = true
            )
        }
    )
}
