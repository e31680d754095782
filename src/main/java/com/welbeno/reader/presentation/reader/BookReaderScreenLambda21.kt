/*
 * Holds two untyped captures for a one-argument function whose argument type depends on the id: a
 * LazyListScope, String, Offset, Int, DisposableEffectScope or DanmuView. Invoke casts the
 * argument and both captures to what the chosen target expects and forwards them, so callers must
 * pair each id with captures of the matching types. There are two constructors, one general and
 * one fixed to id 1.
 */
package com.welbeno.reader.presentation.reader

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.welbeno.reader.presentation.danmu.DanmuSettings
import com.welbeno.reader.presentation.danmu.DanmuView

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda21 : Function1<Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    // Always the classId 1 variant: the view model goes second, the string first.
    constructor(viewModel: BookReaderViewModel?, text: String?) {
        this.classId = 1
        this.second = viewModel
        this.first = text
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            // Ids 0 and 5 both receive a LazyListScope but read different captures: a UI state and
            // view model for 0, and a List and a Function1 for 5.
            0 -> {
                val scope = value as LazyListScope?
                return BookReaderScreenKt.`$r8$lambda$jPISc8pWav_K2n7NKcejScRb4Dk`(first as BookReaderUiState?, second as BookReaderViewModel?, scope)
            }
            // The two-argument constructor stores the String in first and the view model in
            // second, and this branch reads them back the same way. It passes the view model, then
            // the stored string, then the incoming string.
            1 -> {
                val text = value as String?
                return `BookReaderScreenKt$BookReaderScreen$12$39`.`$r8$lambda$lbu8hHKFGOpqqsMzl3DqrjsYpYg`(second as BookReaderViewModel?, first as String?, text)
            }
            2 -> {
                val offset = value as Offset?
                return `ComicReaderScreenKt$ComicReaderScreen$21$9$1`.`$r8$lambda$LXeindZ_JTNiUl5vW6mi7TFTiX8`(first as MutableState<*>?, second as MutableState<*>?, offset)
            }
            3 -> {
                val offset = value as Offset?
                return `ComicReaderScreenKt$ZoomableImage$2$1`.`$r8$lambda$JOQQaot6Bq44QnF7x0l4_hFe4E0`(first as MutableFloatState?, second as MutableState<*>?, offset)
            }
            // This is a non-null cast, so a null or non-Int argument throws before the target is
            // called, unlike the nullable casts in the other branches.
            4 -> {
                val intValue = value as Int
                return `ReaderSettingsDialogKt$ReaderSettingsDialog$5$1$1$1`.`$r8$lambda$wnyMsl2PLZwDxqKHYu55WV6lObc`(first as ReadingMode?, second as Function0<*>?, intValue)
            }
            5 -> {
                val scope = value as LazyListScope?
                return ComicReaderScreenKt.`$r8$lambda$jQPlrp3qPeNmeD9kuOLCHPCI0MM`(first as List<*>?, second as Function1<*, *>?, scope)
            }
            6 -> {
                val scope = value as DisposableEffectScope?
                return ComicReaderScreenKt.`$r8$lambda$WzfxMYTzg_O5cmEy2nD59Ezet6A`(first as Context?, second as MutableState<*>?, scope)
            }
            else -> {
                val view = value as DanmuView?
                return ComicReaderScreenKt.`$r8$lambda$hcCT4hHicufmsHh6A3eaR8zzkow`(first as DanmuSettings?, second as List<*>?, view)
            }
        }
    }
}
