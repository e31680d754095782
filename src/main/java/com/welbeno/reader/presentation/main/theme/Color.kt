package com.welbeno.reader.presentation.main.theme

import androidx.compose.ui.graphics.Color

// Palette of the Material colour schemes in AppTheme; the brand and light values are AppDesign's.
val orangePrimary = AppDesign.primary
@get:JvmName("getOrangePrimaryBrand")
val OrangePrimary = orangePrimary
val orangeDark = Color(0xFFC45F1C)
val orangeLight = AppDesign.bgChip
val pinkAccent = AppDesign.heart
val lightSurface = Color.White
val errorColor = Color(0xFFE53935)

val darkBg = AppDesign.darkBgEnd
val darkSurface = Color(0xFF261D17)
val darkSurface2 = Color(0xFF33281F)
val darkOnSurface = Color(0xFFF5EDE6)
val darkOnSurface2 = AppDesign.textTertiary
val darkDivider = Color(0x33F5EDE6)
