/*
 * Lays out at most nine recent updates as a three-column grid whose height is computed from the
 * row count, with user scrolling turned off; each cell is drawn by CoverGridItem from the trimmed
 * list and its index.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ComicHome
import com.welbeno.reader.presentation.main.Screen

// 最近更新 Grid（3 列 × ⌈n/3⌉ 行，hardcoded 高度，非 scrollable）
@Composable
internal fun RecentUpdatesGrid(
    home: ComicHome,
    navController: NavController
) {
    val items = home.recentUpdates.take(9) // 最多 3 行
    // Integer division rounds up to whole rows: 9 items give 3 rows and 690dp, 4 items give 2 rows
    // and 460dp, and an empty list gives 0dp.
    val itemHeight = ((items.size + 2) / 3) * 230 // 每行高度 + spacing
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false
    ) {
        // Cells are generated by position only, so CoverGridItem receives the trimmed list plus an
        // index instead of a single comic.
        items(items.size) { index ->
            CoverGridItem(items, navController, index)
        }
    }

    Spacer(modifier = Modifier.height(12.dp))
}
