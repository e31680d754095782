/*
 * A one-argument callback holding a BookReaderViewModel and an Activity. With classId 0 it treats
 * the argument as a Float and forwards it with both values. With any other classId it treats the
 * argument as a DisposableEffectScope, the receiver Compose gives a DisposableEffect block, and
 * forwards that instead.
 */
package com.welbeno.reader.presentation.reader

import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope

class BookReaderScreenLambda9(
    val f0: BookReaderViewModel,
    val f1: Activity,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val floatValue = input as Float
                BookReaderScreenKt.`$r8$lambda$bs_7O2wG6dHsJFjaOefsXiEU0_o`(
                    this.f0,
                    this.f1,
                    floatValue
                )
            }
            else -> {
                val scope = input as DisposableEffectScope
                BookReaderScreenKt.`$r8$lambda$Qh1oYzPsCsFYKJyJDXVeA7gk_d0`(
                    this.f0,
                    this.f1,
                    scope
                )
            }
        }
    }

}
