package com.welbeno.reader.presentation.reader

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposal handler pairing the view-model's flush call with clearing the window's
 * screen brightness override.
 */
internal class BookReaderScreenDisposeResult(
    private val viewModel: BookReaderViewModel,
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        // Progress is flushed first, so it is saved even when activity or its window is null.
        viewModel.flushProgressNow()
        activity?.window?.let { window ->
            val params = window.attributes
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = params
        }
    }
}
