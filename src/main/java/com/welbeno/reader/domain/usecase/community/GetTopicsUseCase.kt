/*
 * Fetches the hot topics list from CommunityRepository.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.Topic
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 获取话题列表 UseCase
 */
class GetTopicsUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * Asks for 20 topics unless a size is passed, and the value goes straight to getHotTopics.
     */
    suspend operator fun invoke(size: Int = 20): Result<List<Topic>> {
        return repo.getHotTopics(size)
    }
}
