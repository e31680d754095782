/*
 * Wraps one of three click handlers as a no-argument callback, choosing by classId at call time
 * and casting the stored fields back to the types that handler needs. One constructor captures a
 * view model, an item and a boolean state. The other captures the add-chapter callback and both
 * form states, and fixes classId to 0.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.welbeno.reader.data.remote.api.BookCategoryItem
import com.welbeno.reader.data.remote.api.CategoryItem

// Shared function object; classId selects which handler runs with the captured values.
class PublishClickAndCloseDispatcher : () -> Any? {
  val  classId: Int
  val  first: Any?
  val  second: Any?
  val  state: MutableState<*>

  constructor(model: ViewModel, item: Any?, state: MutableState<*>, classId: Int) {
    this.classId = classId
    this.first = model
    this.second = item
    this.state = state
  }

  /**
   * state receives the chapter name and second receives the expanded flag, which is the order
   * invoke reads them in for classId 0.
   */
  constructor(function: (String) -> Unit, state: MutableState<*>, state1: MutableState<*>) {
    this.classId = 0
    this.first = function
    this.state = state
    this.second = state1
  }


  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): Any? {
    return  when (this.classId) {
      0 -> AddChapterButtonContent.onConfirm(
        this.first as (String) -> Unit, 
        (this.state as MutableState<String>), 
        (this.second as MutableState<Boolean>)
      )
      1 -> onCategoryItemSelected(
        this.first as PublishComicViewModel, 
        this.second as CategoryItem,
        (this.state as MutableState<Boolean>)
      )
      else -> onBookCategoryItemSelected(
        this.first as PublishNovelViewModel, 
        this.second as BookCategoryItem,
        (this.state as MutableState<Boolean>)
      )
    }
  }
}
