/*
 * Holds the publish-novel form in one state flow and sends it to the book API. Screen callbacks
 * edit title, author, category, serialize flag, chapters and drafts by copying the current state.
 * Categories load once when the model is created. submit validates a snapshot, creates the novel
 * once, then uploads its chapters in list order and stops at the first failure. publishedNovel and
 * publishedChapterIds carry that progress across calls, so a later submit resumes instead of
 * starting again.
 */
package com.welbeno.reader.presentation.publish

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.PublishNovelResultData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PublishNovelViewModel @Inject constructor(
    private val bookApiService: BookApiService,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Every mutator below builds a copy of the current value, so collectors always see a whole new
     * state.
     */
    private val _uiState = MutableStateFlow(PublishNovelUiState())
    val uiState: StateFlow<PublishNovelUiState> = _uiState.asStateFlow()

    // Kept after a submit that failed partway, so a further submit sends only the chapters still
    // missing, to the novel already created.
    private var publishedNovel: PublishNovelResultData? = null
    /**
     * Holds ids of chapters whose upload returned no error; entries are added only after success
     * and never removed here.
     */
    private val publishedChapterIds = mutableSetOf<String>()

    init {
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch {
            try {
                val resp = bookApiService.getCategories()
                // Only code 1 counts as success; any other code or a thrown exception leaves the
                // category list as it was.
                if (resp.code == 1) {
                    _uiState.value = _uiState.value.copy(categories = resp.list)
                }
            } catch (e: Exception) { /* 加载失败不阻塞 */ }
        }
    }

    /**
     * A null argument keeps the current field, so callers pass only what changed; an empty string
     * still overwrites. Example: updateBasicInfo(title = "A") leaves author and description
     * untouched.
     */
    fun updateBasicInfo(title: String? = null, author: String? = null, description: String? = null) {
        _uiState.value = _uiState.value.copy(
            title = title ?: _uiState.value.title,
            author = author ?: _uiState.value.author,
            description = description ?: _uiState.value.description
        )
    }

    fun selectCategory(id: Int, name: String) {
        _uiState.value = _uiState.value.copy(selectedCategoryId = id, selectedCategoryName = name)
    }

    fun setSerialize(value: String) {
        _uiState.value = _uiState.value.copy(serialize = value)
    }

    /**
     * wordCount is the character count of content, spaces included: "你好 ab" gives 5.
     */
    fun addChapter(name: String, content: String, isFree: Boolean = true) {
        val newChapter = NovelChapterDraft(
            name = name,
            content = content,
            wordCount = content.length,
            isFree = isFree
        )
        _uiState.value = _uiState.value.copy(
            chapters = _uiState.value.chapters + newChapter
        )
    }

    /**
     * Removes every chapter with this id; an unknown id leaves the list as it is.
     * publishedChapterIds is not changed.
     */
    fun deleteChapter(id: String) {
        _uiState.value = _uiState.value.copy(
            chapters = _uiState.value.chapters.filter { it.id != id }
        )
    }

    /**
     * Drafts go in a separate list that submit never reads, so they are not uploaded.
     */
    fun saveDraft(name: String, content: String) {
        val draft = NovelChapterDraft(
            name = name,
            content = content,
            wordCount = content.length,
            isDraft = true
        )
        _uiState.value = _uiState.value.copy(
            drafts = _uiState.value.drafts + draft
        )
    }

    fun deleteDraft(id: String) {
        _uiState.value = _uiState.value.copy(
            drafts = _uiState.value.drafts.filter { it.id != id }
        )
    }

    fun submit() {
        // This snapshot is what the coroutine uploads; edits made while it runs are not seen by
        // this attempt.
        val state = _uiState.value

        // 验证
        if (state.title.isBlank()) {
            _uiState.value = state.copy(error = "请输入小说标题")
            return
        }
        if (state.author.isBlank()) {
            _uiState.value = state.copy(error = "请输入作者名称")
            return
        }

        if (state.chapters.isEmpty()) {
            _uiState.value = state.copy(error = "请至少添加一个章节")
            return
        }

        viewModelScope.launch {
            _uiState.value = state.copy(isSubmitting = true, error = null)

            // 1. 创建小说
            val result = publishedNovel?.let { Result.Success(it) } ?: safeApiCall {
                bookApiService.publishNovel(
                    title = state.title,
                    author = state.author,
                    description = state.description,
                    cid = state.selectedCategoryId,
                    serialize = state.serialize
                )
            }

            when (result) {
                is Result.Success -> {
                    val bookId = result.data.id
                    // Saved before the chapter loop, so a chapter failure still keeps the created
                    // novel for the next submit.
                    publishedNovel = result.data
                    // 2. 逐章上传
                    var allOk = true
                    for (chapter in state.chapters) {
                        if (chapter.id in publishedChapterIds) continue
                        val chapterResult = safeApiCall {
                            bookApiService.publishNovelChapter(
                                bookId = bookId,
                                name = chapter.name,
                                content = chapter.content,
                                isFree = if (chapter.isFree) 1 else 0
                            )
                        }
                        if (chapterResult is Result.Error) {
                            allOk = false
                            // Later chapters are not tried. Example: with A, B, C where B fails,
                            // only A is recorded, and the next submit sends B then C.
                            break
                        }
                        publishedChapterIds += chapter.id
                    }
                    if (allOk) {
                        _uiState.value = _uiState.value.copy(isSubmitting = false, isSuccess = true)
                    } else {
                        // A further submit resumes with the chapters not yet sent.
                        _uiState.value = _uiState.value.copy(isSubmitting = false, error = "小说创建成功，但部分章节上传失败")
                    }
                }
                is Result.Error -> {
                    // publishedNovel stays null here, so the next submit tries to create the novel
                    // again.
                    _uiState.value = _uiState.value.copy(isSubmitting = false, error = result.message ?: "提交失败，请稍后重试")
                }
                else -> { _uiState.value = _uiState.value.copy(isSubmitting = false) }
            }
        }
    }

    /**
     * Clears the login flag so the screen does not navigate to login again on the next state.
     */
    fun onLoginNavigated() {
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }
}
