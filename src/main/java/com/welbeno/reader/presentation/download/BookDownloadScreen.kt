package com.welbeno.reader.presentation.download

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 小说缓存页：章节列表多选下载，暂停 / 继续当前小说的下载任务
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookDownloadScreen(
    bookId: String,
    navController: NavController,
    viewModel: BookDownloadViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    LaunchedEffect(bookId) { viewModel.load(bookId) }
    LaunchedEffect(uiState.value.needsLogin) { BookDownloadLoginCheck(navController, viewModel, uiState) }
    LaunchedEffect(uiState.value.toastMessage) {
        uiState.value.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.onToastShown()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { BookDownloadTitle(uiState) },
                navigationIcon = { BookDownloadNavIcon(navController) },
                actions = { BookDownloadActions(viewModel) }
            )
        },
        bottomBar = { BookDownloadScreenBody(viewModel, navController, uiState) }
    ) { padding ->
        BookDownloadContent(padding, uiState, viewModel, listState, navController, bookId, scope)
    }
}

@Composable
internal fun BookDownloadBottomBar(
    progressMode: DownloadProgressMode,
    selectedCount: Int,
    overallProgress: Int,
    onDownloadSelected: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onBackground: () -> Unit
) {
    val singletons = BookDownloadScreenComposables
    Surface(tonalElevation = 3.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            if (progressMode != DownloadProgressMode.NONE) {
                LinearProgressIndicator(progress = { overallProgress / 100f }, modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(8.dp))
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                when (progressMode) {
                    DownloadProgressMode.DOWNLOADING -> {
                        OutlinedButton(onClick = onPause, modifier = Modifier.weight(1f), content = singletons.pauseButtonContent)
                        Button(onClick = onBackground, modifier = Modifier.weight(1f), content = singletons.backgroundDownloadLabel)
                    }
                    DownloadProgressMode.PAUSED -> {
                        OutlinedButton(onClick = onResume, modifier = Modifier.weight(1f), content = singletons.resumeButtonContent)
                        Button(onClick = onBackground, modifier = Modifier.weight(1f), content = singletons.backgroundDownloadLabel)
                    }
                    DownloadProgressMode.NONE -> {
                        Text("已选 $selectedCount 章", modifier = Modifier.weight(1f))
                        Button(onClick = onDownloadSelected, content = singletons.downloadNowLabel)
                    }
                }
            }
        }
    }
}

@Composable
internal fun FloatingScrollBtn(icon: ImageVector, onClick: () -> Unit) {
    SmallFloatingActionButton(onClick = onClick, containerColor = Color(0x99000000), contentColor = Color.White) {
        Icon(icon, contentDescription = null)
    }
}

/** 单行章节：已缓存 / 缓存中 / 选中 三种状态 */
@Composable
internal fun BookChapterRow(
    name: String,
    isDownloaded: Boolean,
    isDownloading: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(name, modifier = Modifier.weight(1f), maxLines = 1)
        Text(
            text = when {
                isDownloaded -> "已缓存"
                isDownloading -> "缓存中"
                else -> ""
            },
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

internal fun scrollToTop(scope: CoroutineScope, listState: LazyListState) {
    scope.launch { scrollToTop(listState) }
}
