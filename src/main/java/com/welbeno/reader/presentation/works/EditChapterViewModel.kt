/*
 * A ViewModel for editing one chapter of a comic or a novel. It reads the work type, work id and
 * chapter id from the SavedStateHandle and loads the chapter into EditChapterUiState through
 * WorksRepository. The screen then edits that state through the update and remove methods. Picked
 * images are uploaded one by one through ComicApiService, and save checks the state and sends the
 * update that matches the work type. Every change replaces the whole state with a copy of
 * _uiState.value.
 */
package com.welbeno.reader.presentation.works

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.domain.repository.WorksRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.io.readBytes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class EditChapterViewModel @Inject constructor(
    private val worksRepository: WorksRepository,
    private val comicApiService: ComicApiService,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The single state holder. Each mutation builds a new copy, so observers of uiState see every
     * change as a whole new value.
     */
    private val _uiState = MutableStateFlow(EditChapterUiState())
    val uiState: StateFlow<EditChapterUiState> = _uiState.asStateFlow()

    /**
     * Serializes upload batches, so two calls to addNewImages never append paths to
     * uploadedNewPaths at the same time.
     */
    private val uploadMutex = Mutex()

    init {
        // A missing argument becomes an empty string. If any of the three is empty, nothing is
        // loaded and the state keeps its defaults.
        val workType = savedStateHandle.get<String>("workType") ?: ""
        val workId = savedStateHandle.get<String>("workId") ?: ""
        val chapterId = savedStateHandle.get<String>("chapterId") ?: ""

        if (workType.isNotEmpty() && workId.isNotEmpty() && chapterId.isNotEmpty()) {
            _uiState.value = _uiState.value.copy(
                workType = workType,
                workId = workId,
                chapterId = chapterId
            )
            loadChapterContent(workType, workId, chapterId)
        }
    }

    private fun loadChapterContent(workType: String, workId: String, chapterId: String) {
        viewModelScope.launch {
            // Clears any earlier error before the fetch so that a stale message does not show
            // during loading.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            when (workType) {
                "comic" -> {
                    val result = worksRepository.getComicChapterImages(chapterId)
                    when (result) {
                        is Result.Success -> {
                            // Only the img field of each entry is kept, in server order, as the
                            // list of existingImages.
                            val images = result.data.list.map { it.img }
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                chapterName = result.data.chapter_name,
                                existingImages = images
                            )
                        }
                        is Result.Error -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = result.message ?: "加载章节图片失败"
                            )
                        }
                        else -> {}
                    }
                }
                "novel" -> {
                    // A novel chapter is fetched by both workId and chapterId, while a comic
                    // chapter needs only chapterId.
                    val result = worksRepository.getBookChapterContent(workId, chapterId)
                    when (result) {
                        is Result.Success -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                chapterName = result.data.chapter_name,
                                content = result.data.content,
                                textNum = result.data.text_num
                            )
                        }
                        is Result.Error -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = result.message ?: "加载章节内容失败"
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 上传图片到服务器
     */
    private suspend fun uploadImageToServer(uri: Uri): String? {
        // Any exception while reading or uploading yields null, the same result as a rejected
        // response.
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return null

            // use closes the stream after the whole file has been read into memory.
            val imageBytes = inputStream.use { it.readBytes() }

            // Without a resolver type, jpeg is assumed. The extension is picked by substring:
            // "image/png" gives png, while "image/jpeg" or anything else unmatched gives jpg.
            val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
            val extension = when {
                mimeType.contains("png") -> "png"
                mimeType.contains("gif") -> "gif"
                mimeType.contains("webp") -> "webp"
                else -> "jpg"
            }

            val requestBody = imageBytes.toRequestBody(mimeType.toMediaTypeOrNull())
            // Sent as form field "file" with the name "image.<ext>", so every upload shares that
            // base name.
            val multipartBody = MultipartBody.Part.createFormData(
                "file",
                "image.$extension",
                requestBody
            )

            val response = comicApiService.uploadImage(multipartBody)
            // The upload counts as done only when code is 1 and data is present. Otherwise the
            // caller gets null.
            return if (response.code == 1 && response.data != null) {
                response.data.url
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 添加新图片并上传到服务器
     */
    fun addNewImages(uris: List<Uri>) {
        // The picked uris appear in newImages at once, before any upload finishes.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                newImages = _uiState.value.newImages + uris
            )

            // 上传每张图片
            uploadMutex.withLock {
                for (uri in uris) {
                    // Uploads run one after another, and each result is appended as soon as it
                    // returns, so uploadedNewPaths gains one entry per uri in the order the uris
                    // were picked.
                    val path = uploadImageToServer(uri)
                    _uiState.value = _uiState.value.copy(
                        uploadedNewPaths = _uiState.value.uploadedNewPaths + path
                    )
                }
            }
        }
    }

    fun updateChapterName(name: String) {
        // Only the state changes here. Nothing is sent until save is called.
        _uiState.value = _uiState.value.copy(chapterName = name)
    }

    fun updateContent(content: String) {
        _uiState.value = _uiState.value.copy(content = content)
    }

    fun removeExistingImage(index: Int) {
        val list = _uiState.value.existingImages.toMutableList()
        // An index outside the list is ignored and the state is left as is.
        if (index in list.indices) {
            list.removeAt(index)
            _uiState.value = _uiState.value.copy(existingImages = list)
        }
    }

    fun save() {
        // The coroutine below sends this snapshot, so edits made after save is called are not
        // included.
        val state = _uiState.value

        // A blank name is rejected at once, without starting a coroutine or setting isSaving.
        if (state.chapterName.isBlank()) {
            _uiState.value = state.copy(error = "请输入章节名称")
            return
        }

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, error = null)

            val result = when (state.workType) {
                "comic" -> {
                    // A comic needs at least one image. The paths are joined with commas, for
                    // example "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
                    val allImages = state.allImagePaths
                    if (allImages.isEmpty()) {
                        _uiState.value = _uiState.value.copy(isSaving = false, error = "章节至少需要一张图片")
                        return@launch
                    }
                    worksRepository.updateComicChapterContent(
                        chapterId = state.chapterId,
                        name = state.chapterName,
                        images = allImages.joinToString(",")
                    )
                }
                "novel" -> {
                    // A novel chapter needs non-blank content. On failure, isSaving is reset
                    // before returning.
                    if (state.content.isBlank()) {
                        _uiState.value = _uiState.value.copy(isSaving = false, error = "请输入章节内容")
                        return@launch
                    }
                    worksRepository.updateBookChapterContent(
                        bookId = state.workId,
                        chapterId = state.chapterId,
                        name = state.chapterName,
                        content = state.content
                    )
                }
                else -> {
                    // Any workType other than "comic" or "novel" stops here with an error and no
                    // request.
                    _uiState.value = _uiState.value.copy(isSaving = false, error = "未知作品类型")
                    return@launch
                }
            }

            // Only Success sets saveSuccess. Any other Result type just ends the saving state
            // without an error.
            when (result) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(isSaving = false, saveSuccess = true)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isSaving = false,
                        error = result.message ?: "保存失败"
                    )
                }
                else -> {
                    _uiState.value = _uiState.value.copy(isSaving = false)
                }
            }
        }
    }

    fun clearError() {
        // Lets the screen dismiss a message once it has been shown, so the same error is not shown
        // again.
        _uiState.value = _uiState.value.copy(error = null)
    }
}
