/*
 * Wraps the press and release handlers of both fast scrollbars as a () -> Unit, choosing one of
 * four functions by classId and passing it the tap callback and a Boolean state.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

// classId 0、1 用于 FastScrollbar，2 及以上用于 ComicFastScrollbar
private class FastScrollbarLambda1(
    private val onTap: () -> Unit,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> fastScrollbarPress(onTap = onTap, state = state)
            1 -> fastScrollbarRelease(onTap = onTap, state = state)
            // Any classId above 2 or below 0 falls to the comic release handler.
            2 -> comicFastScrollbarPress(onTap = onTap, state = state)
            else -> comicFastScrollbarRelease(onTap = onTap, state = state)
        }
    }
}
