/*
 * Adapts an index-and-item key function into an index-only key lookup.
 */
package com.welbeno.reader.presentation.comic

class ComicHomeScreenItemsIndexedKey(
	private val key: (Int, Any?) -> Any,
	private val items: List<Any?>
) : (Int) -> Any {
	override fun invoke(index: Int): Any {
		return key(index, items[index])
	}
}
