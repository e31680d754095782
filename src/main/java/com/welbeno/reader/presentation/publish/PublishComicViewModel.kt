/*
 * Backs a screen for publishing a comic: every form field, upload flag and error lives in one
 * immutable state object exposed as a StateFlow, and each method writes a changed copy of it.
 * Categories and tags are fetched once when the view model is created. Cover and chapter images
 * are uploaded as soon as they are picked, and their server paths are recorded in the state.
 * submit checks the form, creates the comic once, then sends the chapters one at a time in list
 * order, remembering which ones the server accepted so that a later submit can continue from
 * there.
 */
package com.welbeno.reader.presentation.publish

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.data.remote.api.PublishResultData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The application context is used only to reach the content resolver, which reads picked image
 * bytes and their MIME type.
 */
@HiltViewModel
class PublishComicViewModel @Inject constructor(
    private val comicApiService: ComicApiService,
    @ApplicationContext private val context: Context
) : ViewModel() {
    
    /**
     * Each mutator reads the current value and writes back a copy, so any field not named in copy
     * keeps its value.
     */
    private val _uiState = MutableStateFlow(PublishComicUiState())
    val uiState: StateFlow<PublishComicUiState> = _uiState.asStateFlow()

    // Kept after a submit that failed partway, so a further submit sends only the chapters still
    // missing, to the comic already created.
    private var publishedComic: PublishResultData? = null
    /**
     * Holds the ids of chapter drafts that the server has accepted, and submit skips these.
     * Nothing here ever removes from it.
     */
    private val publishedChapterIds = mutableSetOf<String>()
    
    init {
        // 加载分类
        loadCategories()
        // 加载标签（从filter接口的tags分组获取）
        loadTags()
    }
    
    private fun loadCategories() {
        viewModelScope.launch {
            try {
                val response = comicApiService.getCategories()
                // Only code 1 counts as success. Any other code, or any exception, leaves the
                // category list as it was.
                if (response.code == 1) {
                    _uiState.value = _uiState.value.copy(
                        categories = response.list
                    )
                }
            } catch (e: Exception) {
                // 忽略错误，使用默认显示
            }
        }
    }
    
    private fun loadTags() {
        viewModelScope.launch {
            try {
                val response = comicApiService.getFilter()
                if (response.code == 1) {
                    // 从 filter 接口获取 tags 分组
                    val tagGroups = mutableListOf<TagGroup>()
                    // Keeps only the entry keyed "tags" that has a non-empty list. Every other
                    // group is dropped.
                    response.list?.forEach { (key, group) ->
                        // 只获取 tags 分组
                        if (key == "tags" && !group.list.isNullOrEmpty()) {
                            tagGroups.add(
                                TagGroup(
                                    name = group.name,
                                    key = key,
                                    tags = group.list.map { item ->
                                        TagItem(
                                            id = item.id.toIntOrNull() ?: 0,
                                            name = item.name
                                        )
                                    }
                                )
                            )
                        }
                    }
                    // This overwrites tagGroups even when no "tags" group was found, which leaves
                    // the list empty.
                    _uiState.value = _uiState.value.copy(
                        tagGroups = tagGroups
                    )
                }
            } catch (e: Exception) {
                // 忽略错误，使用默认显示
            }
        }
    }
    
    /**
     * 上传图片到服务器
     * @return 服务器返回的图片路径，失败返回null
     */
    private suspend fun uploadImageToServer(uri: Uri): String? {
        // Any failure, from reading the file to the network call, is swallowed and reported as
        // null.
        try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            // The whole image is read into memory before the request is built.
            val bytes = inputStream.readBytes()
            inputStream.close()
            
            // When the resolver reports no type, the image is sent as JPEG.
            val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
            // Only the file name's extension is picked here, by substring match. For example,
            // "image/png" gives png, and anything unmatched gives jpg, while the MIME type sent
            // stays the resolver's own.
            val extension = when {
                mimeType.contains("png") -> "png"
                mimeType.contains("gif") -> "gif"
                mimeType.contains("webp") -> "webp"
                else -> "jpg"
            }
            
            // If the MIME string cannot be parsed, the body is sent with no content type.
            val requestBody = bytes.toRequestBody(mimeType.toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData(
                "file",
                "image.$extension",
                requestBody
            )
            
            val response = comicApiService.uploadImage(filePart)
            // An upload succeeds only with code 1 and a non-null data object.
            if (response.code == 1 && response.data != null) {
                return response.data.url
            }
        } catch (e: Exception) {
            // ignore
        }
        return null
    }
    
    /**
     * A null argument keeps the current value, so to clear a field you must pass an empty string.
     */
    fun updateBasicInfo(title: String? = null, author: String? = null, description: String? = null) {
        _uiState.value = _uiState.value.copy(
            title = title ?: _uiState.value.title,
            author = author ?: _uiState.value.author,
            description = description ?: _uiState.value.description
        )
    }
    
    fun selectCategory(id: Int, name: String) {
        _uiState.value = _uiState.value.copy(
            selectedCategoryId = id,
            selectedCategoryName = name
        )
    }
    
    fun setSerialize(value: String) {
        _uiState.value = _uiState.value.copy(serialize = value)
    }
    
    /**
     * Flips membership. For example, toggling 5 in {3, 5} gives {3}, and toggling it again gives
     * {3, 5}.
     */
    fun toggleTag(tagId: Int) {
        val currentTags = _uiState.value.selectedTagIds.toMutableSet()
        if (currentTags.contains(tagId)) {
            currentTags.remove(tagId)
        } else {
            currentTags.add(tagId)
        }
        _uiState.value = _uiState.value.copy(selectedTagIds = currentTags)
    }
    
    fun uploadCover(uri: Uri) {
        // The cover Uri is stored at once so it can be shown before the upload finishes. If the
        // upload fails, coverPath keeps its earlier value.
        _uiState.value = _uiState.value.copy(cover = uri, isUploadingCover = true, error = null)
        viewModelScope.launch {
            val path = uploadImageToServer(uri)
            if (path != null) {
                _uiState.value = _uiState.value.copy(
                    coverPath = path,
                    isUploadingCover = false
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isUploadingCover = false,
                    error = "封面上传失败，请重试"
                )
            }
        }
    }
    
    fun addChapter(name: String) {
        // Blank names are ignored without setting any error.
        if (name.isBlank()) return
        val newChapter = ComicChapterDraft(
            name = name
        )
        _uiState.value = _uiState.value.copy(
            chapters = _uiState.value.chapters + newChapter
        )
    }
    
    fun deleteChapter(id: String) {
        _uiState.value = _uiState.value.copy(
            chapters = _uiState.value.chapters.filter { it.id != id }
        )
    }
    
    fun editChapterName(id: String, name: String) {
        _uiState.value = _uiState.value.copy(
            chapters = _uiState.value.chapters.map { chapter ->
                if (chapter.id == id) {
                    chapter.copy(name = name)
                } else {
                    chapter
                }
            }
        )
    }
    
    /**
     * Uploads run one after another inside the coroutine. submit's pending check depends on the
     * count of results recorded here.
     */
    fun updateChapterImages(id: String, images: List<Uri>) {
        viewModelScope.launch {
            // 先更新本地状态
            _uiState.value = _uiState.value.copy(
                chapters = _uiState.value.chapters.map { chapter ->
                    if (chapter.id == id) {
                        // Clearing uploadedPaths restarts the progress count for the new
                        // selection.
                        chapter.copy(
                            images = images,
                            uploadedPaths = emptyList()
                        )
                    } else {
                        chapter
                    }
                }
            )
            
            // 顺序上传每张图片
            for (uri in images) {
                // A failed upload still appends null, so uploadedPaths.size counts attempts and
                // not successes.
                val path = uploadImageToServer(uri)
                // 更新进度（失败的图片记为 null）
                _uiState.value = _uiState.value.copy(
                    chapters = _uiState.value.chapters.map { chapter ->
                        if (chapter.id == id && chapter.images === images) {
                            chapter.copy(uploadedPaths = chapter.uploadedPaths + path)
                        } else {
                            chapter
                        }
                    }
                )
            }
        }
    }
    
    /**
     * The checks run in order, and only the first failure is shown.
     */
    fun submit() {
        val state = _uiState.value
        
        // 验证
        if (state.title.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "请输入漫画标题")
            return
        }
        if (state.author.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "请输入作者名称")
            return
        }
        if (state.chapters.isEmpty()) {
            _uiState.value = _uiState.value.copy(error = "请至少添加一个章节")
            return
        }
        // This blocks submit while any chapter has fewer recorded results than images, that is,
        // while uploads are still running.
        if (state.chapters.any { it.uploadedPaths.size < it.images.size }) {
            _uiState.value = _uiState.value.copy(error = "章节图片正在上传，请稍候")
            return
        }
        
        viewModelScope.launch {
            _uiState.value = state.copy(isSubmitting = true, submitProgress = "正在创建漫画...", error = null)
            
            // 1. 创建漫画
            val createResult = publishedComic?.let { Result.Success(it) } ?: safeApiCall {
                comicApiService.publishComic(
                    title = state.title,
                    author = state.author,
                    description = state.description,
                    cid = state.selectedCategoryId,
                    serialize = state.serialize,
                    cover = state.coverPath,
                    tags = state.selectedTagIds.joinToString(",")
                )
            }
            
            when (createResult) {
                is Result.Success -> {
                    // 检查返回的 id 是否为空
                    if (createResult.data.id.isBlank()) {
                        _uiState.value = _uiState.value.copy(
                            isSubmitting = false,
                            error = "漫画创建失败，未获取到ID"
                        )
                        return@launch
                    }
                    
                    val comicId = createResult.data.id
                    publishedComic = createResult.data
                    
                    // 2. 逐个章节提交
                    val chapters = _uiState.value.chapters
                    for (chapterIndex in chapters.indices) {
                        val chapter = chapters[chapterIndex]
                        // Chapters already accepted are skipped. The progress text still numbers
                        // them among all chapters, so the third of five shows "3/5" even when the
                        // first two were skipped.
                        if (chapter.id in publishedChapterIds) continue
                        _uiState.value = _uiState.value.copy(
                            submitProgress = "正在提交第 ${chapterIndex + 1}/${chapters.size} 章：${chapter.name}"
                        )
                        
                        val chapterResult = safeApiCall {
                            comicApiService.publishComicChapter(
                                comicId = comicId,
                                name = chapter.name,
                                images = chapter.successPaths.joinToString(",")
                            )
                        }
                        
                        // Stops at the first failing chapter. The comic and any earlier chapters
                        // stay created on the server, and calling submit again resumes with the
                        // chapters not yet sent.
                        if (chapterResult is Result.Error) {
                            _uiState.value = _uiState.value.copy(
                                isSubmitting = false,
                                error = "第 ${chapterIndex + 1} 章《${chapter.name}》提交失败：${chapterResult.message}"
                            )
                            return@launch
                        }
                        // A chapter is recorded only after the server accepts it, so a failed
                        // chapter is retried on the next submit.
                        publishedChapterIds += chapter.id
                    }
                    
                    // 全部成功
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        isSuccess = true,
                        submitProgress = ""
                    )
                }
                else -> {
                    // Any result that is not Success ends the submit. The error message is used
                    // when there is one, and the generic text otherwise.
                    _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        error = (createResult as? Result.Error)?.message ?: "漫画创建失败"
                    )
                }
            }
        }
    }
    
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
    
    fun onLoginNavigated() {
        // Resets needsLogin to false and keeps the rest of the state.
        _uiState.value = _uiState.value.copy(needsLogin = false)
    }
}
