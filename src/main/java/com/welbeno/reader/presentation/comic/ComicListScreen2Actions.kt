/*
 * Composable body of the top bar's action slot. It draws an IconButton with the shared filter
 * icon, and the button's click calls the view model's showFilterSheet through
 * ComicListScreen3ExternalSyntheticLambda3 with classId 1.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/** Top bar action of the comic list screen: a button that opens the filter sheet. */
internal class ComicListScreen2Actions(
    val viewModel: ComicListViewModel
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(1982870566)
        val changedInstance = composer.changedInstance(viewModel)
        val model = viewModel
        var remembered = composer.rememberedValue()
        // The click lambda is recreated only when the view model instance changes, so otherwise
        // one stable callback is kept.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = ComicListScreen3ExternalSyntheticLambda3(model, 1)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        IconButton(
            onClick, null, false, null, null,
            ComicListScreenSingletons.filterIconContent, composer, 196608, 30
        )
    }

    companion object {
        /**
         * This is the entry point the click lambda calls, and it only forwards to the view model.
         */
        @JvmStatic
        fun showFilterSheet(model: ComicListViewModel) {
            openFilterSheet(model)
        }

        private fun openFilterSheet(model: ComicListViewModel) {
            model.showFilterSheet()
        }
    }
}
