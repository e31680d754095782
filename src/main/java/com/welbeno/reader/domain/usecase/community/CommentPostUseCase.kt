/*
 * Posts a comment on a post through CommunityRepository and returns the repository's String
 * result.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 发表评论 UseCase
 */
class CommentPostUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * replyId is non-nullable, so a top-level comment still needs some value, and how that value
     * is read is up to the repository.
     */
    suspend operator fun invoke(postId: String, content: String, replyId: String): Result<String> {
        return repo.addComment(postId, content, replyId)
    }
}
