/*
 * Maps an index to the key of the item at that position; an index outside items throws.
 */
package com.welbeno.reader.presentation.audio

class AudioSpeakerListKey(private val key: (Any?) -> Any?, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
