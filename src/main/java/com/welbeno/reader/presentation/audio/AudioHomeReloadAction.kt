package com.welbeno.reader.presentation.audio

// Shared callback class; classId picks which home screen action runs.
class AudioHomeReloadAction(
    val model: AudioHomeViewModel,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Both the screen's retry (0) and the content's refresh (any other id) reload the home
        // page, the view model's one action.
        return when (classId) {
            0 -> model.load()
            else -> model.load()
        }
    }
}
