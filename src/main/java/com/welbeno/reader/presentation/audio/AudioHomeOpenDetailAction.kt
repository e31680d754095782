/*
 * Opens the detail screen for one audiobook; only its id goes into the route built by
 * Screen.AudioDetail.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

internal fun openAudioDetail(
    navController: NavHostController,
    book: AudioBook,
) {
    navController.navigate(Screen.AudioDetail.createRoute(book.id))
}
