package com.welbeno.reader.presentation.book

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.Screen

// Opens the reader at the given chapter of the book.
internal class NavigateToChapter(
    private val navController: NavController,
    private val bookId: String,
    private val chapter: Chapter,
) : () -> Unit {

    override fun invoke() {
        // Each call pushes a new reader entry onto the back stack, so Back returns here.
        navController.navigate(Screen.BookReader.createRoute(bookId, chapter.id))
    }
}
