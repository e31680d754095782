/*
 * Lets a no-argument function carry a coroutine scope and two MutableState references. It forwards
 * all three, in order, to a BookReaderScreenKt target for id 0 or to a ComicReaderScreenKt target
 * for any other id. The file-level suppression is what allows this code to name ContextScope, an
 * internal type of the coroutines library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.internal.ContextScope

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda2 : Function0<Any?> {
    @JvmField val classId: Int
    @JvmField val scope: ContextScope?
    @JvmField val firstState: MutableState<*>?
    @JvmField val secondState: MutableState<*>?

    constructor(scope: ContextScope?, firstState: MutableState<*>?, secondState: MutableState<*>?, classId: Int) {
        this.classId = classId
        this.scope = scope
        this.firstState = firstState
        this.secondState = secondState
    }

    override fun invoke(): Any? {
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$kG0U2LrUIOQNnxXmYu1VbPCzWTs`(scope, firstState, secondState)
            else -> return ComicReaderScreenKt.`$r8$lambda$k5TYWthi6q4GHQ6Xm1m2aG1mTsM`(scope, firstState, secondState)
        }
    }
}
