/*
 * Routes one callback object to either the speaker search handler or an item-click navigation
 * handler.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController

// Shared callback: classId picks which captured lambda body runs.
class AudioSpeakerListScreen2Lambda(private val captured: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> AudioSpeakerListScreen2.onSearchQuery(captured as AudioSpeakerListViewModel, p1 as String)
            else -> {
                // Any classId other than 0 lands here; p1 must be an Int and captured a
                // NavHostController, or the casts throw.
                val intValue = p1 as Int
                AudioDetailScreen3.onItemClick(captured as NavHostController, intValue)
            }
        }
    }
}
