/*
 * A no-argument callback that stores two untyped values, a string and a classId, and forwards them
 * on invoke. Case 0 calls a BookReaderScreenKt function with a book view model and two strings.
 * Case 1 calls a comic screen function with a NavController, a string and a MutableState. Any
 * other classId calls a ComicReaderScreenKt function with a comic view model and two strings.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class BookReaderScreenLambda37(
    val f0: Any?,
    val f1: String,
    val f2: Any?,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The field types must agree with classId; a mismatch is not caught at construction and
        // appears as a ClassCastException only when invoke runs.
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$Shjg_YqnmwlrAq5HbUsb3fw7SnU`(
                this.f0 as BookReaderViewModel,
                this.f1,
                this.f2 as String
            )
            1 -> {
                val state = this.f2 as MutableState<*>
                `ComicReaderScreenKt$ComicReaderScreen$21$17$1$1$7$3`.`$r8$lambda$YjyaGdyWMyDEPi1j8nTmXvvtUAE`(
                    this.f0 as NavController,
                    this.f1,
                    state
                )
            }
            else -> ComicReaderScreenKt.`$r8$lambda$clCataDI6CTsmO4Z_IKK0sHJ7dA`(
                this.f0 as ComicReaderViewModel,
                this.f1,
                this.f2 as String
            )
        }
    }
}
