/*
 * Renders the quick-navigation row as a lazy list item, handing the stored NavController to
 * QuickNavRow.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

class BookHomeQuickNavItem(private val navController: NavController) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            // i and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For example, i =
            // 0x10 gives 16 and may skip, while i = 0x11 gives 17 and always composes.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        QuickNavRow(
            navController = this@BookHomeQuickNavItem.navController
        )
    }
}
