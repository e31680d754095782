/*
 * Likes a post by forwarding its id to CommunityRepository.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 点赞帖子 UseCase
 */
class LikePostUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * No unlike path exists here; the call just returns the repository's Result.
     */
    suspend operator fun invoke(postId: String): Result<Unit> {
        return repo.likePost(postId)
    }
}
