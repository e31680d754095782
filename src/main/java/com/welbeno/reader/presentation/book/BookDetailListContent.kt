/*
 * Wraps the detail screen's list builder as a function of LazyListScope. It holds the book,
 * chapters, detail, nav controller, view model, UI state and id, so a caller needs to pass only
 * the scope.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.BookDetail

/**
 * 详情页 LazyColumn 的内容构建回调。
 */
internal class BookDetailListContent(
    private val book: Book,
    private val chapters: List<Any?>,
    private val detail: BookDetail,
    private val navController: NavController,
    private val viewModel: BookDetailViewModel,
    private val uiState: State<BookDetailUiState>,
    private val bookId: String
) : Function1<LazyListScope, Any?> {
    /**
     * Forwards everything to bookDetailScreenContent with the scope last, and returns that result
     * unchanged.
     */
    override operator fun invoke(LazyColumn: LazyListScope): Any? {
        return bookDetailScreenContent(book, chapters, detail, navController, viewModel, uiState, bookId, LazyColumn)
    }
}
