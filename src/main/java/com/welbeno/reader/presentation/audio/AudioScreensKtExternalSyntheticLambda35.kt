/*
 * Captures a NavHostController and, on each call, passes it to one of eleven navigation handlers
 * picked by `$r8$classId`: back actions for several audio screens, plus search, speakers, more,
 * uploads and player openers. No handler gets any other argument.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavHostController

// Shared navigation callback class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda35`(navController: NavHostController?, classId: Int) :
        Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: NavHostController? = navController

    override fun invoke(): Any? {
        // Ids 0 to 9 are listed; 10 and any other value reach onOpenPlayer.
        return when (`$r8$classId`) {
            0 -> AudioScreensKt.onNavigateBack(`f$0`)
            1 -> `AudioScreensKt$AudioDetailScreen$3$4$1$1`.onBackClick(`f$0`)
            2 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.onSearchClick(`f$0`)
            3 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.onSpeakersClick(`f$0`)
            4 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1$4`.onMoreClick(`f$0`)
            5 -> `AudioScreensKt$AudioHomeScreen$1$3$1$5`.onUploadsClick(`f$0`)
            6 -> `AudioScreensKt$AudioListScreen$2`.onBackClick(`f$0`)
            7 -> `AudioScreensKt$AudioSpeakerDetailScreen$2`.onBackClick(`f$0`)
            8 -> `AudioScreensKt$AudioSpeakerListScreen$1`.onBackClick(`f$0`)
            9 -> `AudioScreensKt$MyUploadsScreen$1`.onBackClick(`f$0`)
            else -> AudioScreensKt.onOpenPlayer(`f$0`)
        }
    }
}
