/*
 * Routes one-argument calls with a bound view model to one of three lambda bodies.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.DisposableEffectScope

// Shared lambda class; classId selects which lambda body runs.
class ComicReaderScreenLambda14(
    private val model: ComicReaderViewModel,
    private val classId: Int
) : Function1<Any?, Any?> {
  /**
   * Any classId other than 0 and 1 selects the last body; a mismatched argument type throws at the
   * cast.
   */
  override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> lambda_iY_szfsffeoAj6y8wthkcDcFoLg(model, p1 as String)
            1 -> lambda_04YryLlHBH9HDoAKGQm3Id6bTVc(model, p1 as DisposableEffectScope)
                else -> lambda_LwyubxAdP4qYFFaYk2sUUaejDMg(model, p1 as String)
}
}
