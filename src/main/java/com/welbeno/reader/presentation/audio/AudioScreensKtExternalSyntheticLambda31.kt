/*
 * Captures one MutableState and, on each call, passes it to one of ten no-argument handlers picked
 * by `$r8$classId`. These include open/dismiss pairs for a sheet, dialog and menu, intro expand
 * and collapse, and expanded toggling. Every handler gets the same state object.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.MutableState

// Shared state callback class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda31`(classId: Int, state: MutableState<*>?) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: MutableState<*>? = state

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> AudioScreensKt.onDismissSheet(`f$0`)
            1 -> `AudioScreensKt$AudioDetailScreen$3$4$1$5`.onExpandIntro(`f$0`)
            2 -> `AudioScreensKt$AudioDetailScreen$3$4$1$5`.onCollapseIntro(`f$0`)
            3 -> AudioScreensKt.onOpenSheet(`f$0`)
            4 -> AudioScreensKt.onToggleExpanded(`f$0`)
            5 -> AudioScreensKt.onDismissDialog(`f$0`)
            6 -> AudioScreensKt.onShowDialog(`f$0`)
            7 -> AudioScreensKt.onDismissMenu(`f$0`)
            // Ids 0 to 8 are listed; 9 and any other value, negative ones included, reach
            // onExpandPlayer.
            8 -> AudioScreensKt.onShowMenu(`f$0`)
            else -> MiniAudioPlayerBarKt.onExpandPlayer(`f$0`)
        }
    }
}
