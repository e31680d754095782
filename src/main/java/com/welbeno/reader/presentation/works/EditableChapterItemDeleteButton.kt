/*
 * Composable delete button that closes the confirmation dialog and then runs the supplied delete
 * callback.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 删除按钮
 */
internal class EditableChapterItemDeleteButton(
    private val onDelete: () -> Unit,
    private val showDeleteDialog: MutableState<Boolean>
) {
  @Composable
  operator fun invoke() {
    // Keyed on onDelete only, so the click lambda is rebuilt when the delete callback changes and
    // reused otherwise.
    val onClick = remember(onDelete) {
      {
        // The dialog flag is set to false before onDelete runs, so the dialog is already closed
        // whatever the callback does next.
        EditableChapterItem_setShowDeleteDialog(showDeleteDialog, false)
        onDelete()
      }
    }
    TextButton(onClick = onClick, content = WorkDetailScreenComposables.deleteButtonContent)
  }
}
