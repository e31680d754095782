/*
 * Adds download and share icon buttons to a row. Download navigates to the comic's download route,
 * and share sends the comic name plus a fixed link through the system chooser.
 */
package com.welbeno.reader.presentation.comic

import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun RowScope.ComicDetailTopBarActions(
  controller: NavController,
  comicId: String,
  uiState: State<ComicDetailUiState>
) {
  IconButton(onClick = {
        controller.navigate(Screen.ComicDownload.createRoute(comicId))
      }) {
    ComicDetailScreenComposables.downloadIcon()
  }
  // The name is read at click time, not at composition, and falls back to a fixed string if the
  // detail has not loaded.
  IconButton(onClick = {
        val name = uiState.value.comicDetail?.comic?.name ?: "漫画分享"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, name)
        intent.putExtra(Intent.EXTRA_TEXT, """$name
https://share.example/app.html""")
        controller.context.startActivity(Intent.createChooser(intent, "分享到"))
      }) {
    ComicDetailScreenComposables.shareIcon()
  }
}
