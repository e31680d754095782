/*
 * Wraps navigation to one book's detail screen as a no-argument function, so it can be passed
 * wherever a click callback is expected.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

internal class AudioDetailNavigateAction(
    private val controller: NavHostController,
    private val book: AudioBook
) : () -> Unit {
    override fun invoke() {
        controller.navigate(Screen.AudioDetail.createRoute(book.id))
    }
}
