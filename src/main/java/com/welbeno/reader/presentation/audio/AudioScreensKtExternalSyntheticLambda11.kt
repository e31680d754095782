/*
 * Adapts fifteen captured values into the one-argument function that Compose's lazy list builder
 * calls. On each call it takes the builder's scope and hands every stored value, in constructor
 * order, plus that scope to the content function in AudioScreensKt.
 */
package com.welbeno.reader.presentation.audio

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook

/**
 * Builds the lazy list content of the audio book detail page from the captured state.
 */
class AudioScreensKtExternalSyntheticLambda11(
    val book: AudioBook?,
    val firstNumber: Int?,
    val secondNumber: Int?,
    val firstFlag: Boolean,
    val books: List<AudioBook>,
    val navController: NavHostController,
    val viewModel: AudioDetailViewModel,
    val context: Context,
    val firstState: MutableState<Boolean>,
    val secondState: MutableState<String>,
    val secondFlag: Boolean,
    val thirdState: MutableState<String>,
    val fourthState: MutableState<String>,
    val labels: List<String>,
    val fifthState: MutableState<Boolean>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The parameter is typed Any?, so nothing checks the argument at compile time; anything
        // other than a LazyListScope makes this cast throw.
        val scope = p1 as LazyListScope
        // The argument order must match the target's parameter list exactly, with the scope last.
        // The MutableState fields are passed by reference, so writes made inside the content reach
        // the caller's state.
        return AudioScreensKt.`AudioBookDetailContent$lambda$93$lambda$92`(
            book, firstNumber, secondNumber, firstFlag, books, navController, viewModel, context, firstState,
            secondState, secondFlag, thirdState, fourthState, labels, fifthState, scope
        )
    }
}
