/*
 * Draws the shared top tab bar with audio marked as selected, and switches to book or comic home
 * when those tabs are picked. The trailing slot adds a text link to the speaker list and an icon
 * button that calls the view model's load again.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.welbeno.reader.presentation.common.AppTopTabBar
import com.welbeno.reader.presentation.main.Screen

/** Top tab bar at the head of the audio home list, with the speaker-list entry and a reload button. */
internal class AudioHomeTabsItem(
    private val navController: NavHostController,
    private val vm: AudioHomeViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each click lambda is remembered and keyed on what it captures, so the same instance is
        // reused across recompositions until the controller or view model changes.
        AppTopTabBar(
            selected = "audio",
            onSelectBook = remember(navController) {
                {
                    navController.navigate(Screen.BookHome.route) {
                        // Popping audio home itself, inclusive, before opening book home replaces
                        // it on the back stack rather than stacking book home on top.
                        popUpTo(Screen.AudioHome.route) { inclusive = true }
                        // This prevents a second copy of book home when it is already at the top
                        // of the stack.
                        launchSingleTop = true
                    }
                }
            },
            // audio is the current section, so selecting it does nothing
            onSelectAudio = remember { {} },
            onSelectComic = remember(navController) {
                {
                    navController.navigate(Screen.ComicHome.route) {
                        // This uses the same back stack handling as the book tab, applied to comic
                        // home.
                        popUpTo(Screen.AudioHome.route) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            },
            trailing = {
                // Entry to the speaker list
                Text(
                    "播音员",
                    color = AudioDesign.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .clickable(
                            onClick = remember(navController) { { navController.navigate(Screen.AudioSpeakerList.route) } },
                        )
                        .padding(8.dp),
                )
                IconButton(remember(vm) { { vm.load() } }, content = AudioScreensComposables.refreshIcon)
            },
        )
    }
}
