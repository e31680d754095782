/*
 * Builds Material 3 light and dark color schemes and applies one through AppTheme, which wraps the
 * content in MaterialTheme with appTypography. Outside edit mode, it also sets the status bar
 * color to the chosen scheme's background and picks the status bar icon appearance after each
 * successful composition.
 */
package com.welbeno.reader.presentation.main.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary = orangePrimary,
    onPrimary = darkOnSurface,
    primaryContainer = orangeDark,
    secondary = pinkAccent,
    onSecondary = darkOnSurface,
    background = darkBg,
    onBackground = darkOnSurface,
    surface = darkSurface,
    onSurface = darkOnSurface,
    surfaceVariant = darkSurface2,
    onSurfaceVariant = darkOnSurface2,
    error = errorColor,
    outline = darkDivider,
)

/**
 * The surface, text and outline literals repeat AppDesign's bgScreen, textPrimary, bgCard, bgChip,
 * textSecondary and divider values as separate constants, so editing AppDesign leaves this scheme
 * unchanged.
 */
private val LightColorScheme = lightColorScheme(
    // --- Brand ---
    primary = orangePrimary,
    onPrimary = lightSurface,
    primaryContainer = orangeLight,
    secondary = pinkAccent,
    onSecondary = lightSurface,

    // --- Surface ---
    background = Color(0xFFFFFAF5),
    onBackground = Color(0xFF1A1410),
    surface = Color(0xFFFFF8F1),
    onSurface = Color(0xFF1A1410),
    surfaceVariant = Color(0xFFFFE8D6),
    onSurfaceVariant = Color(0xFF8A7E72),

    error = errorColor,

    outline = Color(0x1F1A1410),
)

/**
 * 앱 최상위 테마 래퍼.
 *
 * darkTheme 기본값은 시스템 다크 모드 설정을 따른다.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

    val view = LocalView.current
    // Window changes are skipped when the view reports edit mode, as in design-time previews.
    if (!view.isInEditMode) {
        // 상태바 색과 아이콘 밝기를 현재 테마에 맞춘다.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.background.toArgb()
            // A light theme sets light-status-bar appearance, which gives dark icons on the light
            // background; a dark theme sets it to false.
            WindowCompat.getInsetsController(window, view)
                .isAppearanceLightStatusBars = !darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography  = appTypography,
        content     = content,
    )
}
