package com.welbeno.reader.domain.model

/**
 * 作品类型筛选
 */
enum class WorkTypeFilter {
    /**
     * WorksUiState starts with this filter, so a fresh list shows all types.
     */
    ALL,    // 全部
    COMIC,  // 仅漫剧
    NOVEL   // 仅小说
}
