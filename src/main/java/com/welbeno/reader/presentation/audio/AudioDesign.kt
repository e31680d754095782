/*
 * Holds the audiobook screens' shared colors, corner shapes and gradient brushes in one object, so
 * composables read fixed values instead of repeating literals. Both primary gradients use the same
 * two warm colors, and the player background pairs a caller-chosen seed color with the fixed dark
 * end color.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 听书模块的设计令牌。
 */
object AudioDesign {

    /** 主色渐变（暖橘） */
    val PrimaryStart = Color(0xFFFF8A3D)
    val PrimaryEnd = Color(0xFFFFB347)
    /**
     * A getter, so every read builds a new Brush instead of reusing one instance.
     */
    val PrimaryGradient: Brush
        get() = Brush.horizontalGradient(listOf(PrimaryStart, PrimaryEnd))
    val PrimaryGradientVertical: Brush
        get() = Brush.verticalGradient(listOf(PrimaryStart, PrimaryEnd))

    /** 强调色 */
    val Accent = Color(0xFFFFC857)

    /** 主色（单色场景） */
    val Primary = PrimaryStart

    /** 心形 / 收藏 */
    val Heart = Color(0xFFFF3B5C)

    /** 页面背景 */
    val BgScreen = Color(0xFFFFFAF5)

    /** 卡片背景 */
    val BgCard = Color(0xFFFFF8F1)

    /** 淡底 */
    val BgChip = Color(0xFFFFE8D6)

    /** 分隔线 */
    val Divider = Color(0x1F1A1410)

    /** 文字层级 */
    val TextPrimary = Color(0xFF1A1410)
    val TextSecondary = Color(0xFF8A7E72)
    val TextTertiary = Color(0xFFB8AFA5)
    val TextOnPrimary = Color.White

    /** 播放器背景 */
    val PlayerBgStart = Color(0xFF8A4A22)
    val PlayerBgEnd = Color(0xFF1A1410)
    /**
     * Same dark RGB as PlayerBgEnd and TextPrimary, but with partial alpha.
     */
    val PlayerBgScrim = Color(0x991A1410)

    // ── 形状 ──────────────────────────────
    val ShapeChip = RoundedCornerShape(20.dp)
    val ShapeCard = RoundedCornerShape(16.dp)
    val ShapeCardL = RoundedCornerShape(20.dp)
    val ShapeBlock = RoundedCornerShape(24.dp)
    val ShapeCover = RoundedCornerShape(12.dp)
    val ShapeCoverL = RoundedCornerShape(16.dp)

    /**
     * 播放器背景的竖向渐变：顶部为种子色，底部为 [PlayerBgEnd]。
     */
    fun playerBgGradient(seed: Color = PlayerBgStart): Brush {
        val base = seed
        // An endY of infinity stretches the gradient over the whole drawn height, so the seed
        // color is at the top and the dark end at the bottom at any size.
        return Brush.verticalGradient(
            colors = listOf(
                base,
                PlayerBgEnd
            ),
            endY = Float.POSITIVE_INFINITY
        )
    }
}
