/*
 * Wraps a drawing step as a function object that takes a DrawScope. It holds the items, a text
 * measurer, the UI state, two colors, an index, two sizes and four mutable states. On each call it
 * hands all of them, with the scope, to drawSimulationCover.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer

class SimulationPageReaderLambda5(
    private val items: List<*>,
    private val textMeasurer: TextMeasurer,
    private val uiState: BookReaderUiState,
    private val firstColor: Long,
    private val index: Int,
    private val firstSize: Float,
    private val secondColor: Long,
    private val secondSize: Float,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>
) : (DrawScope) -> Any? {

    override fun invoke(scope: DrawScope): Any? {
        // The scope goes last, after the captured values, and the result is returned as is.
        return drawSimulationCover(items, textMeasurer, uiState, firstColor, index, firstSize, secondColor, secondSize, firstState, secondState, thirdState, fourthState, scope)
    }
}
