/*
 * Publishes a community post with text, image Uris, a related comic id and an optional topic
 * through CommunityRepository.
 */
package com.welbeno.reader.domain.usecase.community

import android.net.Uri
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 发布帖子 UseCase
 */
class PublishPostUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * topicId defaults to null for posts outside a topic, while images and comicId are required
     * but may be empty.
     */
    suspend operator fun invoke(
        content: String,
        images: List<Uri>,
        comicId: String,
        topicId: String? = null
    ): Result<String> {
        return repo.publishPost(content, images, comicId, topicId)
    }
}
