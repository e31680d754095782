/*
 * Publishes a post by passing its text, image list and ids straight to the repository's api; a
 * null comic or topic id is sent as "0".
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.PostIdData

internal suspend fun CommunityRepositoryImpl.publishPostRequest(
    content: String,
    imagesJson: String?,
    comicId: String?,
    topicId: String?
): ApiResponse<PostIdData> {
    return api.publishPostWithUrls(
        content = content,
        images = imagesJson!!,
        comicId = comicId ?: "0",
        topicId = topicId ?: "0"
    )
}
