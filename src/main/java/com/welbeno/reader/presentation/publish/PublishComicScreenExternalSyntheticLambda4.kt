/*
 * Routes a single argument to a PublishComicViewModel handler chosen by classId. 0 treats it as
 * the cover image Uri, 1 to 3 as tag, category or description text, and any other value as the
 * title.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri

// Shared function object; classId selects which handler receives the argument.
class PublishComicScreenExternalSyntheticLambda4(
  val  model: PublishComicViewModel,
  val  classId: Int

): (Any?) -> Any? {

  public override fun invoke(p0: Any?): Any? {
    return  when (this.classId) {
      0 -> onCoverImageSelected(this.model, p0 as Uri)
      1 -> onTagsInputChanged(this.model, p0 as String)
      2 -> onCategoryInputChanged(this.model, p0 as String)
      3 -> onDescriptionChanged(this.model, p0 as String)
      else -> onTitleChanged(this.model, p0 as String)
    }
  }
}
