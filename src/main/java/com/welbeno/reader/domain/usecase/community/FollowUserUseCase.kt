/*
 * Sends a follow request for another user through CommunityRepository.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 关注用户 UseCase
 */
class FollowUserUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * Returns the repository's Boolean inside a Result; this class does not interpret it.
     */
    suspend operator fun invoke(targetId: String): Result<Boolean> {
        return repo.followUser(targetId)
    }
}
