package com.welbeno.reader.presentation.publish

// Content type provider for itemsIndexed; always yields null.
class ChapterCardItemsIndexedContentType(
  private val items: List<Any?>
): (Int) -> Any? {

  public override fun invoke(index: Int): Any? {
    items[index] ?: null
    // A null content type places every item in one shared type.
    return null
  }
}
