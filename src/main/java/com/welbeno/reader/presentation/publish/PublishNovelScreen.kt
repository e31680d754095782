package com.welbeno.reader.presentation.publish

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.api.BookCategoryItem

/**
 * 发布小说：基本信息、逐章编写（可存草稿），提交时先建书再逐章上传
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishNovelScreen(
    navController: NavController,
    viewModel: PublishNovelViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val chapterName = remember { mutableStateOf("") }
    val chapterContent = remember { mutableStateOf("") }
    val form = remember(viewModel) { PublishNovelItemContent(viewModel, uiState, chapterName, chapterContent) }

    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(uiState.value.isSuccess) {
        if (uiState.value.isSuccess) {
            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = PublishNovelTopBarTitle,
                navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = PublishNovelBackArrowIcon) },
                actions = {
                    TextButton(onClick = viewModel::submit, enabled = !uiState.value.isSubmitting) {
                        Text(if (uiState.value.isSubmitting) "发布中..." else "发布")
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp)
        ) {
            item { with(form) { invoke() } }
            items(uiState.value.chapters, key = { it.id }) { chapter ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(chapter.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Text(
                        "${chapter.wordCount}字 · " + if (chapter.isFree) "免费" else "付费",
                        style = MaterialTheme.typography.labelSmall
                    )
                    IconButton(onClick = { viewModel.deleteChapter(chapter.id) }) {
                        Icon(Icons.Default.Delete, contentDescription = "删除${chapter.name}")
                    }
                }
            }
            if (uiState.value.drafts.isNotEmpty()) {
                item {
                    Text("草稿箱 (${uiState.value.drafts.size})", style = MaterialTheme.typography.titleSmall)
                }
                items(uiState.value.drafts, key = { it.id }) { draft ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(draft.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                        TextButton(onClick = {
                            publishNovelChapterNameInput(chapterName, draft.name)
                            chapterContent.value = draft.content
                            viewModel.deleteDraft(draft.id)
                        }) { Text("继续编辑 ${draft.wordCount}字") }
                        IconButton(onClick = { viewModel.deleteDraft(draft.id) }) {
                            Icon(Icons.Default.Delete, contentDescription = "删除${draft.name}")
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun ColumnScope.PublishNovelMenuContent(
    uiState: PublishNovelUiState,
    viewModel: PublishNovelViewModel,
    expanded: MutableState<Boolean>
) {
    uiState.categories.forEach { category ->
        DropdownMenuItem(
            text = { Text(category.name) },
            onClick = { onBookCategoryItemSelected(viewModel, category, expanded) }
        )
    }
}

internal fun onBookCategoryItemSelected(viewModel: PublishNovelViewModel, item: BookCategoryItem, expanded: MutableState<Boolean>) {
    viewModel.selectCategory(item.id, item.name)
    expanded.value = false
}

internal fun onNovelCategoryClicked(viewModel: PublishNovelViewModel, name: String) {
    viewModel.uiState.value.categories.firstOrNull { it.name == name }?.let { viewModel.selectCategory(it.id, it.name) }
}

internal fun publishNovelChapterNameInput(state: MutableState<String>, name: String) {
    state.value = name
}

internal fun publishNovelChapterNameClear(state: MutableState<String>, @Suppress("UNUSED_PARAMETER") name: String) {
    state.value = ""
}

internal fun novelTitleLambda(title: String): Any = title
