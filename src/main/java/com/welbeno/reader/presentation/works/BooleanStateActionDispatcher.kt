/*
 * Maps a numeric id to one of eight actions on a shared Boolean state, so one zero-argument
 * callback type can serve several buttons.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.MutableState

internal class BooleanStateActionDispatcher(
    private val classId: Int,
    private val state: MutableState<Boolean>
) : Function0<Any?> {
  /**
   * Ids 0 to 6 each pick one action; 7 and any other value, including negatives, fall through to
   * hideDialog.
   */
  override fun invoke(): Any? = when (classId) {
    0 -> toggleEditMode(state)
    1 -> EditableChapterItemDeleteDialogLambda.dismiss(state)
    2 -> EditableWorkInfoCardLambda.reset(state)
    3 -> EditableWorkInfoCardLambda.collapse(state)
    4 -> EditableWorkInfoCardLambda.expand(state)
    5 -> WorksManagementScreenLambda.open(state)
    6 -> showDialog(state)
    else -> hideDialog(state)
  }
}
