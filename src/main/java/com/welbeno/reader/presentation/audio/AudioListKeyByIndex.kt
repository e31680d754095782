/*
 * Maps a list index to a lazy item key by applying key to the book stored at that index.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioBook

internal class AudioListKeyByIndex(
    private val key: (AudioBook) -> Any,
    private val items: List<AudioBook>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
