/*
 * Dispatches a (Composer, Int) call by classId: 0 runs bookHomeContent and any other value runs
 * comicHomeRoute. Each gets the stored controller and tab plus the call's own arguments.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.presentation.comic.comicHomeRoute

class BookHomeContentLambda(
    private val controller: NavController,
    private val tab: Int,
    private val classId: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, intValue: Int): Any? = when (classId) {
        0 -> bookHomeContent(controller, tab, composer, intValue)
        else -> comicHomeRoute(controller, tab, composer, intValue)
    }
}
