/*
 * Holds Compose UI fragments for the audio screens as lambdas stored in an object's vals, so each
 * one is built once when the object initialises and the same instance is handed to callers on
 * every recomposition. Callers pass them into content slots. The receiver type shows where each
 * one fits: RowScope for row content such as a button, LazyItemScope for lazy list items and
 * headers, and no receiver for icons, badges and placeholders. Colours come from AudioDesign or
 * are fixed to white. No mutable state is held, and the vals may be read in any order.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable lambda singletons for the audio screens.
 */
object AudioScreensComposables {
    /**
     * The RowScope receiver lets this lambda be passed to a parameter typed as row content, such
     * as a Material3 Button's content slot.
     */
    internal val retryButtonLabel: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(text = "重试", color = Color.White)
    }

    /**
     * No size modifier is set, so the Icon keeps its default size, unlike rewindIcon and
     * forwardIcon, which reuse this same vector at 32.dp.
     */
    internal val refreshIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Refresh,
            contentDescription = "刷新",
            tint = AudioDesign.textSecondary
        )
    }

    /**
     * Both section headers pass an actionText, while speakerWorksHeader leaves it out and so gets
     * whatever default AudioSectionHeader declares.
     */
    internal val recoSectionHeader: @Composable LazyItemScope.() -> Unit = {
        AudioSectionHeader("热门推荐", actionText = "正在热播")
    }

    internal val newsSectionHeader: @Composable LazyItemScope.() -> Unit = {
        AudioSectionHeader("最新上架", actionText = "新书速递")
    }

    /**
     * The badge draws no background of its own, so the white text shows against whatever its
     * container paints behind it.
     */
    internal val todayRecommendBadge: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "今日推荐", modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold
        )
    }

    internal val commentInputPlaceholder: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "写下你的听后感...", color = AudioDesign.textSecondary, fontSize = 13.sp
        )
    }

    /**
     * With fillMaxWidth and 40.dp of padding on every side, the spinner sits centred in a box at
     * least 28 + 80 = 108.dp tall.
     */
    internal val commentsLoadingItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().padding(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // This 28.dp spinner in a 40.dp padded box is repeated in similarsLoadingItem. The two are
            // separate instances, so editing one does not change the other.
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = AudioDesign.primary
            )
        }
    }

    internal val commentsPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        CommentsPlaceholder()
    }

    /**
     * The Spacer and Text are emitted as separate children of the lazy item rather than wrapped in
     * a Column, so their placement follows the lazy item's own layout.
     */
    internal val endOfListItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
        androidx.compose.material3.Text(
            text = "—— 已经到底啦 ——",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = AudioDesign.textTertiary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }

    internal val similarsLoadingItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().padding(40.dp),
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = AudioDesign.primary
            )
        }
    }

    /**
     * The padding here is vertical only, whereas noUploadsItem pads all four sides by 40.dp. This
     * empty message therefore spans the full row width without side insets.
     */
    internal val noSimilarsItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the text in noUploadsItem, this sets fontSize to 13.sp, so the two empty
            // messages can render at different sizes.
            androidx.compose.material3.Text(
                text = "暂无相似作品",
                color = AudioDesign.textSecondary,
                fontSize = 13.sp
            )
        }
    }

    internal val detailHeroBackIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = AudioDesign.textPrimary
        )
    }

    internal val shareIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Share,
            contentDescription = "分享",
            tint = AudioDesign.textPrimary
        )
    }

    /**
     * Smaller padding (6 by 2.dp) and primary-coloured text set this apart from
     * todayRecommendBadge, which uses 8 by 3.dp and white text.
     */
    internal val realVoiceBadge: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "真人演绎",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = AudioDesign.primary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * This uses the same back icon as detailHeroBackIcon and topBarBackIcon, but it is tinted white instead of
     * textPrimary. Swapping it for one of those would change its colour.
     */
    internal val playerBackIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = Color.White
        )
    }

    /**
     * Setting scaleX = -1f in graphicsLayer mirrors the Refresh glyph horizontally, so the arrow
     * points the opposite way from forwardIcon's. The transform only affects drawing, so the
     * icon's 32.dp layout bounds stay the same. Removing it would make the two icons look
     * identical.
     */
    internal val rewindIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Refresh,
            contentDescription = "后退15秒",
            modifier = Modifier
                .size(32.dp)
                .graphicsLayer(scaleX = -1f),
            tint = Color.White
        )
    }

    /**
     * This is the unmirrored Refresh glyph. Only the contentDescription and the mirroring in
     * rewindIcon tell the two skip buttons apart.
     */
    internal val forwardIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Refresh,
            contentDescription = "前进15秒",
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }

    /**
     * Its icon, description and tint match detailHeroBackIcon. They are still separate instances,
     * so changing one leaves the other as it is.
     */
    internal val topBarBackIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = AudioDesign.textPrimary
        )
    }

    /**
     * No fontSize is given, so the placeholder takes the size from the surrounding text style,
     * unlike commentInputPlaceholder at 13.sp.
     */
    internal val speakerSearchPlaceholder: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "搜索播音员", color = AudioDesign.textSecondary
        )
    }

    internal val speakerWorksHeader: @Composable LazyItemScope.() -> Unit = {
        AudioSectionHeader("配音作品")
    }

    /**
     * Padding of 40.dp on all sides leaves the message a width of the row minus 80.dp, so a long
     * string wraps sooner than in noSimilarsItem.
     */
    internal val noUploadsItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().padding(40.dp),
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material3.Text(
                text = "暂无上传内容",
                color = AudioDesign.textSecondary
            )
        }
    }
}
