/*
 * Renders one audio book row in a lazy list; a click navigates to the detail route that
 * Screen.AudioDetail.createRoute builds from the book's id.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

internal class AudioListBookItem(
    private val items: List<AudioBook>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must be within items, or the lookup throws.
        val book = items[index]
        AudioBookRow(
            book,
            onClick = { navController.navigate(Screen.AudioDetail.createRoute(book.id)) }
        )
    }
}
