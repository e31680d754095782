package com.welbeno.reader.presentation.book

import com.welbeno.reader.domain.model.BookDetail

/**
 * 漫画详情页 UI 状态
 *
 * 类比：像一个"数据容器"，包含显示页面需要的所有信息
 * - bookDetail 就像"装着漫画详情的箱子"
 * - isFavorite 就像"是否收藏的标签"
 */
data class BookDetailUiState(
    val bookDetail: BookDetail? = null,
    val isFavorite: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val chapterSortAsc: Boolean = true,
    val lastReadChapterId: String? = null
)
