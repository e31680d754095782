/*
 * Turns a captured UI state, a view model and a fixed changed value into a two-argument function
 * taking a Composer and an Int. It forwards all five values to one of two BookReaderScreenKt
 * targets: id 0 selects the first and any other id the second.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda24 : Function2<Any?, Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val uiState: BookReaderUiState?
    @JvmField val viewModel: BookReaderViewModel?
    @JvmField val changed: Int

    constructor(uiState: BookReaderUiState?, viewModel: BookReaderViewModel?, changed: Int, classId: Int) {
        this.classId = classId
        this.uiState = uiState
        this.viewModel = viewModel
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        val composer = p1 as Composer?
        val intValue = p2 as Int
        when (id) {
            0 -> {
                val model = viewModel
                // Both branches pass the same five values and differ only in the target. Here
                // changed is the value fixed at construction, while the Int comes from each call.
                val flags = changed
                return BookReaderScreenKt.`$r8$lambda$LwwRJY6lli_KVcNucLJwQB1R1u0`(uiState, model, flags, composer, intValue)
            }
            else -> {
                val model = viewModel
                val flags = changed
                return BookReaderScreenKt.`$r8$lambda$bRYPHrRElaDdWT6sNZ248v5xqbE`(uiState, model, flags, composer, intValue)
            }
        }
    }
}
