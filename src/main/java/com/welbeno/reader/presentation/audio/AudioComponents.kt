package com.welbeno.reader.presentation.audio

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.presentation.common.AppSearchBar
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.common.CoverPosterCard
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.AppDesign

/** The audio screens' design tokens are the app's. */
typealias AudioDesign = AppDesign

/** Extra-large spacing. */
val AppDesign.xl: Dp get() = 24.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, color = AudioDesign.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack, content = AudioScreensComposables.topBarBackIcon) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AudioDesign.bgScreen),
    )
}

/** A book as a list row: cover, name, voice, status. */
@Composable
fun AudioBookRow(book: AudioBook, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        AsyncImage(
            model = book.pic, contentDescription = book.name, contentScale = ContentScale.Crop,
            modifier = Modifier.size(72.dp, 96.dp).clip(AudioDesign.shapeCover).background(AudioDesign.bgChip),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(book.name, color = AudioDesign.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            Text(book.speaker.ifEmpty { book.author }, color = AudioDesign.textSecondary, fontSize = 12.sp, maxLines = 1)
            Spacer(Modifier.height(4.dp))
            Text(book.text, color = AudioDesign.textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            Text("${book.serialize} · ${book.nums}集 · ${book.hits}次播放", color = AudioDesign.textTertiary, fontSize = 11.sp)
        }
    }
}

@Composable
fun AudioSectionHeader(title: String, subtitle: String? = null, actionText: String? = null, onClick: (() -> Unit)? = null) =
    AppSectionHeader(title, subtitle ?: actionText, onMore = onClick)

@Composable
fun AudioPosterCard(book: AudioBook, onClick: () -> Unit) =
    CoverPosterCard(cover = book.pic, title = book.name, subtitle = book.speaker.ifEmpty { book.author }, rating = book.score, onClick = onClick)

/** The home page's banner book: a wide card over its cover. */
@Composable
fun HeroCard(book: AudioBook, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(160.dp).clip(AudioDesign.shapeBlock).clickable(onClick = onClick)) {
        AsyncImage(model = book.pic, contentDescription = book.name, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
        Box(Modifier.matchParentSize().background(AudioDesign.bottomScrim()))
        Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            Box(Modifier.clip(AudioDesign.shapeChip).background(AudioDesign.primaryGradient)) { AudioScreensComposables.todayRecommendBadge() }
            Spacer(Modifier.height(6.dp))
            Text(book.name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(book.speaker.ifEmpty { book.author }, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
        }
    }
}

@Composable
fun AudioSearchBar(navController: NavHostController) =
    AppSearchBar("搜索有声书 / 播音员", onClick = { navController.navigate(Screen.Search.createRoute(2)) })

/** List footer: asks for the next page when it comes into view, spins while one loads. */
@Composable
fun AudioLoadMoreItem(loading: Boolean, onLoadMore: () -> Unit) {
    LaunchedEffect(Unit) { onLoadMore() }
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = AudioDesign.primary)
    }
}

// ——— 首页区块 ———
internal fun LazyListScope.AudioHomeRecoSection(home: AudioHome, navController: NavHostController) {
    item(content = AudioScreensComposables.recoSectionHeader)
    item { AudioHomeRecoRow(home, navController) }
}

internal fun LazyListScope.AudioHomeNewsSection(home: AudioHome, navController: NavHostController) {
    item(content = AudioScreensComposables.newsSectionHeader)
    item { AudioHomeNewsRow(home, navController) }
}

internal fun LazyListScope.AudioHomeGuessSection(home: AudioHome, navController: NavHostController) {
    AudioHomeSectionHeader(navController)
    items(home.reco.size, key = { "guess_${home.reco[it].id}" }) { AudioHomeBookItem(home.reco, navController)(this, it) }
}

// ——— 详情页 ———
internal fun detailStateOf(state: State<*>): AudioDetailUiState = state.value as AudioDetailUiState

internal fun shareAudioBook(context: Context, name: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "我在听《$name》")
    context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Composable
fun DetailHero(book: AudioBook, isFavorite: Boolean, onBack: () -> Unit, onFavorite: () -> Unit, onShare: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(AudioDesign.detailHeroGradient).padding(bottom = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = AudioScreensComposables.detailHeroBackIcon)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onFavorite) {
                Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, if (isFavorite) "取消收藏" else "收藏", tint = AudioDesign.heart)
            }
            IconButton(onClick = onShare, content = AudioScreensComposables.shareIcon)
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            AsyncImage(
                model = book.pic, contentDescription = book.name, contentScale = ContentScale.Crop,
                modifier = Modifier.size(104.dp, 138.dp).clip(AudioDesign.shapeCoverL).background(AudioDesign.bgChip),
            )
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(book.name, color = AudioDesign.textPrimary, fontSize = 19.sp, fontWeight = FontWeight.ExtraBold)
                Spacer(Modifier.height(6.dp))
                Text("作者 ${book.author}", color = AudioDesign.textSecondary, fontSize = 12.sp)
                if (book.speaker.isNotEmpty()) Text("演播 ${book.speaker}", color = AudioDesign.textSecondary, fontSize = 12.sp)
                Spacer(Modifier.height(6.dp))
                Text("${book.score}分 · ${book.hits}次播放 · ${book.serialize}", color = AudioDesign.textSecondary, fontSize = 12.sp)
                if (book.uploaderType == 0) {
                    Spacer(Modifier.height(6.dp))
                    Box(Modifier.clip(AudioDesign.shapeChip).background(AudioDesign.bgChip)) { AudioScreensComposables.realVoiceBadge() }
                }
            }
        }
    }
}

