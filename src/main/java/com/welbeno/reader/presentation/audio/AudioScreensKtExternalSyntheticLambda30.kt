/*
 * Captures a Context and a MutableState and, when a DisposableEffectScope is passed in, runs one
 * of two effect bodies with them: the audio home screen's effect for class id 0 and the player
 * state effect for any other id. The body's return value is passed back unchanged.
 */
package com.welbeno.reader.presentation.audio

import android.content.Context

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Shared DisposableEffect lambda class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda30`(context: Context?, state: MutableState<*>?, classId: Int) :
        Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Context? = context
    @JvmField val `f$1`: MutableState<*>? = state

    override fun invoke(p1: Any?): Any? {
        val classId = `$r8$classId`
        // The argument is cast before dispatch, so an argument that is not a DisposableEffectScope
        // throws in either branch.
        val scope = p1 as DisposableEffectScope?
        return when (classId) {
            0 -> AudioScreensKt.`AudioHomeScreen$lambda$35$lambda$34`(`f$0`, `f$1`, scope)
            else -> MiniAudioPlayerBarKt.playerStateEffect(`f$0`, `f$1`, scope)
        }
    }
}
