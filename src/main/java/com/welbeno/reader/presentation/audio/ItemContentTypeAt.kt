/*
 * Turns a per-book content-type function into an index lookup; out-of-range indexes throw.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioBook

private class ItemContentTypeAt(private val contentType: (AudioBook) -> Any?, private val items: List<AudioBook>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
