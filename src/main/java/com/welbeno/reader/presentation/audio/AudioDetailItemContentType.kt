/*
 * Turns a per-comment content-type function into an index-based one by looking up the comment at
 * that index.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioComment

private class AudioDetailItemContentType(
    private val contentType: (AudioComment) -> Any?,
    private val items: List<AudioComment>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
