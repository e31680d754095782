/*
 * Shared Jetpack Compose building blocks for the reader's screens: a back-button top bar, a
 * three-tab header, a search capsule, a section header, and poster, list-row, quick-nav and
 * ranking cards. Every composable reads its colors, gradients and shapes from AppDesign and keeps
 * no state of its own. Taps go out only through the callbacks passed in, so the caller owns
 * selection and navigation. The cover cards load images with Coil's AsyncImage at a fixed 3:4
 * decode size with crossfade. They stack overlays inside a Box, and later children draw on top of
 * earlier ones.
 */
package com.welbeno.reader.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * 通用 TopBar
 * @param title 标题文字
 * @param onBack 返回回调
 * @param actions 右侧操作按钮（可选）
 */
@Composable
fun AppTopBar(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable () -> Unit)? = null
) {
    // Every composable here copies AppDesign into a local and only reads colors, gradients and
    // shapes from it.
    val design = AppDesign
    // Modifier order matters: the background is applied before windowInsetsPadding, so the screen
    // color also fills the area behind the status bar while the icons and text are pushed below
    // it; the 4dp padding is added inside that.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(design.bgScreen)
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button is always shown and hands its tap straight to onBack; "返回" is only its
        // accessibility description.
        IconButton(onClick = onBack) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "返回",
                tint = design.textPrimary
            )
        }
        // weight(1f) gives the title all width left after the back button and actions, which keeps
        // actions at the right edge; with no maxLines a long title wraps instead of ellipsizing.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = design.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // A null actions lambda renders nothing, and the weighted title still fills the row.
        actions?.invoke()
    }
}

/**
 * 顶部 Tab
 * 选中态：大字 + 渐变下划线（无背景）；未选：灰字
 */
@Composable
fun AppTopTabBar(
    selected: String,
    onSelectBook: () -> Unit,
    onSelectAudio: () -> Unit,
    onSelectComic: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Unlike AppTopBar this row sets no background, so whatever the caller draws behind it shows
    // through, including under the status bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is matched by string: only "book", "audio" and "comic" highlight a tab. For
        // example, selected = "audio" styles only 听书, and any other value leaves all three
        // unselected.
        TabItem(label = "小说", selected = selected == "book", onClick = onSelectBook)
        Spacer(Modifier.width(24.dp))
        TabItem(label = "听书", selected = selected == "audio", onClick = onSelectAudio)
        Spacer(Modifier.width(24.dp))
        TabItem(label = "漫画", selected = selected == "comic", onClick = onSelectComic)
        // The weighted spacer pushes trailing to the far end of the row.
        Spacer(Modifier.weight(1f))
        trailing?.invoke()
    }
}

/**
 * Only the unselected branch is clickable, so tapping the current tab never calls its onClick. The
 * two branches also differ in height (20sp text plus 4dp gap plus 3dp bar, versus 15sp text plus
 * 8dp padding), and the parent Row centers them vertically.
 */
