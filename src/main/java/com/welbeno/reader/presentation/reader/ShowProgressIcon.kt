/*
 * Draws the icon for the progress-bar button from showProgressBar: an orange close icon while the
 * bar is shown, otherwise a white skip-next icon. It is always 22 dp and has no content
 * description. It only reads the state, so whatever flips showProgressBar lives with the caller.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** 进度条按钮图标：显示进度条时为关闭图标，否则为跳转图标 */
@Composable
internal fun ShowProgressIcon(
    showProgressBar: MutableState<Boolean>
) {
    Icon(
        imageVector = if (showProgressBar.value) {
            Icons.Filled.Close
        } else {
            Icons.Filled.SkipNext
        },
        contentDescription = null,
        tint = if (showProgressBar.value) {
            orangePrimary
        } else {
            Color.White
        },
        modifier = Modifier.size(22.dp)
    )
}
