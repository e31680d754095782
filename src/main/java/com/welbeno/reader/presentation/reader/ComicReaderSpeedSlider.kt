/*
 * Renders the comic reader's auto-play speed control as a composable that takes an
 * AnimatedVisibilityScope. It reads the speed from the shared uiState and sends each change to
 * viewModel.setAutoPlaySpeed. The slider has no local state, so its position follows whatever
 * speed the state holds.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * Implements the composable function type directly, so an instance can be passed where
 * AnimatedVisibility content is expected; the scope parameter goes unused.
 */
internal class ComicReaderSpeedSlider(
    private val viewModel: ComicReaderViewModel,
    private val uiState: State<ComicReaderUiState>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(it: AnimatedVisibilityScope) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            Arrangement.Start, Alignment.CenterVertically) {
            Text("慢", color = Color(0xFFAAAAAA), fontSize = 11.sp)
            // remember, keyed on viewModel, keeps one bound method reference across
            // recompositions. The range 1 to 10 has no steps, so the value is continuous.
            Slider(value = uiState.value.autoPlaySpeed,
                onValueChange = remember(viewModel) { viewModel::setAutoPlaySpeed },
                Modifier.weight(1f).height(36.dp).padding(horizontal = 8.dp),
                valueRange = 1f..10f, colors = SliderDefaults.colors(thumbColor = orangePrimary,
                    activeTrackColor = orangePrimary, inactiveTrackColor = Color(0xFF555555)))
            Text("快", color = Color(0xFFAAAAAA), fontSize = 11.sp)
            Spacer(Modifier.width(8.dp))
            // The speed is truncated for display, e.g. 4.8 shows as 4. The fixed 20dp width keeps
            // the row steady when the label goes from 9 to 10.
            Text(uiState.value.autoPlaySpeed.toInt().toString(), Modifier.width(20.dp),
                orangePrimary, fontSize = 12.sp,
                fontWeight = FontWeight.Bold)
        }
    }
}
