package com.welbeno.reader.presentation.book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Banner
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.common.ErrorView
import com.welbeno.reader.presentation.common.LoadingView
import com.welbeno.reader.presentation.common.QuickNavItem
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign
import kotlinx.coroutines.delay

/** 小说首页：顶部 Tab、搜索、轮播、快捷导航、热门推荐与最近更新。 */
@Composable
fun BookHomeScreen(
    navController: NavController,
    viewModel: BookHomeViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val home = state.homeData

    Box(modifier = Modifier.fillMaxSize().background(AppDesign.bgScreen)) {
        when {
            // Loaded content stays on screen during a reload or after a later error.
            home != null -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                item { BookHomeTabBarItem(navController)(this, currentComposer, 0) }
                item { BookHomeSearchBarItem(navController)(this, currentComposer, 0) }
                if (home.banners.isNotEmpty()) {
                    item { BookHomeBannerItem(home, navController)(this, currentComposer, 0) }
                }
                item { BookHomeQuickNavItem(navController)(this, currentComposer, 0) }
                if (home.hotBooks.isNotEmpty()) {
                    item { BookHomeSectionHeaderItem(navController)(this, currentComposer, 0) }
                    item { HotBooksRowContent(home, navController)(this) }
                }
                if (home.recentUpdates.isNotEmpty()) {
                    item { RecentHeaderContent(navController)(this) }
                    item { BookHomeGridItem(home, navController)(this) }
                }
            }
            state.error != null -> ErrorView(message = state.error!!, onRetry = viewModel::loadHome)
            else -> LoadingView()
        }
    }
}

/** 轮播横幅：每 4 秒翻页，点击进入该书详情。 */
@Composable
internal fun BannerCarousel(banners: List<Banner>, navController: NavController) {
    val pagerState = rememberPagerState(pageCount = { banners.size })
    LaunchedEffect(banners.size) {
        while (true) {
            delay(4000)
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(160.dp)
            .clip(AppDesign.shapeBlock)
    ) { page ->
        val banner = banners[page]
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { navController.navigate(Screen.BookDetail.createRoute(banner.id)) }
        ) {
            AsyncImage(
                model = banner.imageUrl,
                contentDescription = banner.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Text(
                text = banner.title,
                modifier = Modifier.align(Alignment.BottomStart).padding(14.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        }
    }
}

/** 快捷导航：排行、分类（小说列表）、书单。 */
@Composable
internal fun QuickNavRow(navController: NavController) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        QuickNavItem(
            icon = Icons.Filled.LocalFireDepartment,
            label = "排行",
            tint = AppDesign.heart,
            onClick = { navController.navigate(Screen.Ranking.route) }
        )
        QuickNavItem(
            icon = Icons.AutoMirrored.Filled.ViewList,
            label = "分类",
            tint = AppDesign.primary,
            onClick = { navController.navigate(Screen.BookList.route) }
        )
        QuickNavItem(
            icon = Icons.Filled.Collections,
            label = "书单",
            tint = AppDesign.accent,
            onClick = { navController.navigate(Screen.BookListScreen.route) }
        )
    }
}

/** 最近更新网格中的一本书。 */
@Composable
internal fun BookHomeItem(book: Book, navController: NavController) {
    CoverPosterCard(
        cover = book.cover,
        title = book.name,
        subtitle = book.author,
        rating = book.rating,
        badge = if (book.status == 1) "连载" else "完结",
        onClick = BookHomeBookClick(navController, book),
        fillWidth = true
    )
}
