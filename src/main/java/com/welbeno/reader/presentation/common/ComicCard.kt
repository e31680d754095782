package com.welbeno.reader.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbeno.reader.domain.model.Comic

/**
 * 网格中的作品卡片：封面（优先缩略图）+ 标题 + 作者 + 评分，填满格子宽度
 */
@Composable
fun ComicCard(
    coverUrl: String,
    title: String,
    author: String,
    rating: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    thumbnail: String = ""
) {
    CoverPosterCard(
        cover = thumbnail.ifEmpty { coverUrl },
        title = title,
        subtitle = author,
        rating = rating,
        onClick = onClick,
        modifier = modifier,
        fillWidth = true
    )
}

@Composable
fun ComicCard(comic: Comic, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ComicCard(
        coverUrl = comic.cover,
        title = comic.name,
        author = comic.author,
        rating = comic.rating,
        onClick = onClick,
        modifier = modifier,
        thumbnail = comic.thumbnail
    )
}
