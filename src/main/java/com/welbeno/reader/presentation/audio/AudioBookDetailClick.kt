/*
 * Navigates the host controller to the audio detail route built from the given book's id.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

// ——— 点击有声书：进入详情 ———
internal fun NavHostController.openAudioDetail(book: AudioBook) {
    navigate(Screen.AudioDetail.createRoute(book.id))
}
