/*
 * Draws one comic cover card in a lazy grid cell, picked by index from the shared list, and opens
 * that comic's detail screen on tap.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.CoverPosterCard

@Composable
internal fun LazyGridItemScope.CoverGridItem(
    items: List<com.welbeno.reader.domain.model.Comic>,
    navController: NavController,
    index: Int
) {
    // The index must lie within items, because an out-of-range index throws here.
    val comic = items[index]
    // The cover falls back to cover when listCover is an empty string; a status of 1 shows the
    // ongoing badge, and any other value shows the finished badge.
    CoverPosterCard(
        cover = comic.listCover.ifEmpty { comic.cover },
        title = comic.name,
        subtitle = comic.author,
        rating = comic.rating,
        badge = if (comic.status == 1) "连载" else "完结",
        onClick = remember(comic, navController) {
            // Keyed on comic and controller, so recompositions reuse one callback until either
            // changes.
            ComicDetailClick(
                navController = navController,
                comic = comic
            )
        },
        fillWidth = true
    )
}
