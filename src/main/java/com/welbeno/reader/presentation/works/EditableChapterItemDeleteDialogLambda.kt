/*
 * Composable cancel button for the chapter delete dialog; the button and the companion dismiss
 * both write false to the same dialog flag, the button on a click and dismiss from non-composable
 * callers such as BooleanStateActionDispatcher id 1.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 关闭删除确认弹窗的按钮
 */
internal class EditableChapterItemDeleteDialogLambda(
    private val showDeleteDialog: MutableState<Boolean>
) {
  @Composable
  operator fun invoke() {
    // No keys, so one click lambda is kept for as long as this call stays in the composition.
    val onClick = remember {
      {
        EditableChapterItem_setShowDeleteDialog(showDeleteDialog, false)
      }
    }
    TextButton(onClick = onClick, content = WorkDetailScreenComposables.dialogCancelButtonContent)
  }

  companion object {
    fun dismiss(state: MutableState<Boolean>) {
      EditableChapterItem_setShowDeleteDialog(state, false)
    }
  }
}
