package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ComicHome

// Lazy list content shared by the home column and the comic row; lambdaId picks which.
class ComicHomeScreenExternalSyntheticLambda4(
	private val home: ComicHome,
	private val navController: NavController,
	private val lambdaId: Int
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		// Id 0 fills the home column. Any other id fills the comic row from the same home and
		// controller.
		when (lambdaId) {
			0 -> ComicHomeScreenKt.comicHomeListContent(home, navController, scope)
			else -> ComicHomeScreenSection2Item.comicRowContent(home, navController, scope)
		}
	}
}
