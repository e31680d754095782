/*
 * Holds the reader settings dialog's inputs together with its changed, high changed and default
 * flag words, so the dialog call can be repeated with the same values. Each invoke takes a
 * composer and a force value and forwards them, after all captured fields, to
 * restartReaderSettingsDialog. The fields are fixed at construction and shared by every repeat.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer
import com.welbeno.reader.presentation.danmu.DanmuSettings

/** Recomposition entry that re-runs the settings dialog with its captured arguments and flags. */
class ReaderSettingsDialogRestart(
    @JvmField val readingMode: ReadingMode,
    @JvmField val isEyeCareMode: Boolean,
    @JvmField val danmuSettings: DanmuSettings,
    @JvmField val sliderValue: Float,
    @JvmField val enabled: Boolean,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onToggleMode: Function0<*>,
    @JvmField val onSliderChange: Function1<*, *>,
    @JvmField val onDanmuSettingsChange: Function1<*, *>,
    @JvmField val onToggleEyeCareMode: Function0<*>,
    @JvmField val onToggleSetting: Function0<*>,
    @JvmField val onClose: Function0<*>,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlagsHigh: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int): Unit {
        val high = changedFlagsHigh
        val defaults = defaultFlags
        // Arguments go by position: the twelve captured inputs in declared order, then
        // changedFlags, the high flags and defaults, then composer and force last.
        return restartReaderSettingsDialog(
            readingMode, isEyeCareMode, danmuSettings, sliderValue, enabled, onDismiss, onToggleMode,
            onSliderChange, onDanmuSettingsChange, onToggleEyeCareMode, onToggleSetting, onClose,
            changedFlags, high, defaults, composer, force
        )
    }
}
