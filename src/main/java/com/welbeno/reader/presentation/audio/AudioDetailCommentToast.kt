package com.welbeno.reader.presentation.audio

import android.content.Context

// Shows a pending comment message once, then marks it consumed.
internal suspend fun showDetailCommentMessage(
    ctx: Context,
    vm: AudioDetailViewModel,
    state: androidx.compose.runtime.State<*>,
) {
    // Returns without consuming anything when no message is pending.
    val msg = detailStateOf(state).commentMessage ?: return
    android.widget.Toast.makeText(ctx, msg, android.widget.Toast.LENGTH_SHORT).show()
    // Consumed after showing so the same message is not shown twice.
    vm.consumeCommentMessage()
}
