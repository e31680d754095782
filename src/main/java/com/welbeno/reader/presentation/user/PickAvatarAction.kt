package com.welbeno.reader.presentation.user

import androidx.activity.compose.ManagedActivityResultLauncher

class PickAvatarAction(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val classId: Int,
) : () -> Any? {
    /**
     * The same launcher goes to either action; only classId 0 selects userCenterPickAvatar.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> userCenterPickAvatar(launcher)
        else -> profileEditPickAvatar(launcher)
    }
}
