package com.welbeno.reader.presentation.main.theme

import androidx.compose.material3.Typography

// AppTheme's typography: Material 3's defaults.
val appTypography = Typography()
