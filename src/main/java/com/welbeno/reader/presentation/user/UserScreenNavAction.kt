/*
 * Wraps a navigation handler as a no-argument callback: the controller and classId are fixed at
 * construction, and each call runs the one handler that classId picks.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

class UserScreenNavAction(
    private val controller: NavController,
    private val classId: Int,
) : () -> Any? {
    /**
     * Ids above 11 all run userCenterOpenDownloads, so a new id needs its own branch before else.
     */
    override fun invoke(): Any? = when (classId) {
        // Negative ids match no branch and also fall to else.
        0 -> userCenterOpenLogin(controller)
        // Ids 1, 2, 5, 6, 8 and 9 run the screen-back handlers.
        1 -> bookmarkScreenBack(controller)
        2 -> loginScreenBack(controller)
        3 -> loginOpenRegister(controller)
        4 -> loginOpenForgotPassword(controller)
        5 -> profileEditScreenBack(controller)
        6 -> registerScreenBack(controller)
        7 -> registerOpenLogin(controller)
        8 -> settingsScreenBack(controller)
        9 -> userProfileScreenBack(controller)
        10 -> userCenterOpenSettings(controller)
        11 -> userCenterOpenHelp(controller)
        else -> userCenterOpenDownloads(controller)
    }
}
