/*
 * Sets up a tap detector whose handler does nothing, so taps on the comment sheet stop there.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** 中文注释：评论区点击事件拦截器，用于消费点击事件不向下传递。 */
suspend fun PointerInputScope.detectCommentSheetTaps() {
    detectTapGestures(onTap = { })
}
