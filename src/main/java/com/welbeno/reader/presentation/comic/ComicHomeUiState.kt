package com.welbeno.reader.presentation.comic

import com.welbeno.reader.data.remote.api.AnnouncementResponse
import com.welbeno.reader.domain.model.ComicHome

/**
 * 漫画首页状态 (UI State)
 * @property homeData 首页聚合数据（最近更新、分类漫画）
 * @property isLoading 是否正在加载数据
 * @property error 错误信息
 * @property announcement 公告信息
 * @property showAnnouncement 是否显示公告
 */
data class ComicHomeUiState(
    val homeData: ComicHome? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val announcement: AnnouncementResponse? = null,
    val showAnnouncement: Boolean = false
)
