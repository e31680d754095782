/*
 * Turns a per-comment key function into an index-based one by looking up that index's comment.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioComment

private class AudioDetailItemKey(
    private val key: (AudioComment) -> Any,
    private val items: List<AudioComment>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