enum class DetailTab(val label: String) { CHAPTERS("目录"), SIMILAR("相似"), COMMENTS("评论") }

@Composable
fun CatalogTabBar(selectedTab: DetailTab, onTabSelected: (DetailTab) -> Unit, commentTotal: Int) {
    TabRow(selectedTabIndex = selectedTab.ordinal, containerColor = AudioDesign.bgScreen, contentColor = AudioDesign.primary) {
        DetailTab.entries.forEach { tab ->
            val label = if (tab == DetailTab.COMMENTS && commentTotal > 0) "${tab.label} $commentTotal" else tab.label
            Tab(selected = tab == selectedTab, onClick = { onTabSelected(tab) }, text = { Text(label, fontWeight = FontWeight.SemiBold) })
        }
    }
}

@Composable
fun SpeakersRow(speakers: List<AudioSpeaker>, onSpeakerClick: (Int) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        items(speakers, key = { it.id }) { sp ->
            Column(Modifier.clickable { onSpeakerClick(sp.id) }, horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(model = sp.avatar, contentDescription = sp.name, contentScale = ContentScale.Crop, modifier = Modifier.size(48.dp).clip(CircleShape).background(AudioDesign.bgChip))
                Text(sp.name, color = AudioDesign.textPrimary, fontSize = 12.sp)
                if (!sp.role.isNullOrEmpty()) Text(sp.role, color = AudioDesign.textSecondary, fontSize = 10.sp)
            }
        }
    }
}

/** Chapters [start, end] (1-based positions in the list) shown together. */
data class ChapterRange(val start: Int, val end: Int) {
    val label: String get() = "$start-$end"
}

@Composable
fun ChapterRangeSelector(ranges: List<ChapterRange>, selectedIndex: Int, onSelect: (Int) -> Unit, expanded: Boolean) {
    val chip: @Composable (Int, ChapterRange) -> Unit = { i, r ->
        Surface(Modifier.clickable { onSelect(i) }, shape = AudioDesign.shapeChip, color = if (i == selectedIndex) AudioDesign.primary else AudioDesign.bgChip) {
            Text(r.label, Modifier.padding(horizontal = 12.dp, vertical = 5.dp), color = if (i == selectedIndex) Color.White else AudioDesign.textPrimary, fontSize = 12.sp)
        }
    }
    // Expanded: every range, four to a row; otherwise one scrolling row.
    if (expanded) Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ranges.withIndex().chunked(4).forEach { row -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { row.forEach { chip(it.index, it.value) } } }
    } else LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(ranges) { i, r -> chip(i, r) }
    }
}

@Composable
fun AudioChapterRow(chapter: AudioChapter, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("${chapter.getDisplayXid()}", Modifier.width(36.dp), color = AudioDesign.textTertiary, fontSize = 13.sp)
        Text(chapter.name, Modifier.weight(1f), color = AudioDesign.textPrimary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (chapter.vip || chapter.cion > 0) Text(if (chapter.vip) "VIP" else "${chapter.cion}币", color = AudioDesign.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text("%d:%02d".format(chapter.durationSec / 60, chapter.durationSec % 60), color = AudioDesign.textSecondary, fontSize = 12.sp)
    }
}

@Composable
fun CommentRow(c: AudioComment, onZan: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        AsyncImage(model = c.avatar, contentDescription = c.nickname, contentScale = ContentScale.Crop, modifier = Modifier.size(36.dp).clip(CircleShape).background(AudioDesign.bgChip))
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(c.nickname, color = AudioDesign.textSecondary, fontSize = 12.sp)
            Spacer(Modifier.height(4.dp))
            Text(c.text, color = AudioDesign.textPrimary, fontSize = 14.sp)
            Spacer(Modifier.height(4.dp))
            Text(c.addtime, color = AudioDesign.textTertiary, fontSize = 11.sp)
        }
        Row(Modifier.clickable(onClick = onZan).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.ThumbUp, "点赞", Modifier.size(14.dp), tint = if (c.isZan) AudioDesign.primary else AudioDesign.textTertiary)
            Spacer(Modifier.width(3.dp))
            Text("${c.zan}", color = AudioDesign.textSecondary, fontSize = 12.sp)
        }
    }
}

@Composable
fun CommentsPlaceholder() {
    Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text("还没有评论，来抢沙发吧", color = AudioDesign.textSecondary, fontSize = 13.sp)
    }
}

/** The row above the bottom bar on every screen but the player: the floating mini player. */
@Composable
fun AudioFabActions(navController: NavHostController) {
    MiniAudioPlayerBar(visible = true, onOpenPlayer = { bid, zid -> navController.navigate(Screen.AudioPlayer.createRoute(bid, zid)) })
}
