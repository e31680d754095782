/*
 * classId decides which handler runs and what types target and p1 must have; a mismatch throws
 * ClassCastException.
 */
package com.welbeno.reader.presentation.user

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class UserScreenTargetAction(
    private val target: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        // Ids 0 and 1 need a view model and a Uri, and every other id needs a NavController.
        0 -> userCenterUploadAvatar(target as UserCenterViewModel, p1 as Uri)
        1 -> profileEditUploadAvatar(target as ProfileEditViewModel, p1 as Uri)
        else -> userCenterBookshelfNavOptions(target as NavController, p1 as NavOptionsBuilder)
    }
}
