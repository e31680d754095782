/*
 * Renders one chapter of a comic as a fixed-size, tappable tile inside a lazy list, with a picture
 * filling a rounded 70dp box and the chapter name laid over it. The list calls invoke with its
 * item scope and an index. The index picks the chapter from items. That chapter, together with the
 * comic id and the NavController, goes to NavigateToChapter as the click handler.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.Comic

/**
 * Holds the chapter list and the comic shared by every tile, so one instance can serve each index
 * of the list.
 */
class ChapterItemContent(
    private val items: List<Chapter>,
    private val navController: NavController,
    private val comicId: String,
    private val comic: Comic
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val chapter = items[index]
        // The fixed 100dp width gives every tile the same size. A tap anywhere on the tile passes
        // this chapter to NavigateToChapter.
        Column(
        modifier = Modifier
            .width(100.dp)
            .clickable(onClick = NavigateToChapter(navController, comicId, chapter)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
            // Clipping comes before the background, so the RectangleShape fill also takes the 6dp
            // rounded corners; the box is 100dp wide and 70dp high.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // Fall back to the comic cover when the chapter has no picture
                AsyncImage(
                    model = if (chapter.pic.isEmpty()) comic.cover else chapter.pic,
                    contentDescription =
                        null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Declared after the image, so it is drawn on top of it and centred by the Box;
                // the white 10sp text stops at two lines and is cut with an ellipsis.
                Text(
                    text = chapter.name, modifier = Modifier.padding(4.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}
