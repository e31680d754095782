/*
 * Draws one lazy-grid cell for a comic. The grid passes an index, the comic is read from the
 * captured list, and its cover, name, author, rating and thumbnail go into the shared card with a
 * click handler bound to the navigation controller.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.comic.ComicDetailClick
import com.welbeno.reader.presentation.common.ComicCard

internal class ComicGridItem(
    private val items: List<Comic>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be below the size of the list captured at construction, or the lookup
        // throws.
        val comic = items[index]
        ComicCard(
            coverUrl = comic.cover,
            title = comic.name,
            author = comic.author,
            rating = comic.rating,
            thumbnail = comic.thumbnail,
            onClick = ComicDetailClick(navController = navController, comic = comic)
        )
    }
}
