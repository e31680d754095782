/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package com.welbeno.reader.presentation.audio

object AudioSpeakerListContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
