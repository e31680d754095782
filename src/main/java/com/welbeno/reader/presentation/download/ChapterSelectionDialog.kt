/*
 * Shows a dialog where the user ticks chapters and confirms a download of the ticked ones. The
 * selection is held as a set of chapter ids that the select-all box, the per-row boxes, the size
 * estimate and the confirm button all read. Confirming sends the chosen chapters to onConfirm and
 * then closes the dialog through onDismiss.
 */
package com.welbeno.reader.presentation.download

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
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
import com.welbeno.reader.domain.model.Chapter

@Composable
fun ChapterSelectionDialog(
    chapters: List<Chapter>,
    onConfirm: (List<Chapter>) -> Unit,
    onDismiss: () -> Unit
) {
    // Each change assigns a new immutable set instead of mutating one, so Compose sees a new value
    // and recomposes every reader. The remember call keeps the set across recompositions, and it
    // starts empty whenever the dialog enters composition.
    var selectedChapters by remember { mutableStateOf<Set<String>>(emptySet()) }
    
    // On confirm, filtering chapters rather than mapping the ids keeps the caller's chapter order
    // and drops ids that are not in the current list. onConfirm runs before onDismiss. The button
    // is disabled while nothing is ticked, so onConfirm never gets an empty list from here.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val selected = chapters.filter { selectedChapters.contains(it.id) }
                    onConfirm(selected)
                    onDismiss()
                },
                enabled = selectedChapters.isNotEmpty()
            ) {
                Text("下载 (${selectedChapters.size})")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = { Text("选择漫画") },
        text = {
            Column {
                // 全选
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Checked only when the counts match. With 10 chapters and all 10 ticked it is
                    // checked, and unticking one clears it. With an empty list both counts are 0,
                    // so it shows checked.
                    Checkbox(
                        checked = selectedChapters.size == chapters.size,
                        onCheckedChange = { isChecked: Boolean ->
                            if (isChecked) {
                                // Replaces the set with every id rather than adding to it.
                                // Unticking clears everything, including rows picked one by one.
                                selectedChapters = chapters.map { it.id }.toSet()
                            } else {
                                selectedChapters = emptySet()
                            }
                        }
                    )
                    Text(
                        text = "全选 (${chapters.size}章)",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                
                Spacer(modifier = Modifier.height(4.dp))
                
                // The estimate depends only on the count: 3 ticked chapters give 3 × 5 = "15MB".
                Text(
                    text = "预计大小: ${selectedChapters.size * 5}MB",
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                
                Spacer(modifier = Modifier.height(8.dp))
                
                // The fixed height gives the lazy list a bounded size, so a long chapter list
                // scrolls inside the dialog.
                LazyColumn(
                    modifier = Modifier.height(300.dp)
                ) {
                    items(chapters) { chapter ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Checkbox(
                                checked = selectedChapters.contains(chapter.id),
                                onCheckedChange = { isChecked: Boolean ->
                                    selectedChapters = if (isChecked) {
                                        // Because set plus and minus are used, adding an id
                                        // already present or removing one that is absent leaves
                                        // the selection unchanged.
                                        selectedChapters + chapter.id
                                    } else {
                                        selectedChapters - chapter.id
                                    }
                                }
                            )
                            Text(
                                text = chapter.name,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    )
}
