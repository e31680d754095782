/*
 * Composable body for the comic list's top bar. It remembers a back callback tied to the
 * navigation controller, then draws AppTopBar with that callback and an actions slot built from
 * ComicListScreen2Actions. The companion's popBackStack only pops the given controller's back
 * stack.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppTopBar

/** Top bar of the comic list screen. */
internal class ComicListScreen2(
    val navController: NavController,
    val viewModel: ComicListViewModel
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the changed bits report no change and the composer allows
        // skipping.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(1874067784)
        val changedInstance = composer.changedInstance(navController)
        val controller = navController
        var remembered = composer.rememberedValue()
        // The callback is rebuilt only when navController is a different instance or nothing is
        // remembered yet, so recompositions reuse the same back callback.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = ComicHomeScreenKtExternalSyntheticLambda6(controller, 7)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = remembered as () -> Unit
        composer.endReplaceGroup()
        AppTopBar(
            "全部漫画",
            onBack,
            rememberComposableLambda(1514999984, true, ComicListScreen2Actions(viewModel), composer),
            composer,
            390,
            0
        )
    }

    companion object {
        @JvmStatic
        fun popBackStack(controller: NavController) {
            navigateBack(controller)
        }

        private fun navigateBack(controller: NavController) {
            controller.popBackStack()
        }
    }
}
