/*
 * Loads comments for a post in cursor-based pages through CommunityRepository.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.CommentList
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 获取评论列表 UseCase
 */
class GetCommentsUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * Cursor and limit are forwarded unchanged, so the repository decides which cursor starts the
     * first page.
     */
    suspend operator fun invoke(postId: String, cursor: String, limit: Int): Result<CommentList> {
        return repo.getComments(postId, cursor, limit)
    }
}
