/*
 * Renders the reader's bottom bar: an optional progress-control panel, a danmu input row with a
 * send button, and a row of four action buttons. Every piece of state is a holder passed in by the
 * caller, so each control only writes a flag or calls the view model, and the composable keeps no
 * state of its own. The progress panel's visibility, the progress button's tint and the day/night
 * icon and label are read from state on each recomposition.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material.icons.outlined.LinearScale
import androidx.compose.material.icons.outlined.MenuBook
import androidx.compose.material.icons.outlined.Send
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.OrangePrimary

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content block; the mutable parameters are written here but owned by the
 * caller.
 */
@Composable
internal fun AnimatedVisibilityScope.BottomBarContent(
    showProgressBar: MutableState<Boolean>,
    sliderPage: MutableFloatState,
    uiState: State<ComicReaderUiState>,
    viewModel: ComicReaderViewModel,
    sliderDragging: MutableState<Boolean>,
    danmuInputText: MutableState<String>,
    showChapterList: MutableState<Boolean>,
    showSettings: MutableState<Boolean>,
) {
    // The navigation-bar insets are applied as padding after the background, so the bar colour
    // runs under the system navigation bar while the controls sit above it.
    Column(Modifier.fillMaxWidth().background(BottomBarBg).padding(WindowInsets.navigationBars.asPaddingValues())) {
        // The progress controls animate in and out with showProgressBar, which the 进度 button below
        // toggles; the slider state is handed through unchanged.
        AnimatedVisibility(visible = showProgressBar.value) {
            ComicReaderControls(sliderPage, uiState, viewModel, sliderDragging)
        }
        // ═══ 弹幕输入栏 ════════════════════════════════════════════════════════
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // An edit that would push the text past the limit is dropped whole rather than
            // truncated: pasting 10 characters into a 45-character field keeps the original 45.
            OutlinedTextField(
                value = danmuInputText.value,
                // Input is capped at 50 characters
                onValueChange = { if (it.length <= 50) danmuInputText.value = it },
                modifier = Modifier.weight(1f).height(44.dp),
                placeholder = { Text("发一条弹幕...", style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(focusedContainerColor = Color(0xFF2A2A2A), unfocusedContainerColor = Color(0xFF2A2A2A), focusedBorderColor = OrangePrimary, unfocusedBorderColor = Color(0xFF444444), cursorColor = OrangePrimary, focusedTextColor = Color.White, unfocusedTextColor = Color.White),
                shape = RoundedCornerShape(22.dp),
                textStyle = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )
            Spacer(Modifier.width(8.dp))
            // 发送按钮
            val sendEnabled = danmuInputText.value.isNotBlank()
            // sendEnabled drives both the colour and the clickability, so text that is only
            // whitespace, such as three spaces, shows a grey button that ignores taps.
            Box(
                modifier = Modifier.size(36.dp).background(if (sendEnabled) OrangePrimary else Color(0xFF444444), CircleShape).clickable(enabled = sendEnabled) {
                    viewModel.sendDanmu(danmuInputText.value)
                    // The view model receives the text as typed before the field is emptied, and
                    // the empty field disables the button again.
                    danmuInputText.value = ""
                },
                contentAlignment = Alignment.Center,
            ) { Icon(Icons.Outlined.Send, null, Modifier.size(18.dp), tint = Color.White) }
        }
        // ── 底部操作按钮行 ──
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
            // The 目录 and 设置 buttons only set their flags to true; nothing in this bar sets them
            // back to false.
            BottomBarButton({ Icon(Icons.Outlined.MenuBook, null) }, "目录", onClick = { showChapterList.value = true })
            // The icon tint and the label tint both follow showProgressBar, so the button stays
            // orange while the panel is open.
            BottomBarButton({ Icon(Icons.Outlined.LinearScale, null, tint = if (showProgressBar.value) OrangePrimary else Color.White) }, "进度", tint = if (showProgressBar.value) OrangePrimary else Color.White, onClick = { showProgressBar.value = !showProgressBar.value })
            // The icon and label name the mode a tap switches to: in day mode the button shows the
            // dark-mode icon and 夜间.
            BottomBarButton({ Icon(if (uiState.value.isDayMode) Icons.Outlined.DarkMode else Icons.Outlined.LightMode, null) }, if (uiState.value.isDayMode) "夜间" else "日间", onClick = viewModel::toggleDayNightMode)
            BottomBarButton({ Icon(Icons.Outlined.Settings, null) }, "设置", onClick = { showSettings.value = true })
        }
    }
}
