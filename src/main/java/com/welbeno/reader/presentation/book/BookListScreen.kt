/*
 * Renders a searchable, filterable book grid that pages in more results as the user scrolls, and
 * reads all of its data from BookListViewModel's uiState. Each search edit, status pill and
 * category pill calls a view-model method, and the screen redraws from the state that comes back.
 * Scroll position feeds a derived flag, and a LaunchedEffect turns that flag into loadMore calls.
 * Category pills have two levels: choosing a parent only changes selectedParentId, and the
 * filter's category is set only from the second row of pills.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppTopBar
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BookListScreen(
    navController: NavController,
    model: BookListViewModel = hiltViewModel()
) {
    // The whole screen is a function of this state, so every user action goes through the model
    // instead of changing local variables.
    val uiState by model.uiState.collectAsState()
    val gridState = rememberLazyGridState()
    // Load the next page once the last visible item is within 4 items of the end.
    val shouldLoadMore by remember {
        derivedStateOf {
            // With an empty list the index falls back to 0 and the threshold is -4, so 0 >= -4
            // holds and the first page is requested as soon as hasMore is true and nothing is
            // loading.
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Worked example: with 20 books and last visible index 16, 16 >= 16 is true. The
            // isLoading check keeps a second request from starting while one is in flight.
            lastVisible >= uiState.books.size - 4 && uiState.hasMore && !uiState.isLoading
        }
    }

    // The effect is keyed on the boolean, so it restarts only when the value changes. When
    // isLoading goes true and back to false, the flag flips and can fire again if the user is
    // still near the end.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) model.loadMore()
    }

    Scaffold(
        topBar = { AppTopBar("小说列表", { navController.popBackStack() }) },
        containerColor = AppDesign.bgScreen,
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The text field shows uiState.searchQuery rather than its own local text, so what
            // appears in the field is whatever search() stores.
            OutlinedTextField(
                value = uiState.searchQuery,
                onValueChange = { model.search(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                placeholder = { Text("搜索书名或作者…", fontSize = 14.sp) },
                leadingIcon = { Icon(Icons.Default.Search, null, tint = AppDesign.textSecondary) },
                singleLine = true,
                shape = RoundedCornerShape(20.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AppDesign.primary,
                    unfocusedBorderColor = AppDesign.divider,
                    cursorColor = AppDesign.primary,
                    focusedContainerColor = AppDesign.bgCard,
                    unfocusedContainerColor = AppDesign.bgCard,
                ),
                trailingIcon = {
                    if (uiState.searchQuery.isNotEmpty()) {
                        // The clear button appears only while the query is non-empty.
                        IconButton(onClick = { model.clearSearch() }) {
                            Icon(Icons.Default.Close, null, tint = AppDesign.textSecondary)
                        }
                    }
                },
            )

            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The status values are null, 1 and 2. A null status selects the first pill, and
                // status 1 matches the badge rule used for cards below.
                listOf("全部" to null, "连载" to 1, "完结" to 2).forEach { (label, value) ->
                    FilterPill(label, selected = uiState.filter.status == value) {
                        // copy() keeps the category and any other filter fields, so changing the
                        // status does not reset the category.
                        model.applyFilter(uiState.filter.copy(status = value))
                    }
                }
            }

            // The category rows are hidden entirely until categories have loaded.
            if (uiState.categories.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    FilterPill("全部", selected = uiState.selectedParentId == null) {
                        // A null parent clears the parent selection. Because of the lookup below,
                        // the child row then disappears.
                        model.selectParentCategory(null)
                    }
                    uiState.categories.forEach { p ->
                        FilterPill(p.name, selected = uiState.selectedParentId == p.id) {
                            model.selectParentCategory(p.id)
                        }
                    }
                }
                // When selectedParentId is null, or matches no category, parent is null and no
                // child row is drawn.
                val parent = uiState.categories.firstOrNull { it.id == uiState.selectedParentId }
                if (parent != null && parent.children.isNotEmpty()) {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(start = 28.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // This pill filters by the parent's own id. It shows as selected only when
                        // filter.category equals that id, not merely when the parent is chosen.
                        FilterPill("全部" + parent.name, selected = uiState.filter.category == parent.id, small = true) {
                            model.applyFilter(uiState.filter.copy(category = parent.id))
                        }
                        parent.children.forEach { c ->
                            FilterPill(c.name, selected = uiState.filter.category == c.id, small = true) {
                                // Picking a child replaces the category and leaves the status
                                // untouched.
                                model.applyFilter(uiState.filter.copy(category = c.id))
                            }
                        }
                    }
                }
            }

            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Item keys are book ids, so ids must be unique within the list. Compose's lazy
                // layouts reject duplicate keys. The keys also let cards keep their state when
                // pages are appended.
                items(uiState.books, key = { it.id }) { book ->
                    CoverPosterCard(
                        cover = book.cover,
                        title = book.name,
                        subtitle = book.author,
                        rating = book.rating,
                        badge = if (book.status == 1) "连载" else "完结",
                        onClick = { navController.navigate(Screen.BookDetail.createRoute(book.id)) },
                        fillWidth = true,
                    )
                }

                if (uiState.isLoading) {
                    // maxLineSpan makes the loading row take the full width of all three columns
                    // instead of one cell.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth().padding(12.dp), Alignment.Center) {
                            Text("加载中…", fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one selectable chip. The small variant uses tighter padding and a smaller font for the
 * child-category row.
 */
@Composable
private fun FilterPill(
    text: String,
    selected: Boolean,
    small: Boolean = false,
    onClick: () -> Unit,
) {
    val hPad = if (small) 12.dp else 14.dp
    val vPad = if (small) 5.dp else 7.dp
    val fontSize = if (small) 12.sp else 13.sp
    val shape = AppDesign.shapeChip

    // When selected, the surface is transparent with no border so the gradient below shows
    // through. When not selected, it uses the card color with a 1dp divider border.
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = shape,
        color = if (selected) Color.Transparent else AppDesign.bgCard,
        border = if (selected) null else androidx.compose.foundation.BorderStroke(1.dp, AppDesign.divider),
    ) {
        // The gradient is drawn with the same chip shape so it stays inside the surface's rounded
        // corners.
        Box(
            if (selected) Modifier.background(AppDesign.primaryGradient, AppDesign.shapeChip) else Modifier,
        ) {
            // The padding is on the text, so it sets the chip's size for both selected and
            // unselected states.
            Text(
                text,
                modifier = Modifier.padding(horizontal = hPad, vertical = vPad),
                fontSize = fontSize,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                color = if (selected) AppDesign.textOnPrimary else AppDesign.textPrimary,
            )
        }
    }
}
