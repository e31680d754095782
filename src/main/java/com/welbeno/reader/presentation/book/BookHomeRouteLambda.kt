/*
 * Dispatches a (Composer, Int) call by classId and casts the two stored values. For 0 they are a
 * list and a NavController for bookHomeRoute; otherwise they are two strings for bookDetailRoute.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

class BookHomeRouteLambda(
    private val first: Any,
    private val second: Any,
    private val tab: Int,
    private val classId: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, intValue: Int): Any? = when (classId) {
        0 -> bookHomeRoute(first as List<*>, second as NavController, tab, composer, intValue)
        else -> bookDetailRoute(first as String, second as String, tab, composer, intValue)
    }
}
