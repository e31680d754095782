/*
 * Favorites screen state: the full favorites list plus the chosen kind filter and sort order.
 */
package com.welbeno.reader.presentation.comic

import com.welbeno.reader.domain.model.Favorite

data class FavoritesUiState(
    val favorites: List<Favorite> = emptyList(),
    val filter: FavoriteFilter = FavoriteFilter.ALL,
    val sortOrder: SortOrder = SortOrder.TIME
)
