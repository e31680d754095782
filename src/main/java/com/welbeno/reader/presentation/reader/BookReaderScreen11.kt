/*
 * A composable column body that reads the current reader UI state from a State delegate and
 * renders the reader settings content with it. The content also gets the two colours, the
 * Activity, the view model and a remembered callback that opens the font dialog. The callback is
 * cached in the composer's slot table and rebuilt only when the view model instance changes.
 */
package com.welbeno.reader.presentation.reader

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

internal class BookReaderScreen11(
    val bgColor: Long,
    val textColor: Long,
    val activity: Activity,
    val viewModel: BookReaderViewModel,
    val uiStateDelegate: State<BookReaderUiState>
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x11) == 16) {
            // The changed flags alone do not allow an early return; skipToGroupEnd must run before
            // returning so the composer moves past this group's recorded content. For example,
            // changed = 0x10 passes the mask test and 0x11 does not.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val uiState = BookReaderScreenKt.`BookReaderScreen$lambda$0`(uiStateDelegate)
        // Opens a replaceable group that must be closed by endReplaceGroup below, or the
        // composer's group structure goes out of balance.
        composer.startReplaceGroup(-1218592905)
        val changedInstance = composer.changedInstance(viewModel)
        var remembered = composer.rememberedValue()
        // The lambda is built on first composition, when the slot is still Composer.Empty, or when
        // a different view model instance arrives; otherwise the stored lambda is reused, so the
        // same callback identity is passed down.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = { viewModel.openFontDialog() }
            composer.updateRememberedValue(remembered)
        }
        val onFontClick = remembered as () -> Unit
        composer.endReplaceGroup()

        // The trailing 0 passes no changed flags, so the callee cannot assume any of these
        // arguments are unchanged.
        BookReaderScreenKt.`_access$ReaderSettingsContent_DTcfvLk`(
            uiState,
            bgColor,
            textColor,
            activity,
            viewModel,
            onFontClick,
            composer,
            0
        )
    }
}
