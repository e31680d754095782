/*
 * Shows the app search bar as a lazy list item that navigates to the search route when clicked.
 * The click callback is kept in the composer's remembered slot and rebuilt only when the
 * NavController instance changes, so recompositions reuse the same lambda.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSearchBar
import com.welbeno.reader.presentation.main.Screen

class BookHomeSearchBarItem(private val navController: NavController) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-737591164)
        // changedInstance compares the controller with the one recorded at the previous
        // composition. A new instance forces a fresh lambda, so the callback does not keep
        // capturing an old controller.
        val navControllerChanged = composer.changedInstance(this@BookHomeSearchBarItem.navController)
        val rememberedSearch = composer.rememberedValue()
        val onSearch = (if (navControllerChanged || rememberedSearch == Composer.Empty) {
            // Opens the search route built by Screen.Search.createRoute(1).
            val controller = this@BookHomeSearchBarItem.navController
            val value = { controller.navigate(Screen.Search.createRoute(1)) }
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedSearch
        }) as Function0<Unit>
        composer.endReplaceGroup()
        AppSearchBar(
            placeholder = "搜索小说、作者...",
            onClick = onSearch
        )
    }
}
