/*
 * Routes no-argument calls with a bound view model to one of eight lambda bodies, three of them
 * reached through ComicReaderScreen21_20_1_1 and one through ComicReaderScreen21_17, returning
 * whatever the chosen body returns.
 */
package com.welbeno.reader.presentation.reader

// Shared lambda class; classId selects which lambda body runs.
class ComicReaderScreenLambda7(
    private val model: ComicReaderViewModel,
    private val classId: Int
) : Function0<Any?> {
  /**
   * Any classId outside 0 to 6 runs the last body.
   */
  override operator fun invoke(): Any? = when (classId) {
        0 -> lambda_G0M3Pjm_a_NnXWFte0zspCyU3rc(model)
            1 -> ComicReaderScreen21_17.lambda_1nr_sjNxhAcNPXCJH9JIAv0qxRY(model)
                2 -> ComicReaderScreen21_20_1_1.lambda_N4t9jKJil4pTdlaBXdL2ZyPh_LM(model)
                    3 -> ComicReaderScreen21_20_1_1.lambda_K6PiZs0giFpm0fplFvx_cJfQuXg(model)
                        4 -> ComicReaderScreen21_20_1_1.lambda_a1yJxxX9WyhFIvS0tSnfaBuUwBY(model)
                            5 -> lambda_8AzJ7d_kTs8oBOl8KPyII_heh98(model)
                                6 -> lambda_zrGv5IDtkOcUtmo_VSCwC6CbFLY(model)
                                    else -> lambda_5WFBPyOnVRNTLMK3i_NbCHNzjkA(model)
}
}
