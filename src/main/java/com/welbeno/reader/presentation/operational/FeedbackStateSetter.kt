package com.welbeno.reader.presentation.operational

import androidx.compose.runtime.MutableState

// Updates the captured state; id selects which screen's setter is used.
@Suppress("UNCHECKED_CAST")
internal class FeedbackStateSetter(private val id: Int, private val state: MutableState<*>) : Function1<Any?, kotlin.Unit> {
  /**
   * Ids 0 and 2 expect String state and 1 expects Boolean; a mismatched pairing fails at the cast.
   */
  override fun invoke(p1: Any?) = when (id) {
    0 -> setInputText(state as MutableState<String>, p1 as String)
    1 -> setListExpanded(state as MutableState<Boolean>, p1 as Boolean)
    else -> setListSelection(state as MutableState<String>, p1 as String)
  }
}
