/*
 * Text button that closes the font and spacing dialog through the reader view model.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun FontSpacingCloseButton(viewModel: BookReaderViewModel) {
    TextButton(onClick = { viewModel.closeFontDialog() }) { Text("닫기") }
}
