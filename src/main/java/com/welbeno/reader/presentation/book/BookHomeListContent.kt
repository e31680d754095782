/*
 * Fills a LazyListScope with home content chosen by classId: 0 delegates to bookHomeListContent
 * and any other value to BookHomeSectionList.invokeLambda. Both receive the same home and
 * controller.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.BookHome

class BookHomeListContent(
    private val home: BookHome,
    private val controller: NavController,
    private val classId: Int
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope): kotlin.Unit = when (classId) {
        0 -> bookHomeListContent(home, controller, scope)
        else -> BookHomeSectionList.invokeLambda(home, controller, scope)
    }
}
