/*
 * Builds the items of one of three lazy lists into the LazyListScope that invoke receives. classId
 * picks the audio home, audio list or speaker list builder, and captured and model are cast to the
 * types that builder expects.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioHome

// Shared list-content class; classId picks which list is built.
class AudioScreensKtExternalSyntheticLambda9(
    val captured: Any?,
    val controller: NavHostController,
    val model: ViewModel,
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Any id other than 0 or 1 builds the speaker list.
        return when (classId) {
            0 -> audioHomeItems(captured as AudioHome, controller, model as AudioHomeViewModel, scope as LazyListScope)
            1 -> audioListScreenItems(captured as State<*>, controller, model as AudioListViewModel, scope as LazyListScope)
            else -> audioSpeakerListScreenItems(captured as State<*>, controller, model as AudioSpeakerListViewModel, scope as LazyListScope)
        }
    }
}
