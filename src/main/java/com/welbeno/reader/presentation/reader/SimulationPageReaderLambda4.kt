/*
 * Packages the arguments of a composable call as a function object taking a Composer and an int.
 * It stores the chapter content, items, UI state, two colors, several callbacks, an optional
 * fraction and the changed and defaults flags. Each invocation passes all of them, plus the
 * composer and int argument, to one of two functions.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer
import com.welbeno.reader.domain.model.ChapterContent

// Restart lambda for SimulationPageReader; classId selects which of the two targets runs.
class SimulationPageReaderLambda4(
    private val chapterContent: ChapterContent,
    private val items: List<*>,
    private val uiState: BookReaderUiState,
    private val firstColor: Long,
    private val secondColor: Long,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val valueAction: Function1<*, Unit>,
    private val fraction: Float?,
    private val fourthAction: () -> Unit,
    private val fifthAction: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
    private val classId: Int
) : (Composer, Int) -> Any? {

    /**
     * The return value is whatever the chosen function returns, unchanged.
     */
    override fun invoke(composer: Composer, intValue: Int): Any? {
        return when (classId) {
            // A classId of 0 picks simulationPageReaderContent, and any other value falls through
            // to simulationPageReaderRestart.
            0 -> simulationPageReaderContent(chapterContent, items, uiState, firstColor, secondColor, firstAction, secondAction, thirdAction, valueAction, fraction, fourthAction, fifthAction, changed, changed1, defaults, composer, intValue)
            else -> simulationPageReaderRestart(chapterContent, items, uiState, firstColor, secondColor, firstAction, secondAction, thirdAction, valueAction, fraction, fourthAction, fifthAction, changed, changed1, defaults, composer, intValue)
        }
    }
}
