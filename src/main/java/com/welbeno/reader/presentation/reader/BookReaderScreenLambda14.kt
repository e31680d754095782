/*
 * Stores two untyped captures and casts them on invoke to the pair of types the chosen target
 * needs, so what first and second hold differs by id. The pairs are: a view model with a theme,
 * state, bookmark, comment item or page mode; a NavController with a String or state; a function
 * with a bookmark, chapter or state; or a Context with a State. Eleven targets are reachable, ten
 * by explicit id and one by the else branch.
 */
package com.welbeno.reader.presentation.reader

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.model.BookmarkItem
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Chapter

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda14 : Function0<Any?> {
    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (classId) {
            // The casts are nullable, so a null capture is forwarded. A capture of the wrong type
            // for this id throws ClassCastException before the target runs.
            0 -> return BookReaderScreenKt.`$r8$lambda$Mz2oGuzyv4YDlK4aWoH8l1h5hD0`(first as BookReaderViewModel?, second as ReaderTheme?)
            1 -> return `BookReaderScreenKt$BookReaderScreen$12$32`.`$r8$lambda$6wo8C22iyDuu2St2_flZ2xSOXJ4`(first as NavController?, second as String?)
            2 -> return `BookReaderScreenKt$BookReaderScreen$12$35`.`$r8$lambda$iuidfhExj6EhMifENG5YQg8QAWo`(first as BookReaderViewModel?, second as State<*>?)
            3 -> return `BookReaderScreenKt$BookmarkTabContent$2$1$1`.`$r8$lambda$In1NNf0KJAZKl7Kh_0bfk_geYqc`(first as Function1<*, *>?, second as BookmarkItem?)
            4 -> {
                // Cases 4 to 6 cast the item into a local before the call, which has the same
                // effect as casting inline.
                val item = second as BookmarkItem?
                return `BookReaderScreenKt$BookmarkTabContent$2$1$1`.`$r8$lambda$xQGI1q_EpHhbyIXxkWbKO3uinCA`(first as BookReaderViewModel?, item)
            }
            5 -> {
                val chapter = second as Chapter?
                return `BookReaderScreenKt$ChapterTabContent$4$1$1$1`.`$r8$lambda$_EiT6prObyTU5of5cFMHulwiFek`(first as Function1<*, *>?, chapter)
            }
            6 -> {
                val item = second as ComicCommentItem?
                return `BookReaderScreenKt$CommentSheetContent$1$3$1$1`.`$r8$lambda$C8yn_c3yBrQLiVgDFMJ4okD_Iyk`(first as BookReaderViewModel?, item)
            }
            7 -> return `ComicReaderScreenKt$ComicReaderScreen$19`.`$r8$lambda$eZV62RiL6xlW3B27cNluRrAcz5U`(first as NavController?, second as MutableState<*>?)
            8 -> return `ComicReaderScreenKt$ComicReaderScreen$21$17`.`$r8$lambda$CpBxoOfPiEnMoktc1vO8RG3mwS0`(first as Context?, second as State<*>?)
            9 -> return BookReaderScreenKt.`$r8$lambda$CcHEThEgYcrgJ0SOaKF_QE6MNPE`(first as BookReaderViewModel?, second as PageMode?)
            else -> return ComicReaderScreenKt.`$r8$lambda$eSMUb5S1dhcaTfeHLLk1_FO1VQ8`(first as Function1<*, *>?, second as MutableState<*>?)
        }
    }
}
