/*
 * Forwards text-field input to one of three handlers chosen by classId, casting the argument to
 * String. classId 0 serves AddChapterButtonContent, 1 calls publishNovelChapterNameInput, and any
 * other value calls publishNovelChapterNameClear.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.runtime.MutableState

// Shared function object; classId selects which handler receives the text.
class ChapterNameInputDispatcher(
  val  classId: Int,
  val  state: MutableState<String>

): (Any?) -> Any? {

  public override fun invoke(p0: Any?): Any? {
    return  when (this.classId) {
      0 -> AddChapterButtonContent.onChapterNameChange(this.state, p0 as String)
      1 -> publishNovelChapterNameInput(this.state, p0 as String)
      else -> publishNovelChapterNameClear(this.state, p0 as String)
    }
  }
}
