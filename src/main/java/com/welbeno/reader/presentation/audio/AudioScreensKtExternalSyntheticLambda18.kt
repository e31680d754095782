/*
 * A Runnable that forwards a shared state and a media controller holder to one of two handlers.
 * The constructor's argument order decides which: (state, holder) sets classId 0 and (holder,
 * state) sets classId 1.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaControllerHolder

/**
 * Runs when a media controller becomes available; the constructor used picks the screen that handles it.
 */
class AudioScreensKtExternalSyntheticLambda18 : Runnable {
    val classId: Int
    val state: MutableState<*>
    val holder: MediaControllerHolder<*>

    constructor(state: MutableState<*>, holder: MediaControllerHolder<*>) {
        classId = 0
        this.state = state
        this.holder = holder
    }

    /**
     * Both handlers receive state first and holder second, whichever constructor was used.
     */
    override fun run() {
        when (classId) {
            0 -> AudioScreensKt.`observeController$lambda$47`(state, holder)
            else -> MiniAudioPlayerBarKt.`MiniAudioPlayerBar$lambda$37`(state, holder)
        }
    }

    constructor(holder: MediaControllerHolder<*>, state: MutableState<*>) {
        classId = 1
        this.holder = holder
        this.state = state
    }
}
