/*
 * Invoked with no arguments, this callback picks one of two reader actions by classId and passes
 * its view model, its Boolean visibility state and the two untyped values to the matching helper.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** 阅读器动作：进度条拖动结束与更多菜单点击。 */
internal class ComicReaderActionLambda(
    private val viewModel: ComicReaderViewModel,
    private val first: Any,
    private val second: Any,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : () -> Unit {

    override fun invoke() {
        // classId 0 finishes a slider drag and every other value is treated as a more-menu click.
        // The first and second values are cast differently in each branch, so a mismatched type
        // throws ClassCastException when invoke runs.
        when (classId) {
            0 -> {
                ComicReaderSliderActions.sliderFinished(
                    target = second as MutableFloatState,
                    targetState = first as State<Float>,
                    viewModel = viewModel,
                    showSlider = state
                )
            }
            else -> {
                ComicReaderMoreMenuContent.moreMenuItemClicked(
                    viewModel = viewModel,
                    chapterId = first as String,
                    showMoreMenu = state,
                    comicId = second as String
                )
            }
        }
    }
}
