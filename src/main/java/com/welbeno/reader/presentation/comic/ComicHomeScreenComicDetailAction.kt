/*
 * Zero-argument callback that, when invoked, navigates to the comic detail route built from the
 * captured comic's id.
 */
package com.welbeno.reader.presentation.comic

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.main.Screen

internal class ComicHomeScreenComicDetailAction(
	private val navController: NavController,
	private val comic: Comic
) : () -> Unit {
	override fun invoke() {
		navController.navigate(Screen.ComicDetail.createRoute(comic.id))
	}
}
