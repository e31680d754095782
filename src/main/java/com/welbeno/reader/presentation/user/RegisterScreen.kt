package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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

internal fun registerScreenBack(navController: NavController) {
    navController.popBackStack()
}

/** "已有账号" swaps this screen back for login. */
internal fun registerOpenLogin(navController: NavController) {
    navController.navigate(Screen.Login.route) { registerLoginNavOptions(this) }
}

internal fun registerLoginNavOptions(options: NavOptionsBuilder) {
    options.popUpTo(Screen.Register.route) { registerPopUpInclusive(this) }
}

internal fun registerPopUpInclusive(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = true
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(
    navController: NavController,
    viewModel: RegisterViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Registering saves the session, so the user goes back already logged in.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess) registerScreenBack(navController)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = RegisterScreenComposables.title,
                navigationIcon = { IconButton(onClick = { registerScreenBack(navController) }, content = RegisterScreenComposables.backIcon) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(uiState.phone, viewModel::onPhoneChange, Modifier.fillMaxWidth(), label = RegisterScreenComposables.accountLabel, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(uiState.verificationCode, viewModel::onCodeChange, Modifier.weight(1f), label = { Text("验证码") }, singleLine = true)
                Spacer(Modifier.width(8.dp))
                OutlinedButton(onClick = viewModel::sendCode, enabled = !uiState.isSendingCode) {
                    Text(if (uiState.codeSent) "重新发送" else "获取验证码")
                }
            }
            OutlinedTextField(uiState.nickname, viewModel::onNicknameChange, Modifier.fillMaxWidth(), label = RegisterScreenComposables.nicknameLabel, singleLine = true)
            OutlinedTextField(uiState.password, viewModel::onPasswordChange, Modifier.fillMaxWidth(), label = RegisterScreenComposables.passwordLabel, singleLine = true, visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(uiState.confirmPassword, viewModel::onConfirmPasswordChange, Modifier.fillMaxWidth(), label = RegisterScreenComposables.confirmPasswordLabel, singleLine = true, visualTransformation = PasswordVisualTransformation())
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (uiState.isLoading) {
                CircularProgressIndicator(color = orangePrimary)
            } else {
                Button(
                    onClick = viewModel::register,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                    content = RegisterScreenComposables.registerButtonLabel
                )
            }
            TextButton(onClick = { registerOpenLogin(navController) }) { Text("已有账号？去登录") }
        }
    }
}
