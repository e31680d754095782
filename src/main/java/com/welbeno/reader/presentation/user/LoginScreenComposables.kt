/*
 * Keeps the login screen's top-bar title, back icon, field labels and button text as shared
 * composable lambdas. Nothing here holds state, and each lambda only emits one Text or Icon.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LoginScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("登录")
    }

    val backIcon: @Composable () -> Unit = @Composable {
        // The AutoMirrored variant flips in right-to-left layouts. "返回" is the content description
        // that accessibility services read.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    val accountLabel: @Composable () -> Unit = @Composable {
        Text("手机号或邮箱")
    }

    val passwordLabel: @Composable () -> Unit = @Composable {
        Text("密码")
    }

    /**
     * Same text as title, but with a RowScope receiver for a button slot.
     */
    val loginButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("登录")
    }
}
