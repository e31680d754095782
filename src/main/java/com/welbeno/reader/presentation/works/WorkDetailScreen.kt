package com.welbeno.reader.presentation.works

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.ChapterInfo
import com.welbeno.reader.domain.model.TagGroupInfo
import com.welbeno.reader.domain.model.TagInfo
import com.welbeno.reader.domain.model.WorkDetailUiState
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.presentation.main.Screen

/**
 * 作品详情：作品信息与标签编辑，章节列表（编辑内容、重命名、删除）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkDetailScreen(
    workType: String,
    workId: String,
    navController: NavController,
    viewModel: WorkDetailViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Coming from the works list, the work's title, author, description and status are taken
    // from that list once; the chapter request alone does not carry them, and a later edit here
    // is newer than the list's copy.
    val listEntry = remember(navController) {
        navController.previousBackStackEntry?.takeIf { it.destination.route == Screen.WorksManagement.route }
    }
    if (listEntry != null) {
        val worksViewModel: WorksViewModel = hiltViewModel(listEntry)
        LaunchedEffect(workId) {
            // The chapter request may have set a placeholder work with no title first.
            if (uiState.value.work?.title.isNullOrEmpty()) {
                worksViewModel.uiState.value.works.firstOrNull { it.id == workId }?.let(viewModel::setWorkInfo)
            }
        }
    }
    LaunchedEffect(navController) { observeWorkDetailRoute(navController, viewModel) }
    LaunchedEffect(uiState.value.saveSuccess) {
        if (uiState.value.saveSuccess) {
            Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show()
            viewModel.clearSaveSuccess()
        }
    }
    LaunchedEffect(uiState.value.tagSaveSuccess) {
        if (uiState.value.tagSaveSuccess) {
            Toast.makeText(context, "标签已保存", Toast.LENGTH_SHORT).show()
            viewModel.clearTagSaveSuccess()
        }
    }
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    val content = remember(viewModel, workType, navController) { WorkDetailContent(viewModel, uiState, workType, navController) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { WorkDetailTitle(uiState) },
                navigationIcon = { WorkDetailBackButton(navController) }
            )
        }
    ) { padding -> content(padding) }
}

/**
 * 作品信息卡片：查看 / 编辑标题、作者、简介、连载状态；漫画另有标签选择
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun EditableWorkInfoCard(
    work: WorkItem,
    workType: String,
    isSaving: Boolean,
    tagGroups: List<TagGroupInfo>,
    selectedTagIds: Set<Int>,
    isLoadingTags: Boolean,
    isSavingTags: Boolean,
    onSave: (String, String, String, String) -> Unit,
    onToggleTag: (Int) -> Unit,
    onSaveTags: () -> Unit
) {
    val singletons = WorkDetailScreenComposables
    val editMode = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(work.title.ifEmpty { work.id }, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                if (!editMode.value) {
                    TextButton(onClick = { toggleEditMode(editMode) }, content = singletons.editInfoButtonContent)
                }
            }
            if (editMode.value) {
                val title = remember(work) { mutableStateOf(work.title) }
                val author = remember(work) { mutableStateOf(work.author) }
                val description = remember(work) { mutableStateOf(work.description) }
                val serialize = remember(work) { mutableStateOf(work.status.ifEmpty { "连载" }) }
                OutlinedTextField(title.value, { EditableWorkInfoCardLambda.updateTitle(title, it) }, Modifier.fillMaxWidth(), label = singletons.titleLabel)
                OutlinedTextField(author.value, { EditableWorkInfoCardLambda.updateAuthor(author, it) }, Modifier.fillMaxWidth(), label = singletons.authorLabel)
                OutlinedTextField(description.value, { EditableWorkInfoCardLambda.updateDescription(description, it) }, Modifier.fillMaxWidth(), label = singletons.descriptionLabel, maxLines = 4)
                Row {
                    listOf("连载", "完结").forEach { status ->
                        FilterChip(
                            selected = serialize.value == status,
                            onClick = { serialize.value = status },
                            label = { Text(status) },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { EditableWorkInfoCardLambda.reset(editMode) }, content = singletons.editCancelButtonContent)
                    Button(
                        onClick = {
                            onSave(title.value, author.value, description.value, serialize.value)
                            EditableWorkInfoCardLambda.reset(editMode)
                        },
                        enabled = !isSaving && title.value.isNotBlank()
                    ) { EditableWorkInfoSaveLabel(isSaving) }
                }
            } else {
                Text("作者：${work.author}  ·  ${work.status}  ·  ${work.chapterCount}章", style = MaterialTheme.typography.bodySmall)
                if (work.description.isNotEmpty()) Text(work.description, style = MaterialTheme.typography.bodySmall)
            }
            if (workType == "comic") {
                if (isLoadingTags) LinearProgressIndicator(Modifier.fillMaxWidth())
                tagGroups.forEach { group ->
                    val showAll = remember(group.key) { mutableStateOf(false) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(group.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                        if (group.tags.size > VISIBLE_TAGS) {
                            TextButton(onClick = {
                                if (EditableWorkInfoCardLambda.getShowAll(showAll)) EditableWorkInfoCardLambda.collapse(showAll)
                                else EditableWorkInfoCardLambda.expand(showAll)
                            }) { EditableWorkInfoTagLabel(group, showAll)(this) }
                        }
                    }
                    val visible = if (showAll.value) group.tags else group.tags.take(VISIBLE_TAGS)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        EditableWorkInfoTagFlow(visible, selectedTagIds, onToggleTag)(this)
                    }
                }
                if (tagGroups.isNotEmpty()) {
                    Button(onClick = onSaveTags, enabled = !isSavingTags) { EditableWorkInfoSaveButtonLabel(isSavingTags)(this) }
                }
            }
        }
    }
}

private const val VISIBLE_TAGS = 12

/** 一个章节：点击进入内容编辑，右侧重命名、删除（删除前确认） */
@Composable
internal fun EditableChapterItem(
    chapter: ChapterInfo,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onRename: (String) -> Unit
) {
    val singletons = WorkDetailScreenComposables
    val showDeleteDialog = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf<String?>(null) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("${chapter.index}. ${chapter.name}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        IconButton(onClick = { renaming.value = chapter.name }, content = singletons.editChapterIcon)
        IconButton(onClick = { showDialog(showDeleteDialog) }, content = singletons.deleteChapterIcon)
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { EditableChapterItem_setShowDeleteDialog(showDeleteDialog, false) },
            title = singletons.deleteDialogTitle,
            text = { Text(chapter.name) },
            confirmButton = { EditableChapterItemDeleteButton(onDelete, showDeleteDialog)() },
            dismissButton = { EditableChapterItemDeleteDialogLambda(showDeleteDialog)() }
        )
    }
    renaming.value?.let { name ->
        AlertDialog(
            onDismissRequest = { renaming.value = null },
            title = { Text("重命名：${chapter.name}") },
            text = { OutlinedTextField(name, { renaming.value = it }, singleLine = true) },
            confirmButton = {
                TextButton(
                    onClick = { editableChapterItemAction({ onRename(name) }, renaming) },
                    enabled = name.isNotBlank()
                ) { Text("确认") }
            },
            dismissButton = { TextButton(onClick = { renaming.value = null }, content = singletons.dialogCancelButtonContent) }
        )
    }
}

