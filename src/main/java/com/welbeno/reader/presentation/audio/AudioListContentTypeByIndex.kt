/*
 * Turns a content type function over books into one over list indices, so each index must be valid
 * for items.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioBook

internal class AudioListContentTypeByIndex(
    private val contentType: (AudioBook) -> Any?,
    private val items: List<AudioBook>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
