/*
 * Renders the home banner carousel as a lazy list item. It passes the home data's banners and the
 * NavController, so banner taps can navigate.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ComicHome

internal class ComicHomeScreenBannerItem(
	private val home: ComicHome,
	private val navController: NavController
) {
	@Composable
	fun LazyItemScope.Item() {
		BannerCarousel(
			banners = home.banners,
			navController = navController
		)
	}
}
