/*
 * Adds a "guess you like" section header item; clicking it opens the audio list route built with
 * no arguments.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.welbeno.reader.presentation.main.Screen

// ——— 区块：猜你喜欢 ———
internal fun LazyListScope.AudioHomeSectionHeader(navController: NavHostController) {
    item {
        AudioSectionHeader(
            title = "猜你喜欢",
            subtitle = "为你精挑细选",
            onClick = { navController.navigate(Screen.AudioList.createRoute()) }
        )
    }
}
