/*
 * This callback takes each new slider position and passes it to
 * ComicReaderSliderActions.sliderChanged, together with its stored slider, progress and visibility
 * states and the view model.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** 进度条拖动回调。 */
internal class ComicReaderSliderLambda(
    private val sliderValue: MutableFloatState,
    private val progress: State<Float>,
    private val viewModel: ComicReaderViewModel,
    private val showSlider: MutableState<Boolean>
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        ComicReaderSliderActions.sliderChanged(viewModel, showSlider, progress, sliderValue, value)
    }
}
