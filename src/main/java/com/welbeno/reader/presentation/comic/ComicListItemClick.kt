/*
 * Click handler bound to one comic: invoking it navigates the stored controller to the detail
 * route built from that comic's id.
 */
package com.welbeno.reader.presentation.comic

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.main.Screen

/** Opens the detail screen of the clicked comic. */
internal class ComicListItemClick(
    val navController: NavController,
    val comic: Comic
) : () -> Unit {

    override fun invoke() {
        navigateToDetail()
    }

    fun navigateToDetail() {
        navController.navigate(Screen.ComicDetail.createRoute(comic.id))
    }
}
