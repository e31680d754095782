/*
 * Adapts a one-argument callback. The single captured object is cast to the type the chosen target
 * expects, the invoke argument is cast likewise, and both are forwarded. As a result, the same
 * captured field holds a BookReaderViewModel for ids 0 to 2 and DanmuSettings for any other id.
 */
package com.welbeno.reader.presentation.reader

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import com.welbeno.reader.presentation.danmu.DanmuSettings

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda11 : Function1<Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val captured: Any?

    constructor(captured: Any?, classId: Int) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // This is a non-null cast, so a null or non-Boolean argument throws here instead
                // of reaching the target.
                val booleanValue = value as Boolean
                return BookReaderScreenKt.`$r8$lambda$b6p_fbvwWcaJvEoMEMYmDexCIOk`(captured as BookReaderViewModel?, booleanValue)
            }
            1 -> return `BookReaderScreenKt$BookReaderScreen$12$36$1`.`$r8$lambda$giDHCLYwXqk8n4tlek065uHOKxU`(captured as BookReaderViewModel?, value as Offset?)
            // Nullable casts let null through but throw ClassCastException if the object has
            // another type. The captured value must therefore match the id chosen at construction.
            2 -> return BookReaderScreenKt.`$r8$lambda$Ktw2ptBONFXfmR9SE9EKxcETcUw`(captured as BookReaderViewModel?, value as KeyboardActionScope?)
            else -> return ComicReaderScreenKt.`$r8$lambda$MMkiUK6rt_DLMLe1ZQHjH_fGTP0`(captured as DanmuSettings?, value as Context?)
        }
    }
}
