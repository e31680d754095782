/*
 * Supplies the settings screen's title, back icon and the texts for its clear-cache and logout
 * buttons as shared composable lambdas with no state.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SettingsScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("设置")
    }

    /**
     * Uses the non-mirrored Filled arrow, so it points left even in right-to-left layouts.
     */
    val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.Filled.ArrowBack, "返回")
    }

    val clearCacheLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("清除缓存")
    }

    val logoutLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("退出登录")
    }
}
