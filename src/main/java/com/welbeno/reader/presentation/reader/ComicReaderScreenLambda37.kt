/*
 * Routes one-argument calls with a shared mutable state to one of four lambda bodies, two taking a
 * String and two an IntSize.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

// Shared lambda class; classId selects which lambda body runs.
class ComicReaderScreenLambda37(
    private val classId: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    /**
     * Any id other than 0, 1 or 2 reaches the last body; the argument must match that id's cast.
     */
    override operator fun invoke(p: Any?): Any? = when (classId) {
        0 -> lambda_nj1tqmmP5qfDVfr3GoKCMvXyKUI(state, p as String)

        1 -> ComicReaderScreen21_20.lambda_z4_hnbjxU0upptWoUWAWpVdXFWU(state, p as String)

        2 -> lambda_U_80j1tA8gZrInK3g_NJ8AGjE_Q(state, p as IntSize)

        else -> lambda_HK8lvQDgFEAkdoonUVWY702l9tQ(state, p as IntSize)
    }
}
