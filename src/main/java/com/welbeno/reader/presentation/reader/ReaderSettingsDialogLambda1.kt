package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composer

/** Recomposition entry that re-runs a switch-like setting with its captured arguments. */
class ReaderSettingsDialogSwitchRestart(
    @JvmField val changedFlags: Int,
    @JvmField val onCheckedChange: Function1<*, *>,
    @JvmField val checked: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Forwards the captured state in the order restartSwitch takes it: checked value, callback,
     * flags, then composer.
     */
    override fun invoke(composer: Composer, force: Int): Unit =
        restartSwitch(checked, onCheckedChange, changedFlags, composer, force)
}
