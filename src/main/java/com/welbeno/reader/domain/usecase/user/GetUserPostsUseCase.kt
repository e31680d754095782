/*
 * Fetches a page of a user's posts through the community repository with cursor paging; the cursor
 * defaults to null and the limit to 20.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.PostList
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

class GetUserPostsUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    suspend operator fun invoke(userId: String, cursor: String? = null, limit: Int = 20): Result<PostList> =
        repo.getUserPosts(userId, cursor, limit)
}
