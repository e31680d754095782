package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbeno.reader.presentation.main.theme.orangePrimary

/** 月亮图标，夜间主题时显示为橙色 */
internal val nightModeIconContent: @Composable (State<BookReaderUiState>) -> Unit = { uiState ->
    Icon(
        imageVector = Icons.Filled.NightsStay,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = if (uiState.value.theme == ReaderTheme.NIGHT) orangePrimary else Color.White,
    )
}
