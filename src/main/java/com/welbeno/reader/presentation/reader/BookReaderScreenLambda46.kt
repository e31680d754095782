/*
 * A no-argument callback whose only data is classId, which picks one of eleven static functions
 * spread over the book screen, renderers, comic screen, settings dialog and page-simulation
 * classes. Values 0 through 9 each map to one target. Every other value runs the last
 * SimulationPageReaderKt function.
 */
package com.welbeno.reader.presentation.reader

class BookReaderScreenLambda46(classId: Int) : Function0<Any?> {
    /**
     * Set once at construction, so a given instance always calls the same target.
     */
    val classId: Int = classId

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$t1zRKXt4z3_FQmFBBLBm7CpRfPg`()
            1 -> `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$r5xfa6qxSx1PvK0GfpINE4Ho9nY`()
            2 -> BookReaderRenderersKt.`$r8$lambda$TQnwq15mAXJcVjaxeTDByEQ3dKA`()
            3 -> BookReaderRenderersKt.`$r8$lambda$ItnjbxWjxjy9drLFCxYF8Z1iP_Q`()
            4 -> BookReaderScreenKt.`$r8$lambda$erJDU2Pl18R4L7YdGyqlmspFI2Y`()
            5 -> ComicReaderScreenKt.`$r8$lambda$fw4wTs8shIZD6rO98pIPa4XWP6w`()
            6 -> ComicReaderScreenKt.`$r8$lambda$0aEiyA_FZMp15psixgFaStgCINk`()
            7 -> ReaderSettingsDialogKt.`$r8$lambda$Dy5bWoPbLEevFiGlAZQ0xlm_qSU`()
            8 -> ReaderSettingsDialogKt.`$r8$lambda$nU0KJ7UAb9GnfGfN_PEjgj0OluU`()
            9 -> SimulationPageReaderKt.`$r8$lambda$ZRkppwfs5P3i5ZR_MY_j6_PUAdE`()
            else -> SimulationPageReaderKt.`$r8$lambda$cFT5crDxwq1BfH6IgFjYASpWL2M`()
        }
    }
}
