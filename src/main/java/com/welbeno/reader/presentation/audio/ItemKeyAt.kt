/*
 * Turns a per-book key function into an index lookup over a captured list.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioBook

private class ItemKeyAt(private val key: (AudioBook) -> Any?, private val items: List<AudioBook>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
