package com.welbeno.reader.presentation.main.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 디자인 시스템 — 컬러/그라데이션/모양값을 상수화한 단일 참조 지점.
 */
object AppDesign {

    // Brand
    val PrimaryStart = Color(0xFFFF8A3D)
    val PrimaryEnd = Color(0xFFFFB347)
    /**
     * Alias of PrimaryStart, so editing PrimaryStart also moves Primary and the first stop of both
     * brand gradients.
     */
    val Primary = PrimaryStart
    val Accent = Color(0xFFFFC857)
    val Heart = Color(0xFFFF3B5C)

    // Rank
    val Rank2 = Color(0xFFFF8A3D)
    /**
     * Rank3 repeats Accent's value as its own constant, so changing Accent leaves it unchanged.
     */
    val Rank3 = Color(0xFFFFC857)

    // Channel (코믹/도서/오디오)
    val ChComic = Color(0xFFFF8A3D)
    val ChBook = Color(0xFFFF6F4D)
    val ChAudio = Color(0xFFFFB347)

    // Surface (라이트)
    val BgScreen = Color(0xFFFFFAF5)
    val BgCard = Color(0xFFFFF8F1)
    val BgChip = Color(0xFFFFE8D6)
    /**
     * Alpha 0x1F is 31/255, about 12% of the TextPrimary color.
     */
    val Divider = Color(0x1F1A1410)

    // Text
    val TextPrimary = Color(0xFF1A1410)
    val TextSecondary = Color(0xFF8A7E72)
    val TextTertiary = Color(0xFFB8AFA5)
    val TextOnPrimary = Color.White

    // Dark surfaces
    val DarkBgStart = Color(0xFF8A4A22)
    /**
     * Same value as TextPrimary.
     */
    val DarkBgEnd = Color(0xFF1A1410)
    /**
     * Alpha 0x99 is 153/255, 60% of DarkBgEnd. The default in bottomScrim uses 0xCC, 80%.
     */
    val DarkScrim = Color(0x991A1410)

    // Shapes (dp)
    val ShapeChip = RoundedCornerShape(20.dp)
    val ShapeCard = RoundedCornerShape(16.dp)
    val ShapeCardL = RoundedCornerShape(20.dp)
    val ShapeBlock = RoundedCornerShape(24.dp)
    val ShapeCover = RoundedCornerShape(12.dp)
    val ShapeCoverL = RoundedCornerShape(16.dp)
    val ShapeTopSheet = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp) // 상단 모서리만 둥근 시트

    // 투명에서 end 색으로 내려가는 하단 scrim 브러시.
    fun bottomScrim(end: Color = Color(0xCC1A1410)): Brush = Brush.verticalGradient(
        colors = listOf(Color.Transparent, end),
    )

    // --- Gradient brushes -------------------------------------------------

    /** 브랜드 가로 그라데이션. */
    val PrimaryGradient: Brush
        get() = Brush.horizontalGradient(listOf(PrimaryStart, PrimaryEnd))

    /** 브랜드 세로 그라데이션. */
    val PrimaryGradientVertical: Brush
        get() = Brush.verticalGradient(listOf(PrimaryStart, PrimaryEnd))

    /** 다크 배경 세로 그라데이션. */
    val DarkBgGradient: Brush
        get() = Brush.verticalGradient(listOf(DarkBgStart, DarkBgEnd))

    /** 상세 화면 커버 히어로(세로, 18% primary 알파). */
    val DetailHeroGradient: Brush
        get() = Brush.verticalGradient(
            colors = listOf(PrimaryStart.copy(alpha = 0.18f), BgScreen),
        )
}
