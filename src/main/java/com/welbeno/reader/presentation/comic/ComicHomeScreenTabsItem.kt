/*
 * Lazy list item rendering the top tab bar with comic selected. The book and audio tabs navigate
 * to their home routes.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppTopTabBar
import com.welbeno.reader.presentation.main.Screen

internal class ComicHomeScreenTabsItem(private val navController: NavController) {
	@Composable
	fun LazyItemScope.Item() {
		// Both navigation callbacks are remembered against navController, so they stay the same
		// instances across recompositions until the controller changes.
		val onBookClick = remember(navController) { {
				navController.navigate(Screen.BookHome.route)
			} }
		val onAudioClick = remember(navController) { {
				navController.navigate(Screen.AudioHome.route)
			} }
		// Already on the comic tab, so selecting it does nothing.
		val onComicClick = remember { {} }
		AppTopTabBar(
			selected = "comic",
			onSelectComic = onComicClick,
			onSelectBook = onBookClick,
			onSelectAudio = onAudioClick
		)
	}
}