@Composable
private fun TabItem(label: String, selected: Boolean, onClick: () -> Unit) {
    val design = AppDesign
    if (selected) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                label,
                color = design.textPrimary,
                fontSize = 20.sp,           // 明显更大
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(Modifier.height(4.dp))
            // clip comes before background, so the gradient bar gets the 2dp rounded ends;
            // reversing the order would paint a square-cornered bar.
            Box(
                modifier = Modifier
                    .width(28.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(design.primaryGradient) // 渐变下划线
            )
        }
    } else {
        // clickable is applied before padding, so the 4dp vertical padding is part of the tap
        // area.
        Text(
            label,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(vertical = 4.dp),
            color = design.textSecondary,  // 灰/淡
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 搜索胶囊 Bar：圆角胶囊 + search 图标 + 占位文本
 */
@Composable
fun AppSearchBar(
    placeholder: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val design = AppDesign
    // The first padding acts as an outer margin around the capsule. Height 42dp with a 21dp corner
    // radius (exactly half) gives fully round ends. background and clickable come after clip, so
    // both the fill and the ripple stay inside the pill. The last padding insets the icon and text
    // 16dp. The bar is a button rather than a text field; the placeholder is static text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .height(42.dp)
            .clip(RoundedCornerShape(21.dp))
            .background(design.bgCard)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative; the placeholder text carries the
        // meaning.
        Icon(
            Icons.Default.Search,
            null,
            modifier = Modifier.size(18.dp),
            tint = design.textSecondary
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = placeholder,
            color = design.textSecondary,
            fontSize = 13.sp
        )
    }
}

/**
 * Section 头：渐变竖条 + 标题 + 副标签 + 右侧"更多"
 */
@Composable
fun AppSectionHeader(
    title: String,
    subtitle: String? = null,
    onMore: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val design = AppDesign
    // The section header draws no background; only its own padding separates it from surrounding
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 4x18dp accent bar filled with the vertical gradient, clipped before the fill so its
        // ends are rounded.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(18.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(design.primaryGradientVertical)
        )
        Spacer(Modifier.width(10.dp))
        // The weighted column takes the free width, which pins the "更多 >" link to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = design.textPrimary,
                fontSize = 17.sp,           // 明显更大
                fontWeight = FontWeight.ExtraBold
            )
            // isNullOrEmpty treats both null and "" as absent, so the column then holds only the
            // title and the Row centers it vertically against the bar.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    subtitle,
                    color = design.textSecondary,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // When onMore is null the link is not drawn at all. Otherwise clickable precedes padding,
        // so the 8dp padding is part of the touch target.
        if (onMore != null) {
            Text(
                "更多 >",
                modifier = Modifier
                    .clickable(onClick = onMore)
                    .padding(8.dp),
                color = design.textSecondary,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 大封面海报卡片。
 */
@Composable
fun CoverPosterCard(
    cover: String,
    title: String,
    subtitle: String = "",
    rating: Float = 0f,
    badge: String = "",
    icon: ImageVector? = null,
    extra: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 116.dp,
    fillWidth: Boolean = false   // 为 true 时填满父宽度，否则使用固定 width
) {
    // With fillWidth true the width parameter is ignored and the card spans its parent; otherwise
    // it is fixed at width (116dp by default). The caller's modifier stays outermost in the chain,
    // and clickable wraps the whole column, so the cover, title and subtitle all trigger onClick.
    val design = AppDesign
    // 先确定宽度，再设置 clickable
    val posterModifier = (if (fillWidth) modifier.fillMaxWidth() else modifier.width(width))
        .clickable(onClick = onClick)
    Column(
        modifier = posterModifier,
        horizontalAlignment = Alignment.Start
    ) {
        // 封面 3:4
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)   // 3:4
                .clip(design.shapeCoverL)
                .background(Color(0xFFEEE6DD)),
            contentAlignment = Alignment.TopStart
        ) {
            // The request decodes at 360x480 pixels, the same 3:4 shape as the box, and Crop fills
            // it edge to edge. The beige box background shows while loading or if the image fails.
            // With the default 116dp width the box is about 116x155dp.
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                    .data(cover)
                    .size(360, 480)
                    .crossfade(true)
                    .build(),
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // 底部渐变遮罩
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .align(Alignment.BottomCenter)
                    .background(design.bottomScrim())
            )
            // 左上角标签
            if (badge.isNotEmpty()) {
                // align comes before padding, so the badge sits 6dp in from the top-left corner;
                // it is drawn above the image and the bottom scrim.
                Surface(
                    modifier = Modifier.align(Alignment.TopStart).padding(6.dp),
                    color = Color(0xCC1A1410),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Text(badge, color = design.textPrimary, fontSize = 11.sp)
                }
            }
            // 右上角评分
            if (rating > 0f) {
                // The rating chip shows only for values above zero, so the 0f default, or any
                // negative value, hides it. "%.1f" formats with the device's default locale, so
                // 8.66f becomes "8.7" or, in some locales, "8,7".
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp),
                    color = Color(0xCC1A1410),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.Star,
                            null,
                            modifier = Modifier.size(10.dp),
                            tint = design.accent
                        )
                        Spacer(Modifier.width(3.dp))
                        Text(
                            "%.1f".format(rating),
                            color = design.accent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            // 左下角附加信息（可带图标）
            if (extra.isNotEmpty()) {
                // icon is only drawn inside this branch, so an icon passed with an empty extra
                // never appears. The translucent black chip sits over the bottom scrim, and the
                // text has no inner padding.
                Surface(
                    modifier = Modifier.align(Alignment.BottomStart).padding(6.dp),
                    color = Color(0x66_000000),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (icon != null) {
                            Icon(
                                icon,
                                null,
                                modifier = Modifier.size(11.dp),
                                tint = design.textPrimary
                            )
                        }
                        Text(extra, color = design.textPrimary, fontSize = 11.sp)
                    }
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // The title is limited to one line and ellipsized, so every poster keeps the same height
        // below the cover; the subtitle follows the same rule and is skipped when empty.
        Text(
            title,
            color = design.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (subtitle.isNotEmpty()) {
            Text(
                subtitle,
                color = design.textSecondary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * 列表条：封面小图 + 标题/副标题 + 评分。
 */
@Composable
fun CoverListRow(
    cover: String,
    title: String,
    subtitle: String = "",
    extra: String = "",
    rating: Float = 0f,
    badge: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val design = AppDesign
    // clickable precedes the padding, so the whole padded row, not just its content, responds to
    // taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 240x320 pixel decode matches the 72x96dp slot's 3:4 ratio. clip precedes background,
        // so the placeholder color also takes the cover shape.
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                .data(cover)
                .size(240, 320)
                .crossfade(true)
                .build(),
            contentDescription = title,
            modifier = Modifier
                .size(72.dp, 96.dp)
                .clip(design.shapeCover)
                .background(Color(0xFFEEE6DD)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = design.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This 4dp gap, and the 6dp one below, are always laid out, even when subtitle and
            // extra are both empty.
            Spacer(Modifier.height(4.dp))
            if (subtitle.isNotEmpty()) {
                Text(
                    subtitle,
                    color = design.textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (extra.isNotEmpty()) {
                Text(
                    extra,
                    color = design.textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.height(6.dp))
            // If rating is 0 and badge is empty this row is empty but still occupies the layout.
            // The trailing 8dp spacer appears only with a rating, so it separates the rating from
            // the badge.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (rating > 0f) {
                    Icon(
                        Icons.Default.Star,
                        null,
                        modifier = Modifier.size(11.dp),
                        tint = design.accent
                    )
                    Spacer(Modifier.width(2.dp))
                    Text(
                        "%.1f".format(rating),
                        color = design.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.width(8.dp))
                }
                if (badge.isNotEmpty()) {
                    Text(
                        badge,
                        color = design.textSecondary,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * 快导标签：圆角矩形底 + 主题色图标 + 标签
 */
@Composable
fun QuickNavItem(
    icon: ImageVector,
    label: String,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole column, meaning the tile and its label, is clickable. The tile uses the same tint
    // as the icon but at 15% alpha, so the caller's single color drives both.
    val design = AppDesign
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(tint.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                contentDescription = label,
                modifier = Modifier.size(26.dp),
                tint = tint
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            label,
            color = design.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 排行榜海报卡片：左上角名次 + 右上角评分
 * @param width 卡片宽度 dp
 */
@Composable
fun TopRankCard(
    cover: String,
    title: String,
    subtitle: String,
    rank: Int,
    rating: Float = 0f,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 132.dp
) {
    // Unlike CoverPosterCard there is no fill-width option; the card always takes the fixed width
    // (132dp by default), and clickable covers the cover and both text lines.
    val design = AppDesign
    // 先给固定宽度，再 clickable
    val w = modifier.width(width).clickable(onClick = onClick)
    Column(
        modifier = w,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .clip(design.shapeCoverL)
                .background(Color(0xFFEEE6DD)),
            contentAlignment = Alignment.TopStart
        ) {
            // Decodes at 420x560 pixels, still 3:4, which is larger than the poster card's request
            // to suit the wider default card.
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                    .data(cover)
                    .size(420, 560)
                    .crossfade(true)
                    .build(),
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // 左上角名次贴纸
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(6.dp)
                    .size(26.dp)
                    .clip(CircleShape)
                    .background(
                        when (rank) {
                            // Ranks 1, 2 and 3 get distinct colors; every other value, including 0
                            // and negatives, falls to textSecondary. For example, rank 7 draws on
                            // the textSecondary color.
                            1 -> design.heart
                            2 -> design.rank2
                            3 -> design.rank3
                            else -> design.textSecondary
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The rank number is always white on the 26dp circle, whatever background color
                // was chosen above.
                Text(
                    rank.toString(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            }
            // 右上角评分
            if (rating > 0f) {
                // This is the same rating chip as on the poster card, shown only above zero. It is
                // anchored TopEnd so it does not overlap the rank sticker at TopStart.
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp),
                    color = Color(0xCC1A1410),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Default.Star,
                            null,
                            modifier = Modifier.size(10.dp),
                            tint = design.accent
                        )
                        Spacer(Modifier.width(3.dp))
                        Text(
                            "%.1f".format(rating),
                            color = design.accent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // Here the title is Bold, while the poster card's is SemiBold; it is still one line with
        // an ellipsis.
        Text(
            title,
            color = design.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // subtitle is a required parameter, but passing "" hides the line, leaving only the title
        // under the cover.
        if (subtitle.isNotEmpty()) {
            Text(
                subtitle,
                color = design.textSecondary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
