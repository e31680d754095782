/*
 * Holds six captured values and, when invoked with a Composer and an int, forwards them to one of
 * five composable functions picked by `$r8$classId`. The three constructors fill the same six
 * slots in different ways, so a slot's meaning depends on which constructor built the object. The
 * branch in invoke then casts each slot back to the type its target expects. Building the object
 * with one constructor and a class id meant for another layout would mis-cast the slots at call
 * time.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.welbeno.reader.presentation.book.BookChapterListScreenKt
import com.welbeno.reader.presentation.book.BookDetailViewModel
import com.welbeno.reader.presentation.reader.BookReaderScreenKt
import com.welbeno.reader.presentation.reader.BookReaderViewModel
import com.welbeno.reader.presentation.reader.ReaderSettingsDialogKt
import com.welbeno.reader.presentation.works.WorkDetailScreenKt
import com.welbeno.reader.presentation.works.WorkDetailViewModel

// Shared lambda class: $r8$classId selects which composable restart body runs.
class `AudioScreensKt$$ExternalSyntheticLambda28` : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 each have their own branch, and any other value
     * reaches the work detail branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Untyped slot that holds a list, an icon or a name, depending on the constructor; each branch
     * casts it back.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$0`: String?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$2`: Int
    @JvmField val `f$5`: Int

    /**
     * Fixes `$r8$classId` at 3, so this layout is read only by the settings section branch.
     */
    constructor(icon: ImageVector?, title: String?, subtitle: String?, content: Function2<*, *, *>?, changed: Int,
            defaults: Int) {
        `$r8$classId` = 3
        // The icon goes into f$1 and the title into f$0, the reverse of the parameter order;
        // branch 3 passes f$1 first again.
        `f$1` = icon
        `f$0` = title
        `f$3` = subtitle
        `f$4` = content
        `f$2` = changed
        `f$5` = defaults
    }

    /**
     * Returns whatever the chosen function returns. p2 is cast to Int, so a null or non-Int second
     * argument throws before any target runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            // Branch 0 reads the layout of the last constructor: f$2 is the selected index and f$5
            // is the changed flags.
            0 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                // The casts are to nullable types, so null slots pass through, but a slot holding
                // another type throws ClassCastException.
                AudioScreensKt.selectionDialogRestart(`f$0`, `f$1` as List<*>?, `f$2`, `f$3` as Function1<*, *>?,
                        `f$4` as Function0<*>?, `f$5`, composer, changed)
            }
            // Branches 1, 2 and 4 read the id/name layout, where f$2 is the changed flags and f$5
            // the defaults.
            1 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                BookChapterListScreenKt.bookChapterListScreenRestart(`f$0`, `f$1` as String?,
                        `f$3` as NavController?, `f$4` as BookDetailViewModel?, `f$2`, `f$5`, composer, changed)
            }
            2 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                BookReaderScreenKt.bookReaderScreenRestart(`f$0`, `f$1` as String?,
                        `f$3` as NavController?, `f$4` as BookReaderViewModel?, `f$2`, `f$5`, composer, changed)
            }
            3 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                // Matches the icon constructor: icon, title, subtitle, content, then changed and
                // defaults.
                ReaderSettingsDialogKt.settingsSectionRestart(`f$1` as ImageVector?, `f$0`,
                        `f$3` as String?, `f$4` as Function2<*, *, *>?, `f$2`, `f$5`, composer, changed)
            }
            else -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                WorkDetailScreenKt.workDetailScreenRestart(`f$0`, `f$1` as String?,
                        `f$3` as NavController?, `f$4` as WorkDetailViewModel?, `f$2`, `f$5`, composer, changed)
            }
        }
    }

    /**
     * The caller supplies the class id, so it must be 1, 2 or a value beyond 3 for the view model
     * slot to match the cast in the branch it reaches.
     */
    constructor(id: String?, name: String?, navController: NavController?, viewModel: ViewModel?,
            changed: Int, defaults: Int, classId: Int) {
        `$r8$classId` = classId
        `f$0` = id
        `f$1` = name
        `f$3` = navController
        // Stored as a plain ViewModel; the branch narrows it to the book detail, book reader or
        // work detail view model.
        `f$4` = viewModel
        `f$2` = changed
        `f$5` = defaults
    }

    /**
     * Fixes `$r8$classId` at 0 for the selection dialog.
     */
    constructor(title: String?, items: List<*>?, selected: Int, onSelect: Function1<*, *>?,
            onDismiss: Function0<*>?, changed: Int) {
        `$r8$classId` = 0
        `f$0` = title
        `f$1` = items
        // The selected index sits in f$2, the slot that holds the changed flags in the other two
        // layouts.
        `f$2` = selected
        `f$3` = onSelect
        `f$4` = onDismiss
        `f$5` = changed
    }
}
