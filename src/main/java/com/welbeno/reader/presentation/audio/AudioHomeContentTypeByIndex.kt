/*
 * Adapts a per-book content type function to the index-based form lazy lists take, reading each
 * book from items.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioBook

internal class AudioHomeContentTypeByIndex(
    private val contentType: (AudioBook) -> Any?,
    private val items: List<AudioBook>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
