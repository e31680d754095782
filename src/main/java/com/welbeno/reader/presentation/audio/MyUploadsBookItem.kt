/*
 * Builds a lazy-list item lambda that draws the book at each index as a row and, on click,
 * navigates to that book's detail route by its id.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.presentation.main.Screen

internal fun MyUploadsBookItem(items: List<AudioBook>, navController: NavHostController): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val book = items[index]
        AudioBookRow(book, onClick = { navController.navigate(Screen.AudioDetail.createRoute(book.id)) })
    }
