/*
 * Forwards one MutableState reference to one of seventeen no-argument targets and returns the
 * target's result. The target is chosen by the id fixed at construction and lives in
 * BookReaderScreenKt, ComicReaderScreenKt, SimulationPageReaderKt or nested classes of them. The
 * state is typed MutableState<*>, so nothing here ties the id to the kind of value the state
 * holds.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda36 : Function0<Any?> {
    @JvmField val classId: Int
    /**
     * This field is nullable and passed on unchecked, so even a null state reaches the target.
     */
    @JvmField val state: MutableState<*>?

    constructor(classId: Int, state: MutableState<*>?) {
        this.classId = classId
        this.state = state
    }

    override fun invoke(): Any? {
        // Ids 0 to 15 are explicit, while a value such as 16 or -1 reaches the else branch.
        // Several ids share one holder, for example 8 to 10, so it is the id and not the holder
        // that picks the body.
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$FIDAgG0tT_lDA0TtB_ELVAg5y80`(state)
            1 -> return `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$RykS22BePSccw66ZawI8K_Hze6E`(state)
            2 -> return `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$I4Sq3_r6Wzf9ejhwkHqhK0KnW8Y`(state)
            3 -> return `BookReaderScreenKt$ChapterDrawer$1`.`$r8$lambda$12nZJoZs678y8DFTLQPX7FdU_Lo`(state)
            4 -> return `BookReaderScreenKt$ChapterDrawer$1`.`$r8$lambda$mBMPdXEJ6XhLV5mST0bNFr73T7A`(state)
            5 -> return `ComicReaderScreenKt$ComicReaderScreen$19`.`$r8$lambda$0y0_ZkZj1UqCpL0dXDt_AV86ztU`(state)
            6 -> return `ComicReaderScreenKt$ComicReaderScreen$21$17`.`$r8$lambda$OaksUt_2Ot6KT47COa1VT5P_xRQ`(state)
            7 -> return `ComicReaderScreenKt$ComicReaderScreen$21$17`.`$r8$lambda$aP6h3bKTBRbcyIGmNitbJSxfAXc`(state)
            8 -> return `ComicReaderScreenKt$ComicReaderScreen$21$20`.`$r8$lambda$HOnSLPl0m9_Ur6U277HPeLkxRBY`(state)
            9 -> return `ComicReaderScreenKt$ComicReaderScreen$21$20`.`$r8$lambda$MWouW0qwIj98HwTjg1Tt7xhOWyg`(state)
            10 -> return `ComicReaderScreenKt$ComicReaderScreen$21$20`.`$r8$lambda$t6zqTWqrAAiob9CRzC0XV2RgQqE`(state)
            11 -> return `SimulationPageReaderKt$SimulationPageReader$5$7$1`.`$r8$lambda$AFKzVJIsbLAav_yitiSWt6e4z3Q`(state)
            12 -> return ComicReaderScreenKt.`$r8$lambda$PdiUgTC0rtgQ4Gou3Jta49QOUb0`(state)
            13 -> return ComicReaderScreenKt.`$r8$lambda$DqJAffuh_cbxV7cqxkfKuLoTQIc`(state)
            14 -> return ComicReaderScreenKt.`$r8$lambda$7158lai6_kA88NzUPks1Bti3Zxg`(state)
            15 -> return ComicReaderScreenKt.`$r8$lambda$270lv8U9abHBayXsOyV0lqppeMQ`(state)
            else -> return ComicReaderScreenKt.`$r8$lambda$P_OdRnMoADN8Fm_0oryXJScCVuQ`(state)
        }
    }
}
