/*
 * Shows the top tab bar as a lazy list item with book selected and one callback per tab. Each
 * callback is remembered in its own replace group. The book callback is created once, while the
 * audio and comic callbacks are rebuilt when the NavController instance changes. The companion
 * holds the callback bodies: book does nothing, and audio and comic navigate with options that pop
 * a route inclusively and launch single-top.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbeno.reader.presentation.common.AppTopTabBar
import com.welbeno.reader.presentation.main.Screen

class BookHomeTabBarItem(private val navController: NavController) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-737619666)
        val rememberedBookTab = composer.rememberedValue()
        // This lambda captures no state, so it is remembered without a changed check and created
        // only on the first composition.
        val onBookTab = (if (rememberedBookTab == Composer.Empty) {
            val value = { onBookTabSelected() }
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedBookTab
        }) as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-737617839)
        val audioTabChanged = composer.changedInstance(this@BookHomeTabBarItem.navController)
        val rememberedAudioTab = composer.rememberedValue()
        val onAudioTab = (if (audioTabChanged || rememberedAudioTab == Composer.Empty) {
            val controller = this@BookHomeTabBarItem.navController
            // When present, the BookHome entry and everything above it are removed from the back
            // stack, because popUpTo is inclusive. Launching single-top then reaches audio home.
            val value = { controller.navigate(Screen.AudioHome.route) { audioHomeNavOptions(this) } }
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedAudioTab
        }) as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-737606990)
        val comicTabChanged = composer.changedInstance(this@BookHomeTabBarItem.navController)
        val rememberedComicTab = composer.rememberedValue()
        val onComicTab = (if (comicTabChanged || rememberedComicTab == Composer.Empty) {
            val controller = this@BookHomeTabBarItem.navController
            // Unlike the audio callback, the comic options pop up to ComicHome rather than
            // BookHome, also inclusively.
            val value = { controller.navigate(Screen.ComicHome.route) { comicHomeNavOptions(this) } }
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedComicTab
        }) as Function0<Unit>
        composer.endReplaceGroup()
        // Book is marked as the current tab.
        AppTopTabBar(
            selected = "book",
            onSelectBook = onBookTab,
            onSelectAudio = onAudioTab,
            onSelectComic = onComicTab
        )
    }

    companion object {
        // The book tab is already shown, so selecting it does nothing.
        fun onBookTabSelected() = Unit

        /**
         * This runs as the navigate builder. popUpTo(BookHome) gets its inclusive flag from
         * audioHomePopUpTo, and launchSingleTop stops a second copy of the destination from being
         * stacked when it is already on top.
         */
        fun audioHomeNavOptions(navOptionsBuilder: NavOptionsBuilder) {
            navOptionsBuilder.popUpTo(route = Screen.BookHome.route) { audioHomePopUpTo(this) }
            navOptionsBuilder.launchSingleTop = true
        }

        fun audioHomePopUpTo(popUpToBuilder: PopUpToBuilder) {
            popUpToBuilder.inclusive = true
        }

        fun comicHomeNavOptions(navOptionsBuilder: NavOptionsBuilder) {
            navOptionsBuilder.popUpTo(route = Screen.ComicHome.route) { comicHomePopUpTo(this) }
            navOptionsBuilder.launchSingleTop = true
        }

        fun comicHomePopUpTo(popUpToBuilder: PopUpToBuilder) {
            popUpToBuilder.inclusive = true
        }
    }
}
