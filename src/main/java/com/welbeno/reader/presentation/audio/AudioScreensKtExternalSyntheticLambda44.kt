/*
 * Captures two untyped values and, on each call, forwards them to one of eight click handlers
 * picked by `$r8$classId`. Each branch casts both values to the types its handler expects: a
 * callback with a tab, range, speaker or mini state; a context with an audio book; or a navigator
 * with home data. The class id passed in must match the kinds of the two values.
 */
package com.welbeno.reader.presentation.audio

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.domain.audio.AudioSpeaker

// Shared click callback class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda44`(classId: Int, first: Any?, second: Any?) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = first
    /**
     * The second value's type depends on the branch; casts are to nullable types, so null passes
     * and a value of another type throws ClassCastException.
     */
    @JvmField val `f$1`: Any? = second

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            // The tab to report comes from the second field and goes to the callback in the first.
            0 -> {
                val tab = `f$1` as DetailTab?
                AudioScreensKt.`AudioDetailContent$lambda$6$lambda$5$lambda$3$lambda$2`(`f$0` as Function1<*, *>?, tab)
            }
            1 -> `AudioScreensKt$AudioDetailScreen$3$4$1$1`.`AudioDetailContent$lambda$17$lambda$16$lambda$15$lambda$12`(
                    `f$0` as Context?, `f$1` as AudioBook?)
            // Branch 2 pairs a detail view model with a MutableState; branch 3 pairs a navigator
            // with the home data.
            2 -> `AudioScreensKt$AudioDetailScreen$3$4$1$10$2`.`SeriesDetailContent$lambda$21$lambda$20`(
                    `f$0` as AudioDetailViewModel?, `f$1` as MutableState<*>?)
            3 -> `AudioScreensKt$AudioHomeScreen$1$3$1$4`.`HorizontalBookCard$lambda$23$lambda$22`(
                    `f$0` as NavHostController?, `f$1` as AudioHome?)
            // Here the first field is a two-argument callback, unlike the one-argument callbacks
            // in branches 0, 5 and 6.
            4 -> {
                val state = `f$1` as MiniState?
                MiniAudioPlayerBarKt.`PlayerContent$lambda$37$lambda$36$lambda$30`(`f$0` as Function2<*, *, *>?, state)
            }
            5 -> AudioComponentsKt.`SpeakerGrid$lambda$31$lambda$23$lambda$22`(`f$0` as Function1<*, *>?,
                    `f$1` as AudioSpeaker?)
            // Passes the selected chapter range to the callback in the first field.
            6 -> {
                val range = `f$1` as ChapterRange?
                AudioComponentsKt.`AnimatedExpandIcon$lambda$107$lambda$105`(`f$0` as Function1<*, *>?, range)
            }
            else -> MiniAudioPlayerBarKt.`ChapterList$lambda$72$lambda$71`(`f$0` as MutableState<*>?,
                    `f$1` as MutableState<*>?)
        }
    }
}
