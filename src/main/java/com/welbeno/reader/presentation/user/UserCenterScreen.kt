package com.welbeno.reader.presentation.user

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.LibraryBooks
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal fun userCenterOpenLogin(navController: NavController) = navController.navigate(Screen.Login.route)
internal fun userCenterOpenSettings(navController: NavController) = navController.navigate(Screen.Settings.route)
internal fun userCenterOpenHelp(navController: NavController) = navController.navigate(Screen.Help.route)
internal fun userCenterOpenDownloads(navController: NavController) = navController.navigate(Screen.Downloads.route)

/** Entries that need an account send a logged-out user to login instead. */
private fun navigateOrLogin(navController: NavController, loggedIn: Boolean, route: String) =
    navController.navigate(if (loggedIn) route else Screen.Login.route)

internal fun userCenterOpenCheckIn(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.CheckIn.route)
internal fun userCenterOpenTaskCenter(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.TaskCenter.route)
internal fun userCenterOpenReadingHistory(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.ReadingHistory.route)
internal fun userCenterOpenBookmarks(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Bookmarks.route)
internal fun userCenterOpenWorksManagement(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.WorksManagement.route)
internal fun userCenterOpenProfileEdit(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.ProfileEdit.route)
internal fun userCenterOpenNotifications(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Notifications.route)
internal fun userCenterOpenFeedback(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Feedback.route)
internal fun userCenterOpenAudioUploads(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.AudioMyUploads.route)

/** Bottom-tab style: one bookshelf entry, the start destination's state kept. */
internal fun userCenterBookshelfNavOptions(navController: NavController, options: NavOptionsBuilder) {
    options.popUpTo(navController.graph.findStartDestination().id) { userCenterPopUpSaveState(this) }
    options.launchSingleTop = true
}

internal fun userCenterPopUpSaveState(popUpTo: PopUpToBuilder) {
    popUpTo.saveState = true
}

internal fun userCenterToggleDarkMode(viewModel: SettingsViewModel, enabled: Boolean) = viewModel.toggleDarkMode(enabled)
internal fun userCenterToggleEyeCareMode(viewModel: SettingsViewModel, enabled: Boolean) = viewModel.toggleEyeCareMode(enabled)
internal fun userCenterClearCache(viewModel: SettingsViewModel) = viewModel.clearCache()
internal fun userCenterUploadAvatar(viewModel: UserCenterViewModel, uri: Uri) = viewModel.uploadAvatar(uri)

@Suppress("UNCHECKED_CAST")
internal fun userCenterPickAvatar(launcher: ManagedActivityResultLauncher<*, *>) {
    (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
}

@Composable
private fun UserCenterEntry(icon: ImageVector, title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, tint = orangePrimary)
        Spacer(Modifier.width(12.dp))
        Text(title, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun UserCenterScreen(
    navController: NavController,
    viewModel: UserCenterViewModel = hiltViewModel(),
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val settingsState = settingsViewModel.uiState.collectAsState()
    val loggedIn = uiState.value.isLoggedIn
    val user = uiState.value.user
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { userCenterUploadAvatar(viewModel, it) }
    }

    LaunchedEffect(uiState.value.isLoggedOut) { navigateHomeIfUserLoggedOut(navController, uiState) }
    LaunchedEffect(settingsState.value.isLoggedOut) { navigateHomeIfSettingsLoggedOut(navController, settingsState) }
    // 我的 stays on the back stack: load the account again each time it is shown
    LaunchedEffect(Unit) { if (loggedIn) viewModel.loadUserInfo() }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = user?.avatar,
                contentDescription = "头像",
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).clip(CircleShape).clickable {
                    if (loggedIn) userCenterPickAvatar(avatarPicker) else userCenterOpenLogin(navController)
                }
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f).clickable { if (!loggedIn) userCenterOpenLogin(navController) }) {
                Text(
                    if (loggedIn) user?.nickname.orEmpty() else "点击登录",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                if (user != null) {
                    Text(
                        "Lv.${user.level}  积分 ${user.points}" + if (user.isVip) "  VIP" else "",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
        UserCenterEntry(Icons.Default.CheckCircle, "每日签到") { userCenterOpenCheckIn(navController, loggedIn) }
        UserCenterEntry(Icons.Default.TaskAlt, "任务中心") { userCenterOpenTaskCenter(navController, loggedIn) }
        UserCenterEntry(Icons.Default.History, "阅读历史") { userCenterOpenReadingHistory(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Bookmark, "我的书签") { userCenterOpenBookmarks(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Create, "我的作品") { userCenterOpenWorksManagement(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Headphones, "我的听书上传") { userCenterOpenAudioUploads(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Download, "下载管理") { userCenterOpenDownloads(navController) }
        UserCenterEntry(Icons.AutoMirrored.Filled.LibraryBooks, "我的书架") {
            navController.navigate(Screen.Bookshelf.route) { userCenterBookshelfNavOptions(navController, this) }
        }
        UserCenterEntry(Icons.Default.Create, "编辑资料") { userCenterOpenProfileEdit(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Notifications, "消息通知") { userCenterOpenNotifications(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Feedback, "意见反馈") { userCenterOpenFeedback(navController, loggedIn) }
        UserCenterEntry(Icons.AutoMirrored.Filled.Help, "帮助中心") { userCenterOpenHelp(navController) }
        UserCenterEntry(Icons.Default.Settings, "设置") { userCenterOpenSettings(navController) }
        UserCenterEntry(Icons.Default.Delete, "清除缓存 (${settingsState.value.cacheSize})") { userCenterClearCache(settingsViewModel) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("夜间模式", Modifier.weight(1f))
            Switch(settingsState.value.isDarkMode, { userCenterToggleDarkMode(settingsViewModel, it) })
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("护眼模式", Modifier.weight(1f))
            Switch(settingsState.value.isEyeCareMode, { userCenterToggleEyeCareMode(settingsViewModel, it) })
        }
        if (loggedIn) {
            Button(
                onClick = viewModel::logout,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                content = UserCenterScreenComposables.logoutLabel
            )
        }
    }
}
