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

internal fun userCenterNavAction0(navController: NavController) = navController.navigate(Screen.Login.route)
internal fun userCenterNavAction10(navController: NavController) = navController.navigate(Screen.Settings.route)
internal fun userCenterNavAction11(navController: NavController) = navController.navigate(Screen.Help.route)
internal fun userCenterNavAction12(navController: NavController) = navController.navigate(Screen.Downloads.route)

/** Entries that need an account send a logged-out user to login instead. */
private fun navigateOrLogin(navController: NavController, loggedIn: Boolean, route: String) =
    navController.navigate(if (loggedIn) route else Screen.Login.route)

internal fun userCenterFlagAction0(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.CheckIn.route)
internal fun userCenterFlagAction1(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.TaskCenter.route)
internal fun userCenterFlagAction2(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.ReadingHistory.route)
internal fun userCenterFlagAction3(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Bookmarks.route)
internal fun userCenterFlagAction4(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.WorksManagement.route)
internal fun userCenterFlagAction5(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.ProfileEdit.route)
internal fun userCenterFlagAction6(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Notifications.route)
internal fun userCenterFlagAction7(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.Feedback.route)
internal fun userCenterFlagAction8(nav: NavController, loggedIn: Boolean) = navigateOrLogin(nav, loggedIn, Screen.AudioMyUploads.route)

/** Bottom-tab style: one bookshelf entry, the start destination's state kept. */
internal fun userCenterNavAction2(navController: NavController, options: NavOptionsBuilder) {
    options.popUpTo(navController.graph.findStartDestination().id) { userCenterPopUpAction0(this) }
    options.launchSingleTop = true
}

internal fun userCenterPopUpAction0(popUpTo: PopUpToBuilder) {
    popUpTo.saveState = true
}

internal fun userCenterBooleanAction0(viewModel: SettingsViewModel, enabled: Boolean) = viewModel.toggleDarkMode(enabled)
internal fun userCenterBooleanAction2(viewModel: SettingsViewModel, enabled: Boolean) = viewModel.toggleEyeCareMode(enabled)
internal fun userCenterAction0(viewModel: SettingsViewModel) = viewModel.clearCache()
internal fun userCenterUriAction0(viewModel: UserCenterViewModel, uri: Uri) = viewModel.uploadAvatar(uri)

@Suppress("UNCHECKED_CAST")
internal fun userCenterLaunchAction0(launcher: ManagedActivityResultLauncher<*, *>) {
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
        uri?.let { userCenterUriAction0(viewModel, it) }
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
                    if (loggedIn) userCenterLaunchAction0(avatarPicker) else userCenterNavAction0(navController)
                }
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f).clickable { if (!loggedIn) userCenterNavAction0(navController) }) {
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
        UserCenterEntry(Icons.Default.CheckCircle, "每日签到") { userCenterFlagAction0(navController, loggedIn) }
        UserCenterEntry(Icons.Default.TaskAlt, "任务中心") { userCenterFlagAction1(navController, loggedIn) }
        UserCenterEntry(Icons.Default.History, "阅读历史") { userCenterFlagAction2(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Bookmark, "我的书签") { userCenterFlagAction3(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Create, "我的作品") { userCenterFlagAction4(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Headphones, "我的听书上传") { userCenterFlagAction8(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Download, "下载管理") { userCenterNavAction12(navController) }
        UserCenterEntry(Icons.AutoMirrored.Filled.LibraryBooks, "我的书架") {
            navController.navigate(Screen.Bookshelf.route) { userCenterNavAction2(navController, this) }
        }
        UserCenterEntry(Icons.Default.Create, "编辑资料") { userCenterFlagAction5(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Notifications, "消息通知") { userCenterFlagAction6(navController, loggedIn) }
        UserCenterEntry(Icons.Default.Feedback, "意见反馈") { userCenterFlagAction7(navController, loggedIn) }
        UserCenterEntry(Icons.AutoMirrored.Filled.Help, "帮助中心") { userCenterNavAction11(navController) }
        UserCenterEntry(Icons.Default.Settings, "设置") { userCenterNavAction10(navController) }
        UserCenterEntry(Icons.Default.Delete, "清除缓存 (${settingsState.value.cacheSize})") { userCenterAction0(settingsViewModel) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("夜间模式", Modifier.weight(1f))
            Switch(settingsState.value.isDarkMode, { userCenterBooleanAction0(settingsViewModel, it) })
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("护眼模式", Modifier.weight(1f))
            Switch(settingsState.value.isEyeCareMode, { userCenterBooleanAction2(settingsViewModel, it) })
        }
        if (loggedIn) {
            Button(
                onClick = viewModel::logout,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
                content = UserCenterScreenComposables.lambda1
            )
        }
    }
}
