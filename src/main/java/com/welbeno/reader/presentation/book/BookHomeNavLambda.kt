/*
 * Runs one navigation action on the stored controller, selected by classId. Ids 0 to 9 each map to
 * a fixed call, and any other value falls back to bookHomeAction.
 */
package com.welbeno.reader.presentation.book

import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

class BookHomeNavLambda(
    private val controller: NavController,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> bookHomeAction0(controller)
        1 -> BookChapterListScreen_3.invokeLambda(controller)
        2 -> BookDetailScreen_2_2_1_1.invokeLambda(controller)
        // Ids 3 and 4 pass a BookListScreen_3_Lambda1, built with 3 and 2, as the options block
        // for navigate.
        3 -> controller.navigate(Screen.AudioHome.route, BookListScreen_3_Lambda1(3))
        4 -> controller.navigate(Screen.ComicHome.route, BookListScreen_3_Lambda1(2))
        5 -> controller.navigate(Screen.Search.createRoute(1))
        6 -> controller.navigate(Screen.BookList.route)
        7 -> BookHomeScreen_1_2_1_7.invokeLambda(controller)
        8 -> BookListScreen_2.invokeLambda(controller)
        9 -> bookHomeAction9(controller)
        else -> bookHomeAction(controller)
    }
}
