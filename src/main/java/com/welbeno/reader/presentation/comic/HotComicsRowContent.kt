/*
 * Lays out the home payload's hot comics as a horizontally scrolling ranked strip inside a
 * vertical lazy list item, and each card navigates to its comic's detail screen.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.presentation.common.TopRankCard

// Horizontal row of ranked hot comics, followed by a small spacer.
@Composable
internal fun LazyItemScope.HotComicsRowContent(
    home: ComicHome,
    navController: NavController
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The rank is index plus one, so the first hot comic shows rank 1. The arguments are
        // positional, so their order must match TopRankCard's parameters. The cover falls back to
        // cover when listCover is empty.
        itemsIndexed(home.hotComics) { index, comic ->
            TopRankCard(
                comic.listCover.ifEmpty { comic.cover },
                comic.name,
                comic.author,
                index + 1,
                comic.rating,
                remember(navController, comic) {
                    // Remembered per comic and controller, so recomposition keeps the same click
                    // object for an unchanged card.
                    ComicDetailClick(
                        navController = navController,
                        comic = comic
                    )
                }
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
}
