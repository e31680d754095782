package com.welbeno.reader.domain.model

// 作品详情页UI状态
data class WorkDetailUiState(
    val work: WorkItem? = null,
    val chapters: List<ChapterInfo> = emptyList(),
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val saveSuccess: Boolean = false,
    val error: String? = null,
    // 标签相关
    val tagGroups: List<TagGroupInfo> = emptyList(),
    val selectedTagIds: Set<Int> = emptySet(),
    val isLoadingTags: Boolean = false,
    val isSavingTags: Boolean = false,
    val tagSaveSuccess: Boolean = false
)
