/*
 * Handles a single tap on the comic reader by flipping the shared toolbar state and always hiding
 * the progress bar, however it was set before.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 中文注释：单击切换顶部工具条显隐，并隐藏底部进度条。
 */
suspend fun PointerInputScope.detectComicReaderTaps(
    showToolbar: MutableState<Boolean>,
    showProgressBar: MutableState<Boolean>
) {
    // detectTapGestures keeps waiting for taps until the pointer-input scope is cancelled, so this
    // call does not return earlier.
    detectTapGestures(
        onTap = {
            showToolbar.value = !showToolbar.value
            showProgressBar.value = false
        }
    )
}
