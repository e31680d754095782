package com.welbeno.reader.presentation.audio

/**
 * No-argument lambda shared by the audio screens; [classId] selects the body.
 */
class AudioScreensKtExternalSyntheticLambda26(val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any classId other than 0 runs the home screen body. Neither body takes an argument.
        return when (classId) {
            0 -> AudioScreensKt.`AudioComicRelatedSectionContent$lambda$106$lambda$101$lambda$100$lambda$99`()
            else -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.`AudioHomeScreen$lambda$35$lambda$98$lambda$97$lambda$96`()
        }
    }
}
