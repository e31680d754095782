/*
 * Draws the favorite icon from the shared reader UI state, choosing both shape and tint from
 * isFavorite.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.welbeno.reader.presentation.main.theme.OrangePrimary

// 收藏图标：已收藏时显示橙色实心图标
internal class FavoriteIconContent(
    private val uiStateDelegate: State<ComicReaderUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading uiStateDelegate.value during composition makes the icon redraw when isFavorite
        // changes: true gives a filled icon tinted OrangePrimary, false an outlined white one,
        // with no accessibility label.
        Icon(
            imageVector = if (uiStateDelegate.value.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            tint = if (uiStateDelegate.value.isFavorite) OrangePrimary else Color.White
        )
    }
}
