/*
 * Lazy list item whose search bar tap opens the search route.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSearchBar
import com.welbeno.reader.presentation.main.Screen

internal class ComicHomeScreenSearchItem(private val navController: NavController) {
	@Composable
	fun LazyItemScope.Item() {
		AppSearchBar(
			placeholder = "搜索漫画、小说、社区...",
			onClick = remember(navController) { {
				navController.navigate(Screen.Search.createRoute(0))
			} }
		)
	}
}
