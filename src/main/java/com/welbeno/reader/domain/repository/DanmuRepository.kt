package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Danmu
import com.welbeno.reader.domain.model.DanmuRequest

/**
 * 弹幕仓库接口
 */
interface DanmuRepository {
    /**
     * 发送弹幕
     */
    suspend fun sendDanmu(request: DanmuRequest): Result<Danmu>
    
    /**
     * 获取弹幕列表
     */
    suspend fun getDanmuList(comicId: String, chapterId: String): Result<List<Danmu>>
    
    /**
     * 举报弹幕
     */
    suspend fun reportDanmu(danmuId: String, reason: String): Result<Unit>
}
