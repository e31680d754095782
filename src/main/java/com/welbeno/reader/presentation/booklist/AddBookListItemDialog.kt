package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 按作品 ID 与类型向书单添加一项。 */
@Composable
internal fun AddBookListItemDialog(onDismiss: () -> Unit, onAdd: (contentId: String, contentType: Int) -> Unit) {
    var contentId by remember { mutableStateOf("") }
    var contentType by remember { mutableStateOf(2) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onAdd(contentId.trim(), contentType) }, enabled = contentId.isNotBlank()) { Text("添加") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("添加作品") },
        text = {
            Column {
                OutlinedTextField(value = contentId, onValueChange = { contentId = it }, label = { Text("作品ID") }, singleLine = true)
                Row(modifier = Modifier.fillMaxWidth()) {
                    listOf(1 to "漫画", 2 to "小说", 3 to "听书").forEach { (type, label) ->
                        FilterChip(selected = contentType == type, onClick = { contentType = type }, label = { Text(label) }, modifier = Modifier.padding(end = 8.dp))
                    }
                }
            }
        }
    )
}
