/*
 * Renders a back icon button that pops the current destination off the held NavController's back
 * stack when clicked, with PublishComicBackArrowIcon as its content.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class PublishComicNavigationIcon(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { navController.popBackStack() },
            content = PublishComicBackArrowIcon
        )
    }
}
