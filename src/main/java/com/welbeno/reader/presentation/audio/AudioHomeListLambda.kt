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
        // classId 0 and 1 select sections 3 and 6; any other value, including negatives, falls
        // back to section 9.
        when (classId) {
            0 -> scope.AudioHomeSection3(home, navController)
            1 -> scope.AudioHomeSection6(home, navController)
            else -> scope.AudioHomeSection9(home, navController)
        }
    }
}
