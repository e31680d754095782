/*
 * A one-argument callback that keeps three untyped values and a classId, casts the incoming
 * argument to the type the selected target needs and forwards it with the stored values. Cases 0
 * and 2 and the fallback receive a LazyListScope, so they act as lazy-list content builders. Case
 * 1 receives a Float together with a view model and two MutableStates. Case 3 receives a String
 * for the comic screen. The stored fields are cast back per branch, so they must have been set to
 * match classId.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class BookReaderScreenLambda4(
    val f0: Any?,
    val f1: Any?,
    val f2: Any?,
    val classId: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments into the layout that case 2 reads, with the view model in f0, the UI
     * state in f1 and the function in f2, and fixes classId at 2.
     */
    constructor(
        state: BookReaderUiState,
        function: Function1<*, *>,
        model: BookReaderViewModel
    ) : this(model, state, function, 2)

    override fun invoke(input: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val scope = input as LazyListScope
                BookReaderScreenKt.`$r8$lambda$AZBB34IG4VlVJVYMpMDfuDQDqMc`(
                    this.f0 as List<*>,
                    this.f1 as BookReaderUiState,
                    this.f2 as Function1<*, *>,
                    scope
                )
            }
            1 -> {
                // The argument arrives as a boxed Float; null or any other type throws at this
                // cast before the target runs.
                val floatValue = input as Float
                val state = this.f1 as MutableState<*>
                val otherState = this.f2 as MutableState<*>
                `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$N5H4UJaRZmiLlSIm8iSR_f3LtEg`(
                    this.f0 as BookReaderViewModel,
                    state,
                    otherState,
                    floatValue
                )
            }
            2 -> {
                val scope = input as LazyListScope
                // The target takes the UI state and function first and the view model after them,
                // which is not the order in which the fields store them.
                BookReaderScreenKt.`$r8$lambda$mizcTlzlHwhi6Oo1dx_wefJD2Kc`(
                    this.f1 as BookReaderUiState,
                    this.f2 as Function1<*, *>,
                    this.f0 as BookReaderViewModel,
                    scope
                )
            }
            3 -> {
                val text = input as String
                ComicReaderScreenKt.`$r8$lambda$PyGlmgn9ZCD4dD60DzJQnrtHLG4`(
                    this.f0 as ComicReaderViewModel,
                    this.f1 as String,
                    this.f2 as MutableState<*>,
                    text
                )
            }
            else -> {
                // This fallback serves every classId not matched above, including values above 3
                // and negatives, and it always requires a LazyListScope argument.
                val scope = input as LazyListScope
                ComicReaderScreenKt.`$r8$lambda$pEPZfXam_XObuVe5itQcGCIlyts`(
                    this.f0 as List<*>,
                    this.f1 as String,
                    this.f2 as Function1<*, *>,
                    scope
                )
            }
        }
    }
}
