package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** 创建书单：名称、描述与是否公开；名称为空时不能创建。 */
@Composable
fun CreateBookListDialog(
    onDismiss: () -> Unit,
    onCreate: (name: String, description: String, isPublic: Boolean) -> Unit
) {
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var isPublic by remember { mutableStateOf(true) }
    val labels = CreateBookListDialogComposables
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onCreate(name.trim(), description.trim(), isPublic) }, enabled = name.isNotBlank()) {
                labels.createButtonLabel(this)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { labels.cancelButtonLabel(this) } },
        title = { labels.titleText(currentComposer, 0) },
        text = {
            Column {
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { labels.nameLabel(currentComposer, 0) }, singleLine = true)
                OutlinedTextField(value = description, onValueChange = { description = it }, label = { labels.descriptionLabel(currentComposer, 0) })
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("公开", modifier = Modifier.weight(1f))
                    Switch(checked = isPublic, onCheckedChange = { isPublic = it })
                }
            }
        }
    )
}
