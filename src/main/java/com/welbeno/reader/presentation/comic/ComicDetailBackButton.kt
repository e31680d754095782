/*
 * Renders a back icon button that pops the given NavController's back stack, returning to the
 * previous screen.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun ComicDetailBackButton(controller: NavController) {
  IconButton(onClick = {
        controller.popBackStack()
      }) {
    ComicDetailScreenComposables.backIcon()
  }
}
