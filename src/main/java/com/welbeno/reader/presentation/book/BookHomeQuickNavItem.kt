package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

class BookHomeQuickNavItem(private val navController: NavController) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // changed = 0 passes no change info, so QuickNavRow itself decides whether its
        // NavController argument changed.
        QuickNavRow(
            navController = this@BookHomeQuickNavItem.navController,
            composer = composer,
            changed = 0
        )
    }
}
