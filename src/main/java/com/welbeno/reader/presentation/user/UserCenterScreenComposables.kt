/*
 * Holds only the logout button text, typed with a RowScope receiver so it can go straight into a
 * button's content slot.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UserCenterScreenComposables {

    val logoutLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("退出登录")
    }
}
