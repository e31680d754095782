/*
 * A two-argument composable-body callback that captures a book UI state, a view model, a
 * one-argument function and an Int. On invoke it forwards them, with the Composer and changed
 * flags it receives, to one of two BookReaderScreenKt functions: classId 0 selects the first, and
 * any other value selects the second.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

class BookReaderScreenLambda7(
    val f0: BookReaderUiState,
    val f1: BookReaderViewModel,
    val f2: Function1<*, *>,
    val f3: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // Both branches take the same argument list in the same order and differ only in the
        // target function.
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$92UMjAwXdqI5_k5OYFR_fGlh6Lk`(
                this.f0,
                this.f1,
                this.f2,
                this.f3,
                composer,
                intValue
            )
            else -> BookReaderScreenKt.`$r8$lambda$9175aorzRWJwEUGDVqCD24OWTFI`(
                this.f0,
                this.f1,
                this.f2,
                this.f3,
                composer,
                intValue
            )
        }
    }

}
