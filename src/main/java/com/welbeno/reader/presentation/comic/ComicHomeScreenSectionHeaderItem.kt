/*
 * Lazy list item for the recommendation section header, whose more action opens the comic list
 * route.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.main.Screen

internal class ComicHomeScreenSectionHeaderItem(private val navController: NavController) {
	@Composable
	fun LazyItemScope.Item() {
		AppSectionHeader(
			title = "最TOP推荐",
			subtitle = "本周上升最快的好作品",
			onMore = remember(navController) { {
				navController.navigate(Screen.ComicList.route)
			} }
		)
	}
}
