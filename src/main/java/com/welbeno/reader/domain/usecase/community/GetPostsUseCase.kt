/*
 * Loads a page of posts of a given type through CommunityRepository using cursor paging.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.PostList
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 获取帖子列表 UseCase
 */
class GetPostsUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * Type, cursor and limit are forwarded as they are, with no default or validation added here.
     */
    suspend operator fun invoke(type: String, cursor: String, limit: Int): Result<PostList> {
        return repo.getPosts(type, cursor, limit)
    }
}
