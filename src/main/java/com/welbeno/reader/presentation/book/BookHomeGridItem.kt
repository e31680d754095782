/*
 * Renders up to nine recent updates from a BookHome as a fixed three-column grid sized to its
 * rows, followed by a small spacer. It is called as one item inside an outer lazy list, and each
 * cell is a BookHomeItem that gets the shared NavController.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.BookHome

class BookHomeGridItem(
    private val home: BookHome,
    private val navController: NavController,
) {
    @Composable
operator fun invoke(scope: LazyItemScope): Unit = with(scope) {
    home.recentUpdates.take(9).also { updates ->
        val gridHeight = ((updates.size + 2) / 3 * 230).dp
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .height(gridHeight)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = remember<LazyGridScope.() -> Unit>(updates, navController) {
                {
                    items(updates) { book ->
                        BookHomeItem(book = book, navController = navController)
                    }
                }
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
}
