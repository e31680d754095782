/*
 * Maps a lazy list index to an item key by applying key to items[index].
 */
package com.welbeno.reader.presentation.audio

class ItemKeyByIndex(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
