/*
 * Supplies the forgot-password form's field labels and reset button text as composable lambdas
 * held in one object, so callers pass shared, stable instances into text field and button slots.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ForgotPasswordScreenComposables {

    val accountLabel: @Composable () -> Unit = @Composable {
        Text("手机号或邮箱")
    }

    val codeLabel: @Composable () -> Unit = @Composable {
        Text("验证码")
    }

    val newPasswordLabel: @Composable () -> Unit = @Composable {
        Text("新密码")
    }

    val confirmPasswordLabel: @Composable () -> Unit = @Composable {
        Text("确认新密码")
    }

    /**
     * The RowScope receiver matches the content parameter type of a Material3 button.
     */
    val resetButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("重置密码")
    }
}
