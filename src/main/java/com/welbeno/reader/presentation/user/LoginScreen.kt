package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal fun loginScreenBack(navController: NavController) {
    navController.popBackStack()
}

internal fun loginOpenRegister(navController: NavController) {
    navController.navigate(Screen.Register.route) { loginRegisterNavOptions(this) }
}

internal fun loginOpenForgotPassword(navController: NavController) {
    navController.navigate(Screen.ForgotPassword.route)
}

/** Register replaces login, so a finished registration goes back to where login was opened from. */
internal fun loginRegisterNavOptions(options: NavOptionsBuilder) {
    options.popUpTo(Screen.Login.route) { loginPopUpInclusive(this) }
}

internal fun loginPopUpInclusive(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = true
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // The session is saved by then; leave login for the screen that asked for it.
    LaunchedEffect(uiState.isSuccess) {
        if (uiState.isSuccess) loginScreenBack(navController)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = LoginScreenComposables.title,
                navigationIcon = { IconButton(onClick = { loginScreenBack(navController) }, content = LoginScreenComposables.backIcon) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            OutlinedTextField(
                value = uiState.phone,
                onValueChange = viewModel::onPhoneChange,
                label = LoginScreenComposables.accountLabel,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = uiState.password,
                onValueChange = viewModel::onPasswordChange,
                label = LoginScreenComposables.passwordLabel,
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (uiState.isLoading) {
                CircularProgressIndicator(color = orangePrimary)
            } else {
                Button(
                    onClick = viewModel::login,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                    content = LoginScreenComposables.loginButtonLabel
                )
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { loginOpenRegister(navController) }) { Text("注册账号") }
                TextButton(onClick = { loginOpenForgotPassword(navController) }) { Text("忘记密码") }
            }
        }
    }
}
