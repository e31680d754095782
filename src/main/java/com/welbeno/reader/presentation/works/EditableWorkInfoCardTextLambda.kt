/*
 * Adapts a one-argument text callback to update the title, author or description state, chosen by
 * id.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.MutableState

internal class EditableWorkInfoCardTextLambda(
    private val classId: Int,
    private val state: MutableState<String>
) : Function1<String, Any?> {
  /**
   * Id 0 updates the title, 1 the author, and any other id the description; the update's result is
   * returned unchanged.
   */
  override fun invoke(text: String): Any? = when (classId) {
    0 -> EditableWorkInfoCardLambda.updateTitle(state, text)
    1 -> EditableWorkInfoCardLambda.updateAuthor(state, text)
    else -> EditableWorkInfoCardLambda.updateDescription(state, text)
  }
}
