/*
 * Keeps the danmu display settings in a state flow and passes loading, sending and reporting of
 * danmu to the repository, returning its Result as is. Only sending checks its input first.
 */
package com.welbeno.reader.presentation.danmu

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.model.DanmuRequest
import com.welbeno.reader.domain.repository.DanmuRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 弹幕管理器
 */
@Singleton
class DanmuManager @Inject constructor(
    private val danmuRepository: DanmuRepository
) {
    private val _settings = MutableStateFlow(DanmuSettings())
    val settings: StateFlow<DanmuSettings> = _settings.asStateFlow()

    /** 加载弹幕列表 */
    suspend fun loadDanmu(comicId: String, chapterId: String): Result<List<Danmu>> {
        return danmuRepository.getDanmuList(comicId, chapterId)
    }

    /** 发送弹幕 */
    suspend fun sendDanmu(
        comicId: String,
        chapterId: String,
        page: Int,
        content: String
    ): Result<Danmu> {
        // Counts UTF-16 chars, so 50 passes and 51 fails here without calling the repository;
        // empty content is not rejected.
        if (content.length > 50) {
            return Result.Error(IllegalArgumentException("弹幕内容不能超过50个字符"))
        }
        val request = DanmuRequest(comicId, chapterId, page, content)
        return danmuRepository.sendDanmu(request)
    }

    /** 举报弹幕 */
    suspend fun reportDanmu(danmuId: String, reason: String = ""): Result<Unit> {
        return danmuRepository.reportDanmu(danmuId, reason)
    }

    /** 更新设置 */
    fun updateSettings(settings: DanmuSettings) {
        // Replaces the whole settings object; since StateFlow compares by equality, an equal
        // DanmuSettings sends collectors nothing new.
        _settings.value = settings
    }
}
