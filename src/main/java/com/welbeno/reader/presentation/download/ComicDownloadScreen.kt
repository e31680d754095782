package com.welbeno.reader.presentation.download

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 漫画缓存页：章节网格、全选、一键下载、暂停 / 继续当前漫画的下载任务
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComicDownloadScreen(
    comicId: String,
    navController: NavController,
    viewModel: ComicDownloadViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    LaunchedEffect(comicId) { viewModel.load(comicId) }
    LaunchedEffect(uiState.value.needsLogin) { NavigateToLoginIfNeeded(navController, viewModel, uiState) }
    LaunchedEffect(uiState.value.toastMessage) {
        uiState.value.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.onToastShown()
        }
    }

    val content = remember(viewModel, gridState, navController, comicId, scope) {
        ComicDownloadScreenContent(uiState, viewModel, gridState, navController, comicId, scope)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Title(uiState) },
                navigationIcon = { NavIcon(navController) },
                actions = { Actions(viewModel) }
            )
        },
        bottomBar = { BottomBarSection(viewModel, navController, uiState) }
    ) { padding -> content(padding) }
}

/**
 * 底部栏：无任务时“立即下载”，下载中可暂停，暂停后可继续；两种进行状态都可转入后台
 */
@Composable
internal fun BottomBar(
    progressMode: DownloadProgressMode,
    selectedCount: Int,
    overallProgress: Int,
    onDownloadSelected: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onBackToList: () -> Unit
) {
    val singletons = ComicDownloadScreenComposables
    Surface(tonalElevation = 3.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            if (progressMode != DownloadProgressMode.NONE) {
                LinearProgressIndicator(
                    progress = { overallProgress / 100f },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(8.dp))
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                when (progressMode) {
                    DownloadProgressMode.DOWNLOADING -> {
                        OutlinedButton(onClick = onPause, modifier = Modifier.weight(1f), content = singletons.pauseButtonContent)
                        Button(onClick = onBackToList, modifier = Modifier.weight(1f), content = singletons.backgroundDownloadLabel)
                    }
                    DownloadProgressMode.PAUSED -> {
                        OutlinedButton(onClick = onResume, modifier = Modifier.weight(1f), content = singletons.resumeButtonContent)
                        Button(onClick = onBackToList, modifier = Modifier.weight(1f), content = singletons.pausedBackgroundDownloadLabel)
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
internal fun FloatingScrollButton(icon: @Composable () -> Unit, onClick: () -> Unit) {
    SmallFloatingActionButton(
        onClick = onClick,
        containerColor = Color(0x99000000),
        contentColor = Color.White,
        content = icon
    )
}

/** 网格单元只有一行：去掉首尾和多余空白，让“第 1 话”之类的标题尽量放得下 */
internal fun normalizeChapterTitle(title: String): String = title.trim().replace(Regex("\\s+"), " ")

internal fun goBackground(viewModel: ComicDownloadViewModel, navController: NavController) {
    viewModel.goBackground { navController.popBackStack() }
}

internal fun scrollToTop(scope: CoroutineScope, gridState: LazyGridState) {
    scope.launch { scrollGridToTop(gridState) }
}
