package com.welbeno.reader.presentation.audio

import com.welbeno.reader.presentation.community.PostDetailScreenKt

/**
 * Passes the captured [index] to [callback]; [classId] selects the audio or the post detail screen.
 */
class AudioScreensKtExternalSyntheticLambda27(
    val index: Int,
    val classId: Int,
    val callback: Function1<Any?, Unit>
) : Function0<Any?> {
    /**
     * Both index and callback are forwarded unchanged. Only classId 0 reaches the audio screen;
     * every other value goes to the post detail screen.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> AudioScreensKt.commentDurationText(index, callback)
            else -> PostDetailScreenKt.formatTime(index, callback)
        }
    }
}
