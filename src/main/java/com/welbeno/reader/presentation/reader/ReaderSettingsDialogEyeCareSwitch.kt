package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

/** Content of the eye-care row: a switch bound to the eye-care mode. */
internal class ReaderSettingsDialogEyeCareSwitch(
    @JvmField internal val isEyeCareMode: Boolean,
    @JvmField internal val onToggleEyeCareMode: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: keep the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val checked = isEyeCareMode
        composer.startReplaceGroup(1800279237)
        // Only the callback is tracked because the lambda captures nothing else; checked goes to
        // ThemedSwitch directly.
        val invalid = composer.changed(onToggleEyeCareMode)
        val onToggle = onToggleEyeCareMode
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = { value: Boolean -> toggleEyeCare(onToggle, value) }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = remembered as (Boolean) -> Unit
        composer.endReplaceGroup()
        ThemedSwitch(checked, onCheckedChange, composer, 0)
    }

    companion object {
        /** Flips the eye-care mode; the new switch value itself is not needed. */
        @JvmStatic
        private fun toggleEyeCare(onToggleEyeCareMode: () -> Unit, checked: Boolean) {
            // Runs on every switch event whatever its direction, so each repeated event flips the
            // mode again.
            onToggleEyeCareMode()
        }
    }
}
