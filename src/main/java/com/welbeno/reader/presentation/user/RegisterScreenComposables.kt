/*
 * Holds the registration screen's title, back icon, four field labels and submit text as
 * composable lambdas. Each val is created once with the object, so the same lambda reaches the
 * screen on every recomposition.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object RegisterScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("注册")
    }

    val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    /**
     * This has the same text as the login and forgot-password account labels, but each object owns
     * a separate instance. Changing one leaves the others as they are.
     */
    val accountLabel: @Composable () -> Unit = @Composable {
        Text("手机号或邮箱")
    }

    val nicknameLabel: @Composable () -> Unit = @Composable {
        Text("昵称")
    }

    val passwordLabel: @Composable () -> Unit = @Composable {
        Text("密码")
    }

    val confirmPasswordLabel: @Composable () -> Unit = @Composable {
        Text("确认密码")
    }

    /**
     * Repeats the title text with a RowScope receiver so it fits a button's content slot.
     */
    val registerButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("注册")
    }
}
