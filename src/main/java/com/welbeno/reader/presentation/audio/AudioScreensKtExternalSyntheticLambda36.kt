/*
 * Captures a State and one untyped value, and feeds them to a seek handler or to one of two list
 * builders, depending on `$r8$classId`. The meaning of both fields and of the call's argument
 * changes with the branch, so each branch does its own casts.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

// Shared lambda class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda36`(state: State<*>?, value: Any?, classId: Int) :
        Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: State<*>? = state
    /**
     * Holds a MutableState for the seek branch and a NavHostController for the list branches.
     */
    @JvmField val `f$1`: Any? = value

    /**
     * The argument is cast inside each branch: a Float for seeking and a LazyListScope for the
     * list builders.
     */
    override fun invoke(p1: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val position = p1 as Float
                // Both fields are narrowed to MutableState here, so an object built for seeking
                // must get a MutableState even though the field is typed State.
                AudioScreensKt.onSeekChange(`f$0` as MutableState<*>?, `f$1` as MutableState<*>?, position)
            }
            // Class id 1 adds the speaker's book items to the list scope; class id 2 and any
            // higher value add upload items.
            1 -> {
                val scope = p1 as LazyListScope?
                `AudioScreensKt$AudioSpeakerDetailScreen$3`.speakerBookItems(`f$0`,
                        `f$1` as NavHostController?, scope)
            }
            else -> {
                val scope = p1 as LazyListScope?
                `AudioScreensKt$MyUploadsScreen$2`.uploadItems(`f$0`, `f$1` as NavHostController?, scope)
            }
        }
    }
}
