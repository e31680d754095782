package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

class UserCenterScreenKtExternalSyntheticLambda4(
    private val controller: NavController,
    private val flag: Boolean,
    private val classId: Int,
) : () -> Any? {
    /**
     * flag is fixed when the instance is built and passed unchanged. Ids 7 and above run
     * userCenterFlagAction7.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> userCenterFlagAction0(controller, flag)
        1 -> userCenterFlagAction1(controller, flag)
        2 -> userCenterFlagAction2(controller, flag)
        3 -> userCenterFlagAction3(controller, flag)
        4 -> userCenterFlagAction4(controller, flag)
        5 -> userCenterFlagAction5(controller, flag)
        6 -> userCenterFlagAction6(controller, flag)
        else -> userCenterFlagAction7(controller, flag)
    }
}
