/*
 * Holds two MutableState references and a selector. On each invoke it forwards both states, in the
 * order given, to one of three static targets split across BookReaderScreenKt and
 * ComicReaderScreenKt.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda1 : Function0<Any?> {
    @JvmField val classId: Int
    @JvmField val firstState: MutableState<*>?
    @JvmField val secondState: MutableState<*>?

    constructor(firstState: MutableState<*>?, secondState: MutableState<*>?, classId: Int) {
        this.classId = classId
        this.firstState = firstState
        this.secondState = secondState
    }

    override fun invoke(): Any? {
        // Ids 0 and 1 pick explicit targets. Id 2, and every other value, reaches the else branch.
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$uMVx9maistYnYBErTgXS0t_dnBM`(firstState, secondState)
            1 -> return `ComicReaderScreenKt$ComicReaderScreen$21$5`.`$r8$lambda$XeZ5NBvCZHCB5_KMx4WbE3HKZDI`(firstState, secondState)
            else -> return ComicReaderScreenKt.`$r8$lambda$83IdGS8kpN1vsvg8F2fmqfWnuR8`(firstState, secondState)
        }
    }
}
