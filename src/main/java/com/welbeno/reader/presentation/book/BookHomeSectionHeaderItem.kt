/*
 * Shows a section header as a lazy list item whose more action navigates to the book list route.
 * The action lambda is stored in the composer's remembered slot inside a replace group and reused
 * across recompositions until the NavController instance changes.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.main.Screen

class BookHomeSectionHeaderItem(private val navController: NavController) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-737572323)
        val navControllerChanged = composer.changedInstance(this@BookHomeSectionHeaderItem.navController)
        val rememberedMore = composer.rememberedValue()
        // Composer.Empty marks a slot that has not been written yet, so the first composition
        // always builds and stores the lambda.
        val onMore = (if (navControllerChanged || rememberedMore == Composer.Empty) {
            // Navigates to the book list route with default navigation options.
            val controller = this@BookHomeSectionHeaderItem.navController
            val value = { controller.navigate(Screen.BookList.route) }
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedMore
        }) as Function0<Unit>
        composer.endReplaceGroup()
        // The title and subtitle are fixed strings; only onMore can change between compositions.
        AppSectionHeader(
            title = "热门推荐",
            subtitle = "热度持续上升",
            onMore = onMore
        )
    }
}
