/*
 * Shows one comic search result as a ComicCard built from the whole Comic, and opens the comic
 * detail route for its id on click.
 */
package com.welbeno.reader.presentation.search

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.presentation.common.ComicCard
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun ComicResultItem(comic: Comic, navController: NavController) {
    ComicCard(
        comic = comic,
        onClick = {
            navController.navigate(Screen.ComicDetail.createRoute(comic.id))
        }
    )
}
