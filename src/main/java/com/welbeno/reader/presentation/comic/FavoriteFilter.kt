/*
 * Kinds the favorites list can be narrowed to; FavoritesUiState defaults to ALL.
 */
package com.welbeno.reader.presentation.comic

enum class FavoriteFilter {
    ALL, COMIC, BOOK, AUDIO
}
