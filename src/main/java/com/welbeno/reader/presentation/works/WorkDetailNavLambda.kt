/*
 * Maps a classId to one NavController action, exposed as a no-argument function.
 */
package com.welbeno.reader.presentation.works

import androidx.navigation.NavController

// Shared NavController lambda; classId selects which screen's lambda body runs.
private class WorkDetailNavLambda(
    private val controller: NavController,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any classId outside 0 to 3, including negatives, runs worksManagementSecondEntry.
        return when (classId) {
            0 -> controller.currentBackStackEntry
            1 -> controller.editChapterCurrentEntry()
            2 -> {
                controller.popBackStack()
                // Returning Unit discards popBackStack's Boolean result.
                Unit
            }
            3 -> controller.worksManagementFirstEntry()
            else -> controller.worksManagementSecondEntry()
        }
    }
}
