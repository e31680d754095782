/*
 * Gives a single LazyListState to one of six no-argument targets chosen by id, split between
 * BookReaderScreenKt and ComicReaderScreenKt, and returns the target's result.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda3 : Function0<Any?> {
    @JvmField val classId: Int
    @JvmField val listState: LazyListState?

    constructor(classId: Int, listState: LazyListState?) {
        this.classId = classId
        this.listState = listState
    }

    override fun invoke(): Any? {
        // Ids 0 to 4 are explicit, and 5 or any other value reaches the else branch. Ids 1 and 2
        // call two different targets on the same holder class.
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$CfvIq31ufKdlnwYjMeSBclyFZFw`(listState)
            1 -> return `ComicReaderScreenKt$ComicReaderScreen$21$6$1`.`$r8$lambda$37EaFtIDv0zqwfLNWZuFCnNuR3o`(listState)
            2 -> return `ComicReaderScreenKt$ComicReaderScreen$21$6$1`.`$r8$lambda$FO79jPrAsV07Gn3OqA5rdJyr6Ho`(listState)
            3 -> return `ComicReaderScreenKt$ComicReaderScreen$21$7$1`.`$r8$lambda$wBCjRHCO_x3cg_6EInDJsqHNufA`(listState)
            4 -> return BookReaderScreenKt.`$r8$lambda$JoYTIPVdc9AHHxC9J75aPZuqaAE`(listState)
            else -> return ComicReaderScreenKt.`$r8$lambda$6zv8rXWdIqkw2jheSPQGSReODHs`(listState)
        }
    }
}
