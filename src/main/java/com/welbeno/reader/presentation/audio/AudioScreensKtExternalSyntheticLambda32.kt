/*
 * Captures an AudioPlayerViewModel and a MutableState and, when called with an index, passes all
 * three to one of two selection handlers. Class id 0 picks onItemSelected and any other id picks
 * onOptionSelected.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.MutableState

// Shared selection callback class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda32`(viewModel: AudioPlayerViewModel?, state: MutableState<*>?,
        classId: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: AudioPlayerViewModel? = viewModel
    @JvmField val `f$1`: MutableState<*>? = state

    override fun invoke(p1: Any?): Any? {
        val classId = `$r8$classId`
        // The index is cast before the branch, so a null or non-Int argument throws whatever the
        // class id.
        val index = p1 as Int
        return when (classId) {
            0 -> AudioScreensKt.onItemSelected(`f$0`, `f$1`, index)
            else -> AudioScreensKt.onOptionSelected(`f$0`, `f$1`, index)
        }
    }
}
