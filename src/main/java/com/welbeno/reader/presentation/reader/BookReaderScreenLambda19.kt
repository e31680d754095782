/*
 * Wraps a no-argument callback into a one-argument function. Each invoke casts the incoming value
 * and hands it, together with the stored callback, to one of four targets in BookReaderScreenKt,
 * ComicReaderScreenKt or ReaderSettingsDialogKt.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.ui.geometry.Offset

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda19 : Function1<Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val callback: Function0<*>?

    constructor(callback: Function0<*>?, classId: Int) {
        this.classId = classId
        this.callback = callback
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // Every id except 1 expects a Boolean and throws if given null or another type.
                // Only id 1 accepts a nullable Offset.
                val booleanValue = value as Boolean
                return BookReaderScreenKt.`$r8$lambda$EAIYhj3P9pXQNuDE1W75BxMVuPw`(callback, booleanValue)
            }
            1 -> return `ComicReaderScreenKt$ZoomableImage$2$1`.`$r8$lambda$Mug__dwi8QAfl56JGrMlOko962Y`(callback, value as Offset?)
            2 -> {
                val booleanValue = value as Boolean
                return `ReaderSettingsDialogKt$ReaderSettingsDialog$5$1$1$3`.`$r8$lambda$FLFQ5Gx1SpUmAyjzw1eAyQUgVHU`(callback, booleanValue)
            }
            else -> {
                val booleanValue = value as Boolean
                return `ReaderSettingsDialogKt$ReaderSettingsDialog$5$1$2$1`.`$r8$lambda$c3DxWzXnBu0Oeg5IeLWpmGa78JU`(callback, booleanValue)
            }
        }
    }
}
