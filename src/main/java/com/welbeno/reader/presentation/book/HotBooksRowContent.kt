/*
 * Draws the hot-books strip as a horizontally scrolling row of ranked cards built from
 * BookHome.hotBooks, followed by an 8dp gap. Tapping a card opens that book's detail route.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.BookHome
import com.welbeno.reader.presentation.common.TopRankCard
import com.welbeno.reader.presentation.main.Screen

/** 热门作品横排：按名次展示 TopRankCard，点击进入详情。 */
internal class HotBooksRowContent(
    private val home: BookHome,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val items = home.hotBooks
            // With a null key, each card is identified by its position. A null content type puts
            // all cards in one reuse group.
            items(
                count = items.size,
                key = null,
                contentType = { _: Int -> null }
            ) { index ->
                val book = items[index]
                TopRankCard(
                    cover = book.cover, title = book.name, subtitle = book.author,
                    rank = index + 1, rating = book.rating,
                    onClick = { navController.navigate(Screen.BookDetail.createRoute(book.id)) }
                )
            }
        }
        // The spacer sits after the row in the same lazy item, which leaves 8dp below the row.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
