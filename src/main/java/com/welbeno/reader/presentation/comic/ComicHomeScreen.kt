/*
 * Renders the comic home page from the state exposed by ComicHomeViewModel: a loading or error
 * view while no home data exists yet, otherwise one vertical list of section headers, quick links,
 * an auto-advancing banner carousel and horizontal comic rows. The screen only reads uiState and
 * forwards user actions (retry, dismissing the announcement) back to the view model. Every tap
 * target calls the shared NavController with a Screen route, and comic cards and banners build a
 * detail route from the item id. The two section-header helpers at the end both delegate to
 * AppSectionHeader.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Banner
import com.welbeno.reader.presentation.common.AnnouncementDialog
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.common.QuickNavItem
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign
import kotlinx.coroutines.delay

// ============================================================================
// 动画轮播横幅 — HorizontalPager + 自动滚动
// ============================================================================

@Composable
internal fun BannerCarousel(banners: List<Banner>, navController: NavController) {
    // The page count is supplied as a lambda that reads banners.size, so the pager follows the
    // size of the list passed in on each recomposition.
    val pagerState = rememberPagerState(pageCount = { banners.size })

    // 每 4 秒自动翻到下一页，末页后回到第一页
    LaunchedEffect(banners) {
        // The effect is keyed on the banner list, so the loop restarts with the new list when it changes.
        // Otherwise it only stops when the carousel leaves composition and the coroutine is cancelled.
        while (true) {
            // The wait comes before the scroll, so the first page stays visible for a full 4000 ms
            // before the first automatic move.
            delay(4000)
            // Wraps past the last page with modulo, e.g. with 3 banners and currentPage 2, (2 + 1)
            // % 3 = 0, so the carousel returns to the first banner. This relies on at least one
            // banner, which ComicHomeScreen ensures by adding the carousel only when home.banners
            // is non-empty.
            val nextPage = (pagerState.currentPage + 1) % banners.size
            // animateScrollToPage suspends until the animation ends, so the next 4000 ms delay
            // only starts after the page has settled.
            pagerState.animateScrollToPage(nextPage)
        }
    }

    // The pager and the page indicator Row are children of the same Box, so the indicator is drawn
    // over the bottom of the 180 dp pager rather than below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Each page is clipped with AppDesign.shapeBlock both on the pager and on the page Box, so
        // the image and the gradient share the rounded corners.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(AppDesign.shapeBlock)
        ) { page ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(AppDesign.shapeBlock)
                    .clickable {
                        // A banner's id is passed directly to the comic detail route, so banner
                        // ids are treated as comic ids.
                        navController.navigate(Screen.ComicDetail.createRoute(banners[page].id))
                    }
            ) {
                // Box children are drawn in order, so the cropped image is at the bottom, the 80
                // dp dark gradient is over it and the title Text is on top.
                AsyncImage(
                    model = banners[page].imageUrl,
                    contentDescription = banners[page].title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // 底部渐变遮罩，保证标题可读
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color(0xCC000000))
                            )
                        )
                )
                // The title is limited to one line with an ellipsis so that it stays inside the 80
                // dp gradient band at the bottom of the page.
                Text(
                    text = banners[page].title,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.ExtraBold)
                )
            }
        }

        // 页码指示器
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Draws one bar per banner. The bar whose index equals pagerState.currentPage is 18 dp
            // wide with the primary gradient, and the others are 6 dp wide in 40% white, so the
            // highlight moves whenever the pager's current page changes, by auto-scroll or by
            // swipe.
            repeat(banners.size) { index ->
                val isSelected = index == pagerState.currentPage
                Box(
                    modifier = Modifier
                        .size(width = if (isSelected) 18.dp else 6.dp, height = 4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            if (isSelected) AppDesign.primaryGradient
                            else SolidColor(Color.White.copy(alpha = 0.4f))
                        )
                )
            }
        }
    }
}

/**
 * Entry composable for the comic home route. The view model is obtained through hiltViewModel
 * unless a caller passes one in.
 */
