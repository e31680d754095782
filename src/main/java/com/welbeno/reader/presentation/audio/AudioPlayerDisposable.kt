/*
 * Tears down a media controller when a Compose disposable effect ends. It releases the connected
 * controller if there is one, sets the shared state to null, and then releases the connection
 * future.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

/**
 * onDispose：释放 MediaController 并清空引用
 */
internal class AudioPlayerDisposable(
    private val mediaController: MutableState<MediaController?>,
    private val future: ListenableFuture<MediaController>
) : DisposableEffectResult {
    override fun dispose() {
        // If the controller never connected, this call is skipped and only the future is released.
        mediaController.value?.release()
        mediaController.value = null
        MediaController.releaseFuture(future)
    }
}
