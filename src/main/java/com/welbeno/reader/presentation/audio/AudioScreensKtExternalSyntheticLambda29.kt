/*
 * Captures an icon, a label, a click callback and changed flags, and forwards them with the call's
 * Composer and int to one of three item composables chosen by `$r8$classId`. Both constructors
 * store label and icon in the same slots whatever their parameter order, so invoke always passes
 * the icon first and the label second.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

import com.welbeno.reader.presentation.user.UserCenterScreenKt

// Shared lambda class: $r8$classId selects which composable restart body runs.
class `AudioScreensKt$$ExternalSyntheticLambda29` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: ImageVector?
    @JvmField val `f$0`: String?
    @JvmField val `f$2`: Function0<*>?
    @JvmField val `f$3`: Int

    /**
     * The caller's class id decides the target: 0 for the bottom nav item, 1 for the menu item,
     * anything else for the action item.
     */
    constructor(icon: ImageVector?, label: String?, onClick: Function0<*>?, changed: Int, classId: Int) {
        `$r8$classId` = classId
        `f$1` = icon
        `f$0` = label
        `f$2` = onClick
        `f$3` = changed
    }

    /**
     * p2 is cast to Int in each branch, so a null or non-Int second argument throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                AudioScreensKt.`AudioBottomNavItem$lambda$1`(`f$1`, `f$0`, `f$2`, `f$3`, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                UserCenterScreenKt.menuItemRestart(`f$1`, `f$0`, `f$2`, `f$3`, composer, changed)
            }
            else -> {
                val composer = p1 as Composer?
                val changed = p2 as Int
                UserCenterScreenKt.actionItemRestart(`f$1`, `f$0`, `f$2`, `f$3`, composer, changed)
            }
        }
    }

    /**
     * Takes the label before the icon, but stores them in the same slots as the other constructor,
     * with class id 0.
     */
    constructor(label: String?, icon: ImageVector?, onClick: Function0<*>?, changed: Int) {
        `$r8$classId` = 0
        `f$0` = label
        `f$1` = icon
        `f$2` = onClick
        `f$3` = changed
    }
}
