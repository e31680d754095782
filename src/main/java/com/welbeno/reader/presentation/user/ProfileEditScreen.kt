package com.welbeno.reader.presentation.user

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.main.Screen

internal fun profileEditScreenBack(navController: NavController) {
    navController.popBackStack()
}

/** Login replaces this screen, as for the publish screen. */
internal fun profileEditLoginNavOptions(options: NavOptionsBuilder) {
    options.popUpTo(Screen.ProfileEdit.route) { profileEditPopUpInclusive(this) }
}

internal fun profileEditPopUpInclusive(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = true
}

internal fun profileEditUploadAvatar(viewModel: ProfileEditViewModel, uri: Uri) {
    viewModel.uploadAvatar(uri)
}

@Suppress("UNCHECKED_CAST")
internal fun profileEditPickAvatar(launcher: ManagedActivityResultLauncher<*, *>) {
    (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileEditScreen(
    navController: NavController,
    viewModel: ProfileEditViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { profileEditUploadAvatar(viewModel, it) }
    }

    LaunchedEffect(uiState.loginRequired) {
        if (uiState.loginRequired) {
            navController.navigate(Screen.Login.route) { profileEditLoginNavOptions(this) }
            viewModel.onLoginNavigated()
        }
    }
    LaunchedEffect(uiState.saveSuccess) {
        if (uiState.saveSuccess) {
            snackbarHostState.showSnackbar("保存成功")
            viewModel.resetSaveSuccess()
        }
    }
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ProfileEditScreenComposables.title,
                navigationIcon = { IconButton(onClick = { profileEditScreenBack(navController) }, content = ProfileEditScreenComposables.backIcon) },
                actions = { TextButton(onClick = viewModel::saveProfile, enabled = !uiState.isSaving) { Text("保存") } }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = uiState.avatar,
                contentDescription = "头像",
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(80.dp).clip(CircleShape).clickable { profileEditPickAvatar(avatarPicker) }
            )
            OutlinedTextField(uiState.nickname, viewModel::onNicknameChange, Modifier.fillMaxWidth(), label = { Text("昵称") }, placeholder = ProfileEditScreenComposables.nicknamePlaceholder, singleLine = true)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("性别")
                listOf("保密", "男", "女").forEachIndexed { value, label ->
                    FilterChip(selected = uiState.gender == value, onClick = { viewModel.onGenderChange(value) }, label = { Text(label) })
                }
            }
            OutlinedTextField(uiState.birthday, viewModel::onBirthdayChange, Modifier.fillMaxWidth(), label = { Text("生日") }, placeholder = { Text("YYYY-MM-DD") }, singleLine = true)
            OutlinedTextField(uiState.signature, viewModel::onSignatureChange, Modifier.fillMaxWidth(), label = { Text("个性签名") }, placeholder = ProfileEditScreenComposables.signaturePlaceholder, minLines = 3)
        }
    }
}
