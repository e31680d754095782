/*
 * Adapts a key function of (index, item) to take only an index by looking up the item.
 */
package com.welbeno.reader.presentation.works

class EditChapterImageKey(
        private val key: (Int, Any?) -> Any?,
        private val items: List<Any?>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = key(index, items[index])
    }
