/*
 * Captures two objects and three ints, and forwards them with the call's Composer and int to one
 * of three composables picked by `$r8$classId`. The two constructors fill the f$1 and f$2 slots
 * differently, and each branch passes those slots in the order its target takes them.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController

// Shared composable restart class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda45` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: Int
    /**
     * Holds a view model from the first constructor or the tab callback from the second.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$3`: Int
    @JvmField val `f$4`: Int

    /**
     * The class id must be 1 for an AudioDetailViewModel or 2 and up for an
     * AudioSpeakerDetailViewModel, because each branch narrows the slot to its own type.
     */
    constructor(navController: NavHostController?, id: Int, viewModel: ViewModel?, changed: Int, defaults: Int,
            classId: Int) {
        `$r8$classId` = classId
        `f$0` = navController
        // The int id goes into f$2; branches 1 and 2 pass it right after the navigator.
        `f$2` = id
        `f$1` = viewModel
        `f$3` = changed
        `f$4` = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                // Branch 0 passes f$1 before f$2, while the other branches pass f$2 before f$1.
                AudioScreensKt.`AnimatedPillTabBar$lambda$2`(`f$0` as DetailTab?, `f$1` as Function1<*, *>?, `f$2`,
                        `f$3`, `f$4`, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                AudioScreensKt.`PlayButton$lambda$70`(`f$0` as NavHostController?, `f$2`,
                        `f$1` as AudioDetailViewModel?, `f$3`, `f$4`, composer, changed)
            }
            else -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                AudioScreensKt.`SpeakerChip$lambda$80`(`f$0` as NavHostController?, `f$2`,
                        `f$1` as AudioSpeakerDetailViewModel?, `f$3`, `f$4`, composer, changed)
            }
        }
    }

    /**
     * Fixes class id 0. The tab callback goes into the slot the other constructor uses for the
     * view model.
     */
    constructor(tab: DetailTab?, onTabSelected: Function1<*, *>?, modifierFlags: Int, changed: Int, defaults: Int) {
        `$r8$classId` = 0
        `f$0` = tab
        `f$1` = onTabSelected
        `f$2` = modifierFlags
        `f$3` = changed
        `f$4` = defaults
    }
}
