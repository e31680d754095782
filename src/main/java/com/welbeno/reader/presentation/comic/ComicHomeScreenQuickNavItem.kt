/*
 * Lazy list item that shows the quick navigation row, handing it the NavController so its entries
 * can navigate.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class ComicHomeScreenQuickNavItem(private val navController: NavController) {
	@Composable
	fun LazyItemScope.Item() {
		QuickNavRow(navController = navController)
	}
}
