/*
 * Pointer handler that closes the chapter drawer on each single tap within the modified element.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectDrawerTaps(
    viewModel: BookReaderViewModel
) {
    detectTapGestures(onTap = { viewModel.closeChapterDrawer() })
}
