/*
 * Shows a ranked list of content, driven by the uiState of RankingViewModel. A tab row picks the
 * content type and filter chips pick the time range; each tap calls selectType or selectTimeRange
 * on the view model, and the screen recomposes from whatever uiState then holds. Tapping a row
 * navigates to a detail route built from that item's contentId. The back button calls
 * rankingScreenBack, which pops the navigation back stack.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.Screen

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun RankingScreen(
    navController: NavController,
    viewModel: RankingViewModel = hiltViewModel()
) {
    // The no-argument collectAsState overload requires a StateFlow, so uiState always has a
    // current value, and every new value recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsState()
    // The first element of each pair is compared with uiState.selectedType, so it must match the
    // view model's strings exactly; list order fixes each tab's index.
    val types = listOf("comic" to "漫画", "book" to "小说", "author" to "作者")
    // The keys are compared with uiState.selectedTimeRange and passed to selectTimeRange; the
    // labels are only displayed.
    val timeRanges = listOf("day" to "日榜", "week" to "周榜", "month" to "月榜", "all" to "总榜")

    Scaffold(topBar = { TopAppBar(title = rankingScreenTitle, navigationIcon = { IconButton(onClick = { rankingScreenBack(navController) }, content = rankingScreenBackIcon) }) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // indexOfFirst returns -1 when selectedType matches no key, for example "video", and
            // coerceAtLeast(0) turns that into 0 so TabRow always receives a valid index.
            TabRow(selectedTabIndex = types.indexOfFirst { it.first == uiState.selectedType }.coerceAtLeast(0)) {
                types.forEach { (key, label) -> Tab(selected = uiState.selectedType == key, onClick = { viewModel.selectType(key) }, text = { Text(label) }) }
            }
            // FlowRow wraps the chips onto a new line when they do not fit the screen width.
            FlowRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                timeRanges.forEach { (key, label) -> FilterChip(selected = uiState.selectedTimeRange == key, onClick = { viewModel.selectTimeRange(key) }, label = { Text(label) }, modifier = Modifier.padding(end = 8.dp)) }
            }
            // An empty list shows the placeholder for every type and time range alike.
            if (uiState.rankings.isEmpty()) {
                EmptyStateView("暂无排行数据")
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(uiState.rankings) { index, item ->
                        Row(modifier = Modifier.fillMaxWidth().clickable {
                            // The destination depends on the type selected at tap time, not on
                            // anything stored in the item.
                            when (uiState.selectedType) {
                                "comic" -> navController.navigate(Screen.ComicDetail.createRoute(item.contentId))
                                "book" -> navController.navigate(Screen.BookDetail.createRoute(item.contentId))
                                else -> navController.navigate(Screen.ComicDetail.createRoute(item.contentId))
                            }
                        }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The index is zero-based, so index 0 shows "1". The first three ranks
                            // get the error, secondary and tertiary colours; all later ranks use
                            // onSurfaceVariant.
                            Text("${index + 1}", modifier = Modifier.width(32.dp),
                                color = when (index) { 0 -> MaterialTheme.colorScheme.error; 1 -> MaterialTheme.colorScheme.secondary; 2 -> MaterialTheme.colorScheme.tertiary; else -> MaterialTheme.colorScheme.onSurfaceVariant },
                                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                            // The cover always fills a fixed 50×70 dp box. Crop trims any
                            // overflow, and clip then rounds the corners.
                            AsyncImage(model = item.cover, contentDescription = item.name, modifier = Modifier.size(50.dp, 70.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
                            Spacer(Modifier.width(12.dp))
                            // weight(1f) gives the text column whatever width is left after the
                            // rank number, the cover and the spacer.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(item.name, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                                Text(item.author, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                                Text("热度: ${item.score}", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * popBackStack returns to the previous destination. Its Boolean result, false when nothing could
 * be popped, is ignored.
 */
internal fun rankingScreenBack(navController: NavController) {
    navController.popBackStack()
}
