/*
 * Gives a lifecycle resume/pause effect a cleanup result that does nothing when the lifecycle
 * pauses or the effect is disposed.
 */
package com.welbeno.reader.presentation.comic

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class ComicDetailPauseOrDisposeResult(
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
