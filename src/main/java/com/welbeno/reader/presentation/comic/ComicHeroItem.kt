/*
 * Builds the top section of the comic detail list: a cover-and-info row over a gradient, then a
 * row of three statistics separated by dividers. The cover, badge, name, author, rating and views
 * come from the comic instance this item was built with. Only the favourite count is read from
 * uiState.value during composition, so it is the one figure that follows later UI-state updates.
 * Content runs inside a LazyItemScope, the same way as ComicDescriptionItem.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * 头部 Hero 区域 item。
 *
 * 包含：封面图、状态标签、书名、作者、评分/收藏/点击统计。
 *
 * 收藏数从 [uiState] 中读取 likeCount；状态标签在 status 为 1 时显示连载，否则显示完结。
 */
internal class ComicHeroItem(
    private val comic: Comic,
    private val uiState: State<ComicDetailUiState>
) {
    /**
     * The outer Column fills the width so the gradient background spans the whole list row, and
     * its children stack top-down from the start edge.
     */
    @Composable
    fun LazyItemScope.Content() {
        // ── Hero 区域 ──
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppDesign.detailHeroGradient),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This spacer leaves 8dp of gradient above the cover row.
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            // 封面 + 基本信息行
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cover is fixed at 108x144dp, a 3:4 box, and cropped to fill it. The shadow
                // is applied before the clip so it is drawn outside the rounded shape. The beige
                // background shows inside the shape whenever no image is drawn.
                AsyncImage(
                    model = comic.cover,
                    contentDescription = comic.name,
                    modifier = Modifier
                        .size(108.dp, 144.dp)
                        .shadow(10.dp, AppDesign.shapeCoverL)
                        .clip(AppDesign.shapeCoverL)
                        .background(Color(0xFFEEE6DD), RectangleShape),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) gives the text column only the width left after the cover and the
                // 16dp gap, so a long name ellipsizes instead of pushing past the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 4.dp)
                ) {
                    // Only status == 1 counts as ongoing; every other value, including 0 or any
                    // unknown code, gets the finished badge.
                    if (comic.status == 1) {
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = AppDesign.primary.copy(alpha = 0.15f)
                        ) {
                            // With softWrap off and maxLines 1, the badge stays a single-line pill
                            // and any overflow is cut with an ellipsis.
                            Text(
                                text = "● 连载中",
                                color = AppDesign.primary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                            )
                        }
                    } else {
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = AppDesign.textSecondary.copy(alpha = 0.15f)
                        ) {
                            // Same layout as the ongoing badge, recoloured with the secondary text
                            // colour and its 15% alpha tint.
                            Text(
                                text = "已完结",
                                color = AppDesign.textSecondary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // The title may take two lines before it ellipsizes, while the author line
                    // below allows only one.
                    Text(
                        text = comic.name,
                        color = AppDesign.textPrimary,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.ExtraBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    Text(
                        text = "作者: ${comic.author}",
                        color = AppDesign.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // 评分 / 收藏 / 点击 行
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A rating of 0 or below is treated as missing and shows a dash; otherwise it
                // shows one decimal, so 8.46 becomes "8.5". String.format uses the default locale,
                // so the decimal separator can be a comma.
                ComicStatCell(
                    if (comic.rating > 0f) "%.1f".format(comic.rating) else "—",
                    "评分"
                )
                ComicStatDivider()
                // The favourite count comes from uiState, not comic, so reading .value here
                // recomposes this item whenever the state value changes.
                ComicStatCell(
                    formatCount(uiState.value.likeCount),
                    "收藏"
                )
                ComicStatDivider()
                // viewCount is converted with toInt() before it is passed to formatCount.
                ComicStatCell(
                    formatCount(comic.viewCount.toInt()),
                    "点击"
                )
            }
        }
    }
}