@Composable
fun ComicHomeScreen(
    navController: NavController,
    viewModel: ComicHomeViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen on every new uiState value, and all branches below
    // read from this single snapshot.
    val state by viewModel.uiState.collectAsState()

    // The announcement dialog is composed before the when block, so it can appear together with
    // the loading, error or content branch.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppDesign.bgScreen)
    ) {
        // The announcement shows only when it is non-null and showAnnouncement is true. Dismissing
        // it calls the view model, which is expected to update the state that hides it.
        state.announcement?.takeIf { state.showAnnouncement }?.let { ann ->
            AnnouncementDialog(
                title = ann.title,
                content = ann.content,
                linkText = ann.link_text,
                linkUrl = ann.link_url,
                image = ann.image,
                onDismiss = { viewModel.dismissAnnouncement() }
            )
        }

        when {
            // The loading view replaces the page only while there is no home data yet. Once
            // homeData exists, a later load keeps showing the existing content.
            state.isLoading && state.homeData == null -> LoadingView()
            // Likewise, an error takes over the screen only when there is nothing to show. When
            // both error and homeData are null and isLoading is false, no branch matches and only
            // the background is drawn. The branch condition has just checked that error is
            // non-null.
            state.error != null && state.homeData == null -> ErrorView(
                message = state.error!!,
                onRetry = viewModel::refresh
            )
            // Content renders whenever homeData is present, regardless of isLoading or error.
            state.homeData != null -> {
                // Captures the home data once so that the item lambdas below all read the same
                // instance.
                val home = state.homeData!!
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 16.dp)
                ) {
                    // Builds ComicHomeScreenTabsItem with the NavController and calls its Item()
                    // composable inside that object's scope.
                    item { with(ComicHomeScreenTabsItem(navController)) { Item() } }
                    // This header's "more" action opens the full comic list.
                    item {
                        HomeSectionHeader(
                            title = "漫画",
                            onClick = { navController.navigate(Screen.ComicList.route) }
                        )
                    }

                    // Quick links sit between the comic header and the carousel.
                    item { QuickNavRow(navController) }

                    // 轮播横幅，无标题，直接展示
                    if (home.banners.isNotEmpty()) {
                        // This is the only caller of BannerCarousel shown here, and the
                        // surrounding check keeps it from being composed with an empty list.
                        item { BannerCarousel(home.banners, navController) }
                    }

                    // The ranking header is added unconditionally, even though it has no list of
                    // its own below it.
                    item {
                        HomeSectionHeader(
                            title = "排行榜",
                            onClick = { navController.navigate(Screen.Ranking.route) }
                        )
                    }

                    // The hot section adds a header item and a row item only when it has comics,
                    // and its header also leads to the ranking screen.
                    if (home.hotComics.isNotEmpty()) {
                        // The header and its row are separate LazyColumn items, so they are
                        // composed and recycled independently.
                        item {
                            HomeSectionHeader(
                                title = "热门漫画",
                                onClick = { navController.navigate(Screen.Ranking.route) }
                            )
                        }
                        // Each horizontal row is a single LazyColumn item that holds its own
                        // LazyRow, so it scrolls sideways inside the vertical list.
                        item {
                            LazyRow(
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // Cards are 110 dp wide with a 150 dp cropped cover and a one-line
                                // name, and tapping a card opens that comic's detail page.
                                items(home.hotComics) { comic ->
                                    Column(
                                        modifier = Modifier
                                            .width(110.dp)
                                            .clickable {
                                                // Navigation uses comic.id. The cover and the name
                                                // only affect display.
                                                navController.navigate(Screen.ComicDetail.createRoute(comic.id))
                                            }
                                    ) {
                                        // The cover image uses listCover, and its content
                                        // description is the comic name.
                                        AsyncImage(
                                            model = comic.listCover,
                                            contentDescription = comic.name,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(150.dp)
                                                .clip(AppDesign.shapeBlock),
                                            contentScale = ContentScale.Crop
                                        )
                                        // A long name is cut to one line with an ellipsis so that
                                        // every card keeps the same height.
                                        Text(
                                            text = comic.name,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Recent updates follow the same header and row pattern as the hot section,
                    // but the header leads to the comic list instead of the ranking screen.
                    if (home.recentUpdates.isNotEmpty()) {
                        item {
                            HomeSectionHeader(
                                title = "最近更新",
                                onClick = { navController.navigate(Screen.ComicList.route) }
                            )
                        }
                        // The recent-updates row has the same 16 dp side padding and 10 dp spacing
                        // as the hot row.
                        item {
                            LazyRow(
                                contentPadding = PaddingValues(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // Each recent comic is rendered with the same card layout as the
                                // hot row.
                                items(home.recentUpdates) { comic ->
                                    Column(
                                        modifier = Modifier
                                            .width(110.dp)
                                            .clickable {
                                                // Opens the detail route built from this comic's id.
                                                navController.navigate(Screen.ComicDetail.createRoute(comic.id))
                                            }
                                    ) {
                                        // Same 150 dp cropped cover as the other rows.
                                        AsyncImage(
                                            model = comic.listCover,
                                            contentDescription = comic.name,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(150.dp)
                                                .clip(AppDesign.shapeBlock),
                                            contentScale = ContentScale.Crop
                                        )
                                        // Names here are also limited to one line.
                                        Text(
                                            text = comic.name,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // 分类列表
                    home.categories.forEach { category ->
                        if (category.comics.isNotEmpty()) {
                            // Category sections use SectionHeader without an onClick, so
                            // AppSectionHeader receives a null onMore for them. Categories with no
                            // comics are skipped entirely, header included.
                            item { SectionHeader(title = category.name) }
                            // One row item is added per non-empty category, in the order of
                            // home.categories.
                            item {
                                // The category row uses the same padding and spacing as the fixed
                                // rows above.
                                LazyRow(
                                    contentPadding = PaddingValues(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                                ) {
                                    // Category cards reuse the same 110 by 150 dp layout and
                                    // detail navigation.
                                    items(category.comics) { comic ->
                                        Column(
                                            modifier = Modifier
                                                .width(110.dp)
                                                .clickable {
                                                    // Tapping a category card opens the detail route
                                                    // built from comic.id.
                                                    navController.navigate(Screen.ComicDetail.createRoute(comic.id))
                                                }
                                        ) {
                                            // The cover is cropped and clipped to
                                            // AppDesign.shapeBlock.
                                            AsyncImage(
                                                model = comic.listCover,
                                                contentDescription = comic.name,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(150.dp)
                                                    .clip(AppDesign.shapeBlock),
                                                contentScale = ContentScale.Crop
                                            )
                                            // The name is limited to one line.
                                            Text(
                                                text = comic.name,
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// ---- UI组件（使用 AppSectionHeader 统一样式） ----

@Composable
fun HomeSectionHeader(title: String, subtitle: String = "", onClick: (() -> Unit)? = null) {
    // Forwards only the title and the click handler, which becomes AppSectionHeader's onMore.
    AppSectionHeader(title = title, onMore = onClick)
}
// ---- 快捷导航（使用 QuickNavItem 统一样式） ----
@Composable
internal fun QuickNavRow(navController: NavController) {
    // The three shortcuts are spaced evenly inside 32 dp of horizontal padding and are aligned to
    // the top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Opens the ranking screen, the same destination as the ranking and hot headers.
        QuickNavItem(
            icon = Icons.Filled.LocalFireDepartment,
            label = "排行",
            tint = AppDesign.heart,
            onClick = { navController.navigate(Screen.Ranking.route) }
        )
        // Opens the comic list route.
        QuickNavItem(
            icon = Icons.Filled.ViewList,
            label = "分类",
            tint = AppDesign.primary,
            onClick = { navController.navigate(Screen.ComicList.route) }
        )
        // Opens the same comic list route as the category shortcut. Only the icon, label and tint
        // differ.
        QuickNavItem(
            icon = Icons.Filled.Update,
            label = "更新",
            tint = Color(0xFF00BCD4),
            onClick = { navController.navigate(Screen.ComicList.route) }
        )
    }
}

/**
 * Header for the category sections. It behaves like HomeSectionHeader without the subtitle
 * parameter.
 */
@Composable
fun SectionHeader(title: String, onClick: (() -> Unit)? = null) {
    // When onClick is left at its default, null is passed as onMore.
    AppSectionHeader(title = title, onMore = onClick)
}
