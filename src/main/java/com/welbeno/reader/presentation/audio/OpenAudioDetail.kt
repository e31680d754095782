/*
 * Navigation action for a book row: invoking it navigates to the audio detail route built from the
 * bound book's id.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

/**
 * 跳转有声书详情
 */
internal class OpenAudioDetail(
    private val navController: NavHostController,
    private val book: AudioBook
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.AudioDetail.createRoute(book.id))
    }
}
