/*
 * Wraps navigation to one comic's detail screen as a reusable no-argument click callback built
 * from that comic's id.
 */
package com.welbeno.reader.presentation.comic

import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

internal class ComicDetailClick(
    private val navController: NavController,
    private val comic: com.welbeno.reader.domain.model.Comic
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ComicDetail.createRoute(comic.id))
    }
}
