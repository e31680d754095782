/*
 * Renders the detail hero inside a lazy list item, reading the favorite flag from the shared UI
 * state. It sends back presses to the nav controller and favorite taps to the view model.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Book

/**
 * LazyColumn 内的英雄区：返回上一页、切换收藏。
 */
internal class BookDetailHeroItem(
    private val book: Book,
    private val navController: NavController,
    private val viewModel: BookDetailViewModel,
    private val uiState: State<BookDetailUiState>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading uiState.value here makes a change to isFavorite recompose the hero with the new
        // flag.
        BookDetailHero(
            book = book,
            isFavorite = uiState.value.isFavorite,
            onBack = { navController.popBackStack() },
            onToggleFavorite = viewModel::toggleFavorite
        )
    }
}
