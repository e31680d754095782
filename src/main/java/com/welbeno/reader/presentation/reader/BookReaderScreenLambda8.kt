/*
 * A two-argument composable-body callback with two constructors that fill the same fields for
 * different targets. The first (classId 0) stores a string, a book UI state, a book view model, a
 * function and an Int for a BookReaderScreenKt function. The second (classId 1) stores a list, a
 * string, a function, an action and an Int for a ComicReaderScreenKt function. invoke appends the
 * Composer and changed flags it receives and casts f1 and f2 back by classId.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

class BookReaderScreenLambda8 : Function2<Any?, Any?, Any?> {

    val classId: Int
    val f0: String
    val f1: Any?
    val f2: Any?
    val f3: Function1<*, *>
    val f4: Int

    constructor(
        text: String, state: BookReaderUiState, model: BookReaderViewModel,
        function: Function1<*, *>, value: Int
    ) {
        // The classId is fixed by the constructor choice, so this path always reaches the first
        // branch.
        this.classId = 0
        this.f0 = text
        this.f1 = state
        this.f2 = model
        this.f3 = function
        this.f4 = value
    }

    constructor(
        list: List<*>, text: String, function: Function1<*, *>,
        action: Function0<*>, value: Int
    ) {
        this.classId = 1
        // f1 and f2 swap roles from the first constructor: the list goes in f1 and the action in
        // f2, matching the casts in the else branch.
        this.f1 = list
        this.f0 = text
        this.f3 = function
        this.f2 = action
        this.f4 = value
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // The constructors set only 0 or 1, so the else branch is the classId 1 path.
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$uOMaWhTIGKeMVz_KPjtgajq4Bgo`(
                this.f0,
                this.f1 as BookReaderUiState,
                this.f2 as BookReaderViewModel,
                this.f3,
                this.f4,
                composer,
                intValue
            )
            else -> {
                // Cast before the call; if f2 does not hold a Function0 this throws before the
                // comic function runs.
                val action = this.f2 as Function0<*>
                ComicReaderScreenKt.`$r8$lambda$VUQjILqSD4tbZkFRuDLT_Eib7vI`(
                    this.f1 as List<*>,
                    this.f0,
                    this.f3,
                    action,
                    this.f4,
                    composer,
                    intValue
                )
            }
        }
    }

}
