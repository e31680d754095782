/*
 * Wraps one user center entry as a no-argument callback: the fixed classId picks which open
 * handler runs, and each handler gets the same controller and flag.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

class UserCenterEntryNavAction(
    private val controller: NavController,
    private val flag: Boolean,
    private val classId: Int,
) : () -> Any? {
    /**
     * flag is fixed when the instance is built and passed unchanged. Ids 7 and above run
     * userCenterOpenFeedback.
     */
    override fun invoke(): Any? = when (classId) {
        // Ids 0 to 6 map one-to-one to handlers, and negative ids also fall to else.
        0 -> userCenterOpenCheckIn(controller, flag)
        1 -> userCenterOpenTaskCenter(controller, flag)
        2 -> userCenterOpenReadingHistory(controller, flag)
        3 -> userCenterOpenBookmarks(controller, flag)
        4 -> userCenterOpenWorksManagement(controller, flag)
        5 -> userCenterOpenProfileEdit(controller, flag)
        6 -> userCenterOpenNotifications(controller, flag)
        else -> userCenterOpenFeedback(controller, flag)
    }
}
