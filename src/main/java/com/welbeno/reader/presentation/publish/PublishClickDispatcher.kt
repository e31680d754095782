/*
 * Wraps a no-argument click handler and casts its two captured values at call time according to
 * classId. 0 cancels the add-chapter form, 1 and 2 act on a PublishComicViewModel with a category
 * string or a TagItem, and any other value sends a category string to a PublishNovelViewModel.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.runtime.MutableState

// Shared function object; classId selects which handler runs with the captured values.
class PublishClickDispatcher(
  val  classId: Int,
  val  first: Any?,
  val  second: Any?

): () -> Any? {

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): Any? {
    return  when (this.classId) {
      0 -> AddChapterButtonContent.onCancel(
        (this.first as MutableState<Boolean>), 
        (this.second as MutableState<String>)
      )
      1 -> onCategoryClicked(
        this.first as PublishComicViewModel, 
        this.second as String
      )
      2 -> onTagClicked(
        this.first as PublishComicViewModel, 
        this.second as TagItem
      )
      else -> onNovelCategoryClicked(
        this.first as PublishNovelViewModel, 
        this.second as String
      )
    }
  }
}
