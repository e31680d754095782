package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioHome

internal class AudioHomeListLambda(
    private val home: AudioHome,
    private val navController: NavHostController,
    private val classId: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // classId 0 and 1 select the reco and news sections; any other value, including
        // negatives, falls back to the guess section.
        when (classId) {
            0 -> scope.AudioHomeRecoSection(home, navController)
            1 -> scope.AudioHomeNewsSection(home, navController)
            else -> scope.AudioHomeGuessSection(home, navController)
        }
    }
}
