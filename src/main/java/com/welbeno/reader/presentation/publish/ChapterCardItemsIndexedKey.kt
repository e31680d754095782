package com.welbeno.reader.presentation.publish

// Maps an item index to its key for itemsIndexed.
class ChapterCardItemsIndexedKey(
  private val  key: (Int, Any?) -> Any?,
  private val items: List<Any?>
): (Int) -> Any? {

  public override fun invoke(index: Int): Any? {
    // index must be within items, or items[index] throws IndexOutOfBoundsException.
    return key(index, items[index])
  }
}
