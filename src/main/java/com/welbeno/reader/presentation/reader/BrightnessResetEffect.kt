/*
 * Resets the window's brightness override to the system default when a Compose disposable effect
 * is disposed; a null window leaves it as it is.
 */
package com.welbeno.reader.presentation.reader

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/** 中文注释：在可组合项离开组合树时把窗口亮度还原为系统默认值。 */
class BrightnessResetEffect(
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        // The attributes are assigned back to the window so the changed brightness is applied.
        window?.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
