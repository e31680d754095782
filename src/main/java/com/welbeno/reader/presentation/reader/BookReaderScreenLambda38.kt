/*
 * A no-argument callback bound to one BookReaderViewModel and one MutableState, passing both
 * unchanged to one of seven static functions chosen by classId. Values 0 to 5 each select a
 * distinct target. Any other classId, including negative values, falls through to the last
 * BookReaderScreenKt function.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.MutableState

class BookReaderScreenLambda38(
    val f0: BookReaderViewModel,
    val f1: MutableState<*>,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> BookReaderScreenKt.`$r8$lambda$1W5jrFH9i1GGQnN6NGLWuTIXI1g`(this.f0, this.f1)
            1 -> `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$J_1wiyKGenhERtnBEkjkUDxaC1k`(this.f0, this.f1)
            2 -> `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$NN9hbXm3UXuzuBlBItwPe2aMiv4`(this.f0, this.f1)
            3 -> BookReaderScreenKt.`$r8$lambda$kXLB3A4EoT3habP13YS9nTsHGrM`(this.f0, this.f1)
            4 -> BookReaderScreenKt.`$r8$lambda$bOIrHyFeJX_OzUQ0MnFTI9f8vGQ`(this.f0, this.f1)
            5 -> BookReaderScreenKt.`$r8$lambda$kLgyBsWLs9b9hWM6huFV9Rgqgls`(this.f0, this.f1)
            else -> BookReaderScreenKt.`$r8$lambda$RTgtCYawreoldDVeawAllHxQdkA`(this.f0, this.f1)
        }
    }
}
