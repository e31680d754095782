/*
 * No-argument navigation callback: each id from 0 to 8 runs one fixed navigation or helper with
 * the captured NavController, and any other id falls through to the route lambda.
 */
package com.welbeno.reader.presentation.comic

import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

// Navigation callbacks capturing a NavController; lambdaId picks the target.
class ComicHomeScreenExternalSyntheticLambda6(
	private val navController: NavController,
	private val lambdaId: Int
) : () -> Unit {
	override fun invoke() {
		when (lambdaId) {
			0 -> ComicHomeScreenKt.comicHomeLambda3(navController)
			1 -> ComicDetailScreenNavContent.onNavigate(navController)
			2 -> navController.navigate(Screen.BookHome.route)
			3 -> navController.navigate(Screen.AudioHome.route)
			// The search route is built with argument 0, the same value the search bar item uses.
			4 -> navController.navigate(Screen.Search.createRoute(0))
			5 -> navController.navigate(Screen.ComicList.route)
			6 -> ComicHomeScreenSection3Item.onNavigate(navController)
			7 -> ComicListScreenTopBar.onNavigate(navController)
			8 -> ComicHomeScreenKt.comicHomeNavLambda(navController)
			else -> ComicHomeScreenKt.comicHomeRouteLambda(navController)
		}
	}
}
