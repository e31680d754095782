package com.welbeno.reader.presentation.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal fun settingsScreenBack(navController: NavController) {
    navController.popBackStack()
}

/** After logging out the whole back stack goes, home is the only entry. */
internal fun settingsLogoutNavOptions(options: NavOptionsBuilder) {
    options.popUpTo(0) { settingsPopUpInclusive(this) }
}

internal fun settingsPopUpInclusive(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = true
}

internal fun settingsToggleEyeCareMode(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.toggleEyeCareMode(enabled)
}

internal fun settingsClearCache(viewModel: SettingsViewModel) {
    viewModel.clearCache()
}

@Composable
internal fun SettingsRow(title: String, onClick: (() -> Unit)? = null, trailing: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        trailing()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    navController: NavController,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current

    LaunchedEffect(uiState.isLoggedOut) {
        if (uiState.isLoggedOut) navController.navigate(Screen.ComicHome.route) { settingsLogoutNavOptions(this) }
    }
    LaunchedEffect(uiState.message) {
        uiState.message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    uiState.updateInfo?.let { info ->
        AlertDialog(
            onDismissRequest = { if (!info.isForced) viewModel.dismissUpdate() },
            title = { Text("发现新版本 ${info.versionName}") },
            text = { Text(info.changelog) },
            confirmButton = { TextButton(onClick = { uriHandler.openUri(info.downloadUrl) }) { Text("立即更新") } },
            dismissButton = if (info.isForced) null else {
                { TextButton(onClick = viewModel::dismissUpdate) { Text("稍后") } }
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = SettingsScreenComposables.title,
                navigationIcon = { IconButton(onClick = { settingsScreenBack(navController) }, content = SettingsScreenComposables.backIcon) }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            SettingsRow("夜间模式") { Switch(uiState.isDarkMode, viewModel::toggleDarkMode) }
            SettingsRow("护眼模式") { Switch(uiState.isEyeCareMode, { settingsToggleEyeCareMode(viewModel, it) }) }
            SettingsRow("缓存大小") { Text(uiState.cacheSize, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            SettingsRow("检查更新", onClick = viewModel::checkUpdate) {
                Text(if (uiState.isCheckingUpdate) "检查中..." else "", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { settingsClearCache(viewModel) }, modifier = Modifier.fillMaxWidth(), content = SettingsScreenComposables.clearCacheLabel)
                Button(
                    onClick = viewModel::logout,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                    content = SettingsScreenComposables.logoutLabel
                )
            }
        }
    }
}
