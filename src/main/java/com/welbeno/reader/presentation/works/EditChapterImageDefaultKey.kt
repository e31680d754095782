/*
 * Maps each list index to null after reading the item, so an out-of-range index throws.
 */
package com.welbeno.reader.presentation.works

// Items have no content type.
class EditChapterImageDefaultKey(
        private val items: List<Any?>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
