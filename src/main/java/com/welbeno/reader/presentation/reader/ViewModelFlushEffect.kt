/*
 * Saves reading progress when a Compose disposable effect is disposed, through the view model's
 * flushProgressNow.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.DisposableEffectResult

/** 中文注释：离开组合树时立即保存阅读进度。 */
class ViewModelFlushEffect(private val viewModel: ComicReaderViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.flushProgressNow()
    }
}
