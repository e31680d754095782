/*
 * A one-argument callback with no captured data besides classId, which selects one of twenty-one
 * static functions and the type the argument is cast to before forwarding. Cases 0 and 5 to 17
 * expect an Int. Cases 1 to 3 expect an Offset. Cases 4 and 19 and the fallback expect a Float.
 * Case 18 expects a DanmuSettings. The result depends only on classId and the argument.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.ui.geometry.Offset
import com.welbeno.reader.presentation.danmu.DanmuSettings

class BookReaderScreenLambda5(classId: Int) : Function1<Any?, Any?> {
    /**
     * The only state held, fixed at construction.
     */
    val classId: Int = classId

    override fun invoke(input: Any?): Any? {
        // The cast is chosen per branch. For example, classId 4 called with an Int throws
        // ClassCastException even though the Int branches would accept that value.
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$HBGWQ7Qns8VANjEYP1Ojh7IEsyQ`(
                input as Int
            )
            // Cases 1 to 3 take an Offset and forward it to functions nested under
            // ChapterListSheet, ComicReaderScreen and CommentSheet in the comic screen class.
            1 -> `ComicReaderScreenKt$ChapterListSheet$3$1$1`.`$r8$lambda$I0DIQ3ixkAsIwdmvgG6lRq23u8M`(
                input as Offset
            )
            2 -> `ComicReaderScreenKt$ComicReaderScreen$21$20$1$1$1$1`.`$r8$lambda$BXFaWpusAv1ivIudsqn_Xsg5B3w`(
                input as Offset
            )
            3 -> `ComicReaderScreenKt$CommentSheet$1$1$1`.`$r8$lambda$bm7keFAXSDC_CsEGaQ7X2m8DuyY`(
                input as Offset
            )
            4 -> BookReaderRenderersKt.`$r8$lambda$vVFnSZZmiKntUzc4pecmASYBdCQ`(
                input as Float
            )
            // Cases 5 to 11 each forward an Int to a separate BookReaderScreenKt function, and
            // cases 12 to 17 do the same for ComicReaderScreenKt.
            5 -> BookReaderScreenKt.`$r8$lambda$Pb6cHYBgckxu5mPOsSUh0YxL6P0`(
                input as Int
            )
            6 -> BookReaderScreenKt.`$r8$lambda$juq1r6h6_gSbra4GBFI2Zsi3A08`(
                input as Int
            )
            7 -> BookReaderScreenKt.`$r8$lambda$f2X8POCa0xIxiqmNXaLdFEJSiL0`(
                input as Int
            )
            8 -> BookReaderScreenKt.`$r8$lambda$VIJ_Hp45FZZAbsrzfTy0nHJyb8g`(
                input as Int
            )
            9 -> BookReaderScreenKt.`$r8$lambda$TwjBHRN5KHF89U9Qc_pITGYNKJw`(
                input as Int
            )
            10 -> BookReaderScreenKt.`$r8$lambda$IjmzhZASp2rXCM3Ll5KyXUW3EUo`(
                input as Int
            )
            11 -> BookReaderScreenKt.`$r8$lambda$00ojhlCuLoLNTSqRId5qDJPhMmA`(
                input as Int
            )
            12 -> ComicReaderScreenKt.`$r8$lambda$pajnnrznT4VC0qx87r9eAVc7GYk`(
                input as Int
            )
            13 -> ComicReaderScreenKt.`$r8$lambda$f3DRHJgq_wQmQO6nrqHxpMhaoWU`(
                input as Int
            )
            14 -> ComicReaderScreenKt.`$r8$lambda$htDKH3z2x1tShSqN7Db572jzOj4`(
                input as Int
            )
            15 -> ComicReaderScreenKt.`$r8$lambda$w6eXc_ciLE4tByb1OrRYRH4n8Ik`(
                input as Int
            )
            16 -> ComicReaderScreenKt.`$r8$lambda$pIZb0kWKsroT9sM_9mY5HsOqTwQ`(
                input as Int
            )
            17 -> ComicReaderScreenKt.`$r8$lambda$2E5Wh0gjDyC14CVxXZuM39vHlOQ`(
                input as Int
            )
            // The only case that takes a DanmuSettings value.
            18 -> ReaderSettingsDialogKt.`$r8$lambda$jJP8qZ7MvStTaIKm7IUrVfCv7S8`(
                input as DanmuSettings
            )
            // Any classId above 19 or below 0 goes to the fallback and must therefore be given a
            // Float.
            19 -> ReaderSettingsDialogKt.`$r8$lambda$nsjELuc0WD0bHilzerjpj701lyA`(
                input as Float
            )
            else -> SimulationPageReaderKt.`$r8$lambda$ay3NC1A8xg73LBH3HXE4_TkoY8Q`(
                input as Float
            )
        }
    }
}
