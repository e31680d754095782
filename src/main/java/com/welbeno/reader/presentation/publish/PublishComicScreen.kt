package com.welbeno.reader.presentation.publish

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.api.CategoryItem

/**
 * 发布漫画：封面、基本信息、标签、章节（每章选择页图后逐张上传），提交审核
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishComicScreen(
    navController: NavController,
    viewModel: PublishComicViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val coverPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.uploadCover(uri)
    }

    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearError()
        }
    }
    LaunchedEffect(uiState.value.isSuccess) {
        if (uiState.value.isSuccess) {
            Toast.makeText(context, "提交成功，等待审核", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }

    val navigationIcon = remember(navController) { PublishComicNavigationIcon(navController) }
    val topBarAction = remember(viewModel) { PublishComicTopBarAction(viewModel, uiState) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = PublishComicTopBarTitle,
                navigationIcon = { navigationIcon() },
                actions = { with(topBarAction) { invoke() } }
            )
        }
    ) { padding -> PublishComicContent(padding, uiState, viewModel, coverPicker) }
}

@Composable
internal fun LazyItemScope.SubmittingBanner(uiState: State<PublishComicUiState>) {
    with(PublishComicProgressItem(uiState)) { invoke() }
}

@Composable
internal fun LazyItemScope.ChapterDetails(viewModel: PublishComicViewModel, uiState: State<PublishComicUiState>) {
    PublishComicBasicInfoItem(viewModel, uiState)
}

/** 已选标签一览（选择在基本信息的标签区完成） */
@Composable
internal fun TagsSection(uiState: State<PublishComicUiState>) {
    val selected = uiState.value.tagGroups.flatMap { it.tags }.filter { it.id in uiState.value.selectedTagIds }
    if (selected.isNotEmpty()) {
        Text(
            "已选标签：" + selected.joinToString("、") { it.name },
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
internal fun ChapterItem(chapter: ComicChapterDraft, viewModel: PublishComicViewModel) {
    ChapterCard(
        chapter = chapter,
        onEditName = remember(viewModel, chapter) { EditChapterNameAction(viewModel, chapter) },
        onUpdateImages = remember(viewModel, chapter) { UpdateChapterImagesAction(viewModel, chapter) },
        onDelete = remember(viewModel, chapter) { DeleteChapterAction(viewModel, chapter) }
    )
}

/** 章节卡片：名称、删除、选择页图（系统图片选择器，可多选） */
@Composable
internal fun ChapterCard(
    chapter: ComicChapterDraft,
    onEditName: (String) -> Unit,
    onUpdateImages: (List<Uri>) -> Unit,
    onDelete: () -> Unit
) {
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        if (uris.isNotEmpty()) onUpdateImages(uris)
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        ChapterCardContent(chapter, onEditName, onDelete, imagePicker)
    }
}

@Composable
internal fun AddChapterButton(viewModel: PublishComicViewModel) {
    AddChapterButton(onAdd = { name -> viewModel.addChapter(name) })
}

/** 收起时是“添加章节”按钮，展开后输入章节名 */
@Composable
internal fun AddChapterButton(onAdd: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    val chapterName = remember { mutableStateOf("") }
    if (expanded.value) {
        val form = remember(onAdd) { AddChapterButtonContent(chapterName, onAdd, expanded) }
        Card(modifier = Modifier.fillMaxWidth()) { with(form) { Content() } }
    } else {
        OutlinedButton(
            onClick = { expanded.value = true },
            modifier = Modifier.fillMaxWidth(),
            content = PublishComicAddChapterButtonContent
        )
    }
}

@Composable
internal fun ColumnScope.PublishComicDropdownContent(
    uiState: State<PublishComicUiState>,
    viewModel: PublishComicViewModel,
    setExpanded: (Boolean) -> Unit
) {
    uiState.value.categories.forEach { category ->
        DropdownMenuItem(
            text = { Text(category.name) },
            onClick = {
                viewModel.selectCategory(category.id, category.name)
                setExpanded(false)
            }
        )
    }
}

private val imageOnlyRequest get() = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

@Suppress("UNCHECKED_CAST")
internal fun launchChapterPicker(launcher: ManagedActivityResultLauncher<*, *>) {
    (launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(imageOnlyRequest)
}

@Suppress("UNCHECKED_CAST")
internal fun launchCoverPicker(launcher: ManagedActivityResultLauncher<*, *>) {
    (launcher as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(imageOnlyRequest)
}

internal fun onCategoryClicked(viewModel: PublishComicViewModel, name: String) {
    viewModel.uiState.value.categories.firstOrNull { it.name == name }?.let { viewModel.selectCategory(it.id, it.name) }
}

internal fun onTagClicked(viewModel: PublishComicViewModel, tag: TagItem) = viewModel.toggleTag(tag.id)

internal fun onCategoryItemSelected(viewModel: PublishComicViewModel, item: CategoryItem, expanded: MutableState<Boolean>) {
    viewModel.selectCategory(item.id, item.name)
    expanded.value = false
}

/** 章节草稿列表的 key */
internal fun chapterDraftLambda(draft: ComicChapterDraft): Any = draft.id

internal fun chapterTitleLambda(title: String): Any = title
