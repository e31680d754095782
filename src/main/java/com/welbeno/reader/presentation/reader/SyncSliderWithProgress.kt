package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

// The slider follows the reading progress unless the user is dragging it.
internal fun syncSliderWithProgress(
    progress: Float,
    dragging: MutableState<Boolean>,
    sliderValue: MutableState<Float>,
) {
    // Skipping updates while dragging keeps the thumb under the finger.
    if (!dragging.value) {
        sliderValue.value = progress
    }
}
