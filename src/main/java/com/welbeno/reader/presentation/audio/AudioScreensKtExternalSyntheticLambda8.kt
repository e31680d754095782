package com.welbeno.reader.presentation.audio

// Shared callback class; classId picks which home screen action runs.
class AudioScreensKtExternalSyntheticLambda8(
    val model: AudioHomeViewModel,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any classId other than 0 runs audioHomeContentAction.
        return when (classId) {
            0 -> audioHomeScreenAction(model)
            else -> audioHomeContentAction(model)
        }
    }
}
