/*
 * Produces a share link for a content item: it asks the task API for share info and, if no URL
 * comes back, builds one locally from the content id and type.
 */
package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.TaskApiService
import javax.inject.Inject

class ShareContentUseCase @Inject constructor(
    private val taskApiService: TaskApiService
) {
    suspend operator fun invoke(
        contentId: String,
        contentType: Int,
        title: String,
        description: String,
        coverUrl: String
    ): Result<String> {
        return when (val result = safeRawApiCall { taskApiService.getShareInfo() }) {
            is Result.Success -> {
                // A null data object or a null share_url both become an empty string, which
                // triggers the fallback.
                val shareUrl = result.data.data?.share_url.orEmpty()
                Result.Success(shareUrl.ifEmpty { generateFallbackShareUrl(contentId, contentType) })
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    private fun generateFallbackShareUrl(contentId: String, contentType: Int): String {
        // Type 1 gives the comic path, 2 the book path, and anything else the generic share path.
        return when (contentType) {
            1 -> "https://app.share-host.example/comic/$contentId"
            2 -> "https://app.share-host.example/book/$contentId"
            else -> "https://app.share-host.example/share/$contentId"
        }
    }
}
