/*
 * A no-argument callback holding a NavController and a classId: invoking it with classId 0 passes
 * the controller to the book reader screen target, and any other classId passes it to the comic
 * reader screen target.
 */
package com.welbeno.reader.presentation.reader

import androidx.navigation.NavController

class BookReaderScreen12_32Lambda0(
    val f0: NavController,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$jkskEmblcTefhNRZXYVXx8opvoI`(
                this.f0
            )
            else -> `ComicReaderScreenKt$ComicReaderScreen$21$17`.`$r8$lambda$EiWwEIhuJ7apG2U4AiK7HHr9n_g`(
                this.f0
            )
        }
    }

}
