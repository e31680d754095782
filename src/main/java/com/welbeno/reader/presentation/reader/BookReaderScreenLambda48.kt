/*
 * A two-argument callback used as a composable body. It receives a Composer and a boxed
 * changed-flags Int and forwards them, after seven captured values, to one of three composable
 * functions. The first constructor fills the fields for the book (0) or comic (1) list targets
 * with a LazyListState, an Int, a one-argument function and two actions. The second constructor
 * fixes classId at 2 and stores two strings, an Int, a NavController and a comic view model. The
 * constructor used must match the classId it sets, because invoke casts the fields back according
 * to classId.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

class BookReaderScreenLambda48 : Function2<Any?, Any?, Any?> {

    val classId: Int
    /**
     * Holds a LazyListState for cases 0 and 1 and the first string for case 2.
     */
    val f0: Any?
    val f1: Int
    /**
     * Holds the one-argument function for cases 0 and 1 and the second string for case 2.
     */
    val f2: Any?
    val f3: Any?
    val f4: Any?
    val f5: Int
    /**
     * f5 and f6 are flag values captured at construction and passed through unchanged, ahead of
     * the composer and flags that arrive at invoke time.
     */
    val f6: Int

    constructor(
        state: LazyListState, value: Int, function: Function1<*, *>, firstAction: Function0<*>,
        secondAction: Function0<*>, changed: Int, defaults: Int, classId: Int
    ) {
        this.classId = classId
        this.f0 = state
        this.f1 = value
        this.f2 = function
        this.f3 = firstAction
        this.f4 = secondAction
        this.f5 = changed
        this.f6 = defaults
    }

    constructor(
        first: String, second: String, value: Int, controller: NavController,
        model: ComicReaderViewModel, changed: Int, defaults: Int
    ) {
        // The Int goes into f1 and the second string into f2, which is why the else branch reads
        // its strings from f0 and f2.
        this.classId = 2
        this.f0 = first
        this.f2 = second
        this.f1 = value
        this.f3 = controller
        this.f4 = model
        this.f5 = changed
        this.f6 = defaults
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Calling with anything other than a Composer and a boxed Int throws here, whatever the
        // classId.
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$gOFXfnMrUGGuXkaQ6W2qyjEDgUg`(
                this.f0 as LazyListState,
                this.f1,
                this.f2 as Function1<*, *>,
                this.f3 as Function0<*>,
                this.f4 as Function0<*>,
                this.f5,
                this.f6,
                composer,
                intValue
            )
            // Uses the same field layout as case 0 and differs only in forwarding to the comic
            // screen's function.
            1 -> ComicReaderScreenKt.`$r8$lambda$5ehQd8gPaGEi8yWx4jTaHQ8OZdU`(
                this.f0 as LazyListState,
                this.f1,
                this.f2 as Function1<*, *>,
                this.f3 as Function0<*>,
                this.f4 as Function0<*>,
                this.f5,
                this.f6,
                composer,
                intValue
            )
            else -> ComicReaderScreenKt.`$r8$lambda$XOe_Hz2C42Htkk7pjOqxyK79kZA`(
                this.f0 as String,
                this.f2 as String,
                this.f1,
                this.f3 as NavController,
                this.f4 as ComicReaderViewModel,
                this.f5,
                this.f6,
                composer,
                intValue
            )
        }
    }
}
