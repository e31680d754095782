package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

/** "返回登录" opens a fresh login in place of the one below and this screen. */
internal fun forgotPasswordLoginNavOptions(options: NavOptionsBuilder) {
    options.popUpTo(Screen.Login.route) { forgotPasswordPopUpInclusive(this) }
}

internal fun forgotPasswordPopUpInclusive(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = true
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    viewModel: ForgotPasswordViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // A reset also logs the user in, so the login screen below is skipped too.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess && !navController.popBackStack(Screen.Login.route, inclusive = true)) {
            navController.popBackStack()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("忘记密码") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(uiState.phone, viewModel::onPhoneChange, Modifier.fillMaxWidth(), label = ForgotPasswordScreenComposables.accountLabel, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(uiState.verificationCode, viewModel::onCodeChange, Modifier.weight(1f), label = ForgotPasswordScreenComposables.codeLabel, singleLine = true)
                Spacer(Modifier.width(8.dp))
                OutlinedButton(onClick = viewModel::sendCode, enabled = !uiState.isSendingCode) {
                    Text(if (uiState.codeSent) "重新发送" else "获取验证码")
                }
            }
            OutlinedTextField(uiState.newPassword, viewModel::onNewPasswordChange, Modifier.fillMaxWidth(), label = ForgotPasswordScreenComposables.newPasswordLabel, singleLine = true, visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(uiState.confirmPassword, viewModel::onConfirmPasswordChange, Modifier.fillMaxWidth(), label = ForgotPasswordScreenComposables.confirmPasswordLabel, singleLine = true, visualTransformation = PasswordVisualTransformation())
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (uiState.isLoading) {
                CircularProgressIndicator(color = orangePrimary)
            } else {
                Button(
                    onClick = viewModel::resetPassword,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                    content = ForgotPasswordScreenComposables.resetButtonLabel
                )
            }
            TextButton(onClick = { navController.navigate(Screen.Login.route) { forgotPasswordLoginNavOptions(this) } }) { Text("返回登录") }
        }
    }
}
