package com.welbeno.reader.presentation.comic

/**
 * Content type provider that returns null for every index in range.
 */
class ComicHomeScreenItemsIndexedType(private val items: List<Any?>) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		// The lookup still checks the index; every item shares the null content type.
		items[index]
		return null
	}
}
