/*
 * Lays out a book's recommended titles as a horizontally scrolling row of poster cards, each
 * opening that book's detail through NavigateToBookDetail, followed by a fixed gap.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.presentation.common.CoverPosterCard

@Composable
internal fun RecommendationsSection(detail: BookDetail, navController: NavController) {
    // Content padding insets the first and last cards by 16dp yet lets cards scroll to the edge.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // One card per recommendation in list order; an empty list leaves the row blank, but the
        // spacer below still adds its 12dp.
        items(detail.recommendations) { item ->
            CoverPosterCard(
                cover = item.cover,
                title = item.name,
                subtitle = item.author,
                rating = item.rating,
                onClick = NavigateToBookDetail(navController, item),
            )
        }
    }
    Spacer(modifier = Modifier.height(12.dp))
}
