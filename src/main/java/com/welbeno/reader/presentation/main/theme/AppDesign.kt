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
    val primaryStart = Color(0xFFFF8A3D)
    val primaryEnd = Color(0xFFFFB347)
    /**
     * Alias of primaryStart, so editing primaryStart also moves primary and the first stop of both
     * brand gradients.
     */
    val primary = primaryStart
    val accent = Color(0xFFFFC857)
    val heart = Color(0xFFFF3B5C)

    // Rank
    val rank2 = Color(0xFFFF8A3D)
    /**
     * rank3 repeats accent's value as its own constant, so changing accent leaves it unchanged.
     */
    val rank3 = Color(0xFFFFC857)

    // Channel (코믹/도서/오디오)
    val chComic = Color(0xFFFF8A3D)
    val chBook = Color(0xFFFF6F4D)
    val chAudio = Color(0xFFFFB347)

    // Surface (라이트)
    val bgScreen = Color(0xFFFFFAF5)
    val bgCard = Color(0xFFFFF8F1)
    val bgChip = Color(0xFFFFE8D6)
    /**
     * Alpha 0x1F is 31/255, about 12% of the textPrimary color.
     */
    val divider = Color(0x1F1A1410)

    // Text
    val textPrimary = Color(0xFF1A1410)
    val textSecondary = Color(0xFF8A7E72)
    val textTertiary = Color(0xFFB8AFA5)
    val textOnPrimary = Color.White

    // Dark surfaces
    val darkBgStart = Color(0xFF8A4A22)
    /**
     * Same value as textPrimary.
     */
    val darkBgEnd = Color(0xFF1A1410)
    /**
     * Alpha 0x99 is 153/255, 60% of darkBgEnd. The default in bottomScrim uses 0xCC, 80%.
     */
    val darkScrim = Color(0x991A1410)

    // Shapes (dp)
    val shapeChip = RoundedCornerShape(20.dp)
    val shapeCard = RoundedCornerShape(16.dp)
    val shapeCardL = RoundedCornerShape(20.dp)
    val shapeBlock = RoundedCornerShape(24.dp)
    val shapeCover = RoundedCornerShape(12.dp)
    val shapeCoverL = RoundedCornerShape(16.dp)
    val shapeTopSheet = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp) // 상단 모서리만 둥근 시트

    // 투명에서 end 색으로 내려가는 하단 scrim 브러시.
    fun bottomScrim(end: Color = Color(0xCC1A1410)): Brush = Brush.verticalGradient(
        colors = listOf(Color.Transparent, end),
    )

    // --- Gradient brushes -------------------------------------------------

    /** 브랜드 가로 그라데이션. */
    val primaryGradient: Brush
        get() = Brush.horizontalGradient(listOf(primaryStart, primaryEnd))

    /** 브랜드 세로 그라데이션. */
    val primaryGradientVertical: Brush
        get() = Brush.verticalGradient(listOf(primaryStart, primaryEnd))

    /** 다크 배경 세로 그라데이션. */
    val darkBgGradient: Brush
        get() = Brush.verticalGradient(listOf(darkBgStart, darkBgEnd))

    /** 상세 화면 커버 히어로(세로, 18% primary 알파). */
    val detailHeroGradient: Brush
        get() = Brush.verticalGradient(
            colors = listOf(primaryStart.copy(alpha = 0.18f), bgScreen),
        )
}
