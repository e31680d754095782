/*
 * Holds and edits one comic's or novel's chapter list, metadata and tag selection for a detail
 * screen. All state sits in one MutableStateFlow that each method replaces through copy(), and the
 * screen reads it through the read-only uiState. The work type and id come from SavedStateHandle
 * at construction or from a later loadWorkDetail call. They are kept in two fields that every
 * later edit reads, so edits made before they are set fall into an else branch and do nothing.
 * Repository calls run in viewModelScope, and each Result branch sets a loading flag, the changed
 * items, a one-shot success flag or an error text.
 */
package com.welbeno.reader.presentation.works

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.ChapterInfo
import com.welbeno.reader.domain.model.TagGroupInfo
import com.welbeno.reader.domain.model.TagInfo
import com.welbeno.reader.domain.model.WorkDetailUiState
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkType
import com.welbeno.reader.domain.repository.WorksRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WorkDetailViewModel @Inject constructor(
    private val worksRepository: WorksRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(WorkDetailUiState())
    val uiState: StateFlow<WorkDetailUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until loadWorkDetail runs; edits compare it against "comic" and "novel" to pick
     * the repository call.
     */
    private var currentWorkType: String = ""
    private var currentWorkId: String = ""

    init {
        // A missing argument becomes an empty string, and either one being empty skips the load,
        // leaving the default state until loadWorkDetail is called directly.
        val workType = savedStateHandle.get<String>("workType") ?: ""
        val workId = savedStateHandle.get<String>("workId") ?: ""
        if (workType.isNotEmpty() && workId.isNotEmpty()) {
            loadWorkDetail(workType, workId)
        }
    }

    /**
     * Runs both repository calls one after the other in a single coroutine, then publishes groups
     * and selection together in one state write.
     */
    private fun loadTags() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingTags = true)

            // Load all available tags via filter API
            val filterResult = worksRepository.getFilterOptions()
            // Load current comic's tags
            val currentTagsResult = worksRepository.getComicTags(currentWorkId)

            // Parse tag groups from filter response
            val tagGroups = mutableListOf<TagGroupInfo>()
            // A Success whose code is not 1 counts as failure, so tagGroups stays empty; only
            // entries keyed "tags" with a non-empty list become a group, and a tag id that does
            // not parse as an Int becomes 0.
            if (filterResult is Result.Success && filterResult.data.code == 1) {
                filterResult.data.list?.forEach { (key, value) ->
                    if (key == "tags") {
                        value.list?.let { list ->
                            if (list.isNotEmpty()) {
                                tagGroups.add(
                                    TagGroupInfo(
                                        name = value.name,
                                        key = key,
                                        tags = list.map { tag ->
                                            TagInfo(
                                                id = tag.id.toIntOrNull() ?: 0,
                                                name = tag.name
                                            )
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Parse current comic tags
            val selectedIds = if (currentTagsResult is Result.Success && currentTagsResult.data.code == 1) {
                // If this call fails, the selection becomes empty.
                currentTagsResult.data.list.toSet()
            } else emptySet()

            // Replaces groups and selection wholesale, so toggles not yet sent by saveTags are
            // lost on every reload.
            _uiState.value = _uiState.value.copy(
                tagGroups = tagGroups,
                selectedTagIds = selectedIds,
                isLoadingTags = false
            )
        }
    }

    /**
     * Success flags stay true until the screen clears them after reacting.
     */
    fun clearSaveSuccess() {
        _uiState.value = _uiState.value.copy(saveSuccess = false)
    }

    fun clearTagSaveSuccess() {
        _uiState.value = _uiState.value.copy(tagSaveSuccess = false)
    }

    fun deleteChapter(chapterId: String) {
        viewModelScope.launch {
            val result = when (currentWorkType) {
                "comic" -> worksRepository.deleteComicChapter(chapterId)
                "novel" -> worksRepository.deleteBookChapter(currentWorkId, chapterId)
                else -> return@launch
            }

            when (result) {
                is Result.Success -> {
                    // Drops the chapter and renumbers from 1, so deleting the second of chapters
                    // 1, 2, 3 leaves 1, 2; chapterCount follows the new size.
                    val updatedChapters = _uiState.value.chapters
                        .filter { it.id != chapterId }
                        .mapIndexed { index, chapter -> chapter.copy(index = index + 1) }
                    _uiState.value = _uiState.value.copy(
                        chapters = updatedChapters,
                        work = _uiState.value.work?.copy(chapterCount = updatedChapters.size),
                        saveSuccess = true
                    )
                }
                is Result.Error -> {
                    // The chapter list is left untouched on failure.
                    _uiState.value = _uiState.value.copy(
                        error = result.message ?: "章节删除失败"
                    )
                }
                is Result.Loading -> {}
            }
        }
    }

    /**
     * The fields are set before the coroutine starts, so edits called while this load is running
     * already target the new work.
     */
    fun loadWorkDetail(workType: String, workId: String) {
        currentWorkType = workType
        currentWorkId = workId

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                error = null
            )

            // An unknown type sets an error and returns before the tag load.
            when (val result = when (workType) {
                "comic" -> worksRepository.getComicChapters(workId)
                "novel" -> worksRepository.getBookChapters(workId)
                else -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "未知作品类型"
                    )
                    return@launch
                }
            }) {
                is Result.Success -> {
                    // Numbering follows the order in the response, starting at 1; a null list
                    // gives no chapters.
                    val chapters = result.data.list?.mapIndexed { index, chapter ->
                        ChapterInfo(
                            id = chapter.id,
                            name = chapter.name,
                            index = index + 1
                        )
                    } ?: emptyList()

                    // Keeps metadata supplied by setWorkInfo; without it, builds a placeholder
                    // from the id and type with blank strings and a zero.
                    val work = _uiState.value.work ?: WorkItem(
                        workId,
                        "",
                        "",
                        "",
                        if (workType == "comic") WorkType.COMIC else WorkType.NOVEL,
                        "",
                        0,
                        chapters.size,
                        "",
                        ""
                    )

                    // chapterCount is always replaced by the loaded count, even on a work kept
                    // from setWorkInfo.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        work = work.copy(chapterCount = chapters.size),
                        chapters = chapters,
                        error = null
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = result.message ?: "加载章节失败"
                    )
                }
                is Result.Loading -> {}
            }

            // Load tags for comic
            if (workType == "comic") {
                // Runs whether or not chapters loaded, and launches its own coroutine, so chapters
                // can appear before tags.
                loadTags()
            }
        }
    }

    /**
     * Repeats the whole load, tags included for comics, and does nothing before a work has been
     * set.
     */
    fun refreshChapters() {
        if (currentWorkType.isNotEmpty() && currentWorkId.isNotEmpty()) {
            loadWorkDetail(currentWorkType, currentWorkId)
        }
    }

    /**
     * Only comics have tags; for a novel this returns without touching state.
     */
    fun saveTags() {
        if (currentWorkType != "comic") return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSavingTags = true)
            // Ids are sent comma-separated, so a selection of 3 and 7 becomes "3,7"; an empty
            // selection sends an empty string.
            val tagIds = _uiState.value.selectedTagIds.joinToString(",")
            when (val result = worksRepository.updateComicTags(currentWorkId, tagIds)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isSavingTags = false,
                        tagSaveSuccess = true
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isSavingTags = false,
                        error = result.message ?: "标签保存失败"
                    )
                }
                is Result.Loading -> {
                    // A Loading result clears the busy flag without reporting success or error.
                    _uiState.value = _uiState.value.copy(isSavingTags = false)
                }
            }
        }
    }

    /**
     * Metadata set here survives a later loadWorkDetail, which only overwrites chapterCount.
     */
    fun setWorkInfo(work: WorkItem) {
        _uiState.value = _uiState.value.copy(work = work)
    }

    /**
     * Changes only local state; nothing reaches the server until saveTags.
     */
    fun toggleTag(tagId: Int) {
        val currentIds = _uiState.value.selectedTagIds.toMutableSet()
        if (currentIds.contains(tagId)) currentIds.remove(tagId) else currentIds.add(tagId)
        _uiState.value = _uiState.value.copy(selectedTagIds = currentIds)
    }

    fun updateChapterName(chapterId: String, newName: String) {
        // Blank names are dropped silently, without an error message.
        if (newName.isBlank()) return
        viewModelScope.launch {
            val result = when (currentWorkType) {
                "comic" -> worksRepository.updateComicChapterName(chapterId, newName)
                "novel" -> worksRepository.updateBookChapterName(currentWorkId, chapterId, newName)
                else -> return@launch
            }
            when (result) {
                is Result.Success -> {
                    // Only the chapter with a matching id is renamed; if none matches, the list is
                    // unchanged but saveSuccess is still set.
                    val updatedChapters = _uiState.value.chapters.map { chapter ->
                        if (chapter.id == chapterId) chapter.copy(name = newName)
                        else chapter
                    }
                    _uiState.value = _uiState.value.copy(
                        chapters = updatedChapters,
                        saveSuccess = true
                    )
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        error = result.message ?: "章节名称更新失败"
                    )
                }
                is Result.Loading -> {}
            }
        }
    }

    fun updateWorkInfo(title: String, author: String, description: String, serialize: String) {
        // Without a work in state this returns without saving, so loadWorkDetail or setWorkInfo
        // must come first.
        val work = _uiState.value.work ?: return
        viewModelScope.launch {
            // An unknown type resets isSaving and returns without a request.
            _uiState.value = _uiState.value.copy(isSaving = true)
            val result = when (currentWorkType) {
                "comic" -> worksRepository.updateComicInfo(currentWorkId, title, author, description, serialize)
                "novel" -> worksRepository.updateBookInfo(currentWorkId, title, author, description, serialize)
                else -> {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                    return@launch
                }
            }
            when (result) {
                is Result.Success -> {
                    // The new values are copied onto the work read when the method was called, and
                    // serialize is stored as status.
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        work = work.copy(
                            title = title,
                            author = author,
                            description = description,
                            status = serialize
                        ),
                        saveSuccess = true
                    )
                }
                is Result.Error -> {
                    // The shown work keeps its old values when saving fails.
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        error = result.message ?: "保存失败"
                    )
                }
                is Result.Loading -> {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                }
            }
        }
    }
}