internal fun EditableChapterItem_setShowDeleteDialog(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

/** 作品信息卡片里各个输入框与折叠状态的写入 */
internal object EditableWorkInfoCardLambda {
    fun updateTitle(state: MutableState<String>, text: String) {
        state.value = text
    }

    fun updateAuthor(state: MutableState<String>, text: String) {
        state.value = text
    }

    fun updateDescription(state: MutableState<String>, text: String) {
        state.value = text
    }

    fun getShowAll(state: MutableState<Boolean>): Boolean = state.value

    /** 退出编辑 */
    fun reset(state: MutableState<Boolean>) {
        state.value = false
    }

    fun collapse(state: MutableState<Boolean>) {
        state.value = false
    }

    fun expand(state: MutableState<Boolean>) {
        state.value = true
    }
}

internal fun toggleEditMode(state: MutableState<Boolean>) {
    state.value = !state.value
}

internal fun showDialog(state: MutableState<Boolean>) {
    state.value = true
}

internal fun confirm(action: () -> Unit) = action()

internal fun cancel(action: () -> Unit) = action()

/** 章节行的 key */
internal fun workDetailChapterSelected(@Suppress("UNUSED_PARAMETER") index: Int, chapter: ChapterInfo): Any = chapter.id

@Suppress("UNCHECKED_CAST")
internal fun workDetailListContent(
    uiStateDelegate: State<*>,
    workType: String,
    viewModel: WorkDetailViewModel,
    navController: NavController,
    listScope: LazyListScope
) {
    val uiState = uiStateDelegate as State<WorkDetailUiState>
    WorkDetailContent(viewModel, uiState, workType, navController)
        .buildContent(uiState, workType, viewModel, navController, listScope)
}

internal fun onWorkDetailIndexSelected(viewModel: WorkDetailViewModel, tagId: Int) = viewModel.toggleTag(tagId)

/** 先执行动作，再关闭输入（状态置空） */
internal fun editableChapterItemAction(action: () -> Unit, state: MutableState<String?>) {
    action()
    state.value = null
}

internal fun editableWorkInfoCardAction(state: MutableState<String?>, value: String) {
    state.value = value
}

internal fun editableWorkInfoCardTagAction(onToggleTag: (TagInfo) -> Unit, tag: TagInfo) = onToggleTag(tag)

internal fun workDetailScreenNavAction(navController: NavController, route: String) = navController.navigate(route)
