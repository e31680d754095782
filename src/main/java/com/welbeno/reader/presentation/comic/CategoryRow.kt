/*
 * Shows one category's comics as a horizontally scrolling strip of poster cards, each opening that
 * comic's detail screen through the given NavController, followed by a 12dp gap.
 */
package com.welbeno.reader.presentation.comic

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
import com.welbeno.reader.domain.model.ComicCategory
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.main.Screen

// 分类内容行（横向封面流）
@Composable
internal fun CategoryRow(
    category: ComicCategory,
    navController: NavController
) {
    // Applied as content padding rather than a modifier, so the first and last cards sit 16dp in
    // from the edges while scrolled cards can still move into that inset.
    val horizontalPadding = 16.dp
    LazyRow(
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each card prefers listCover and falls back to cover only when listCover is an empty
        // string; an empty comics list yields an empty row, but the spacer below still appears.
        items(category.comics) { comic ->
            val posterUrl = comic.listCover.ifEmpty { comic.cover }
            CoverPosterCard(
                cover = posterUrl,
                title = comic.name,
                subtitle = comic.author,
                rating = comic.rating,
                onClick = {
                    navController.navigate(Screen.ComicDetail.createRoute(comic.id))
                }
            )
        }
    }

    Spacer(modifier = Modifier.height(12.dp))
}
