package com.welbeno.reader.data.repository

import android.content.Context
import android.net.Uri
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.core.util.ImageCompressor
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.CommunityApiService
import com.welbeno.reader.domain.model.CommentList
import com.welbeno.reader.domain.model.CommunityProfile
import com.welbeno.reader.domain.model.NotificationList
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.PostList
import com.welbeno.reader.domain.model.RankingResult
import com.welbeno.reader.domain.model.SimpleUserList
import com.welbeno.reader.domain.model.Topic
import com.welbeno.reader.domain.model.UnreadCount
import com.welbeno.reader.domain.model.UserComicList
import com.welbeno.reader.domain.repository.CommunityRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt keeps one instance, so its api and application Context are shared by every class that
 * injects it; the Context is used only for image compression.
 */
@Singleton
class CommunityRepositoryImpl @Inject constructor(
    internal val api: CommunityApiService,
    @ApplicationContext private val context: Context
) : CommunityRepository {

    // ==================== Posts ====================

    override suspend fun getPosts(type: String, cursor: String?, limit: Int): Result<PostList> =
        safeApiCall { api.getPosts(type, cursor, limit) }.mapData { it.toDomain() }

    override suspend fun getPostDetail(id: String): Result<Post> =
        safeApiCall { api.getPostDetail(id) }.mapData { it.toDomain() }

    /**
     * Returns the new post's id; a null images list is treated as empty, so a text-only post makes
     * no upload calls.
     */
    override suspend fun publishPost(
        content: String,
        images: List<Uri>?,
        comicId: String?,
        topicId: String?
    ): Result<String> {
        // 先把图片压缩并上传，拿到 URL 列表
        val imageUrls = mutableListOf<String>()

        // Uploads run one after another in list order, so the URL list keeps the picked order,
        // minus any that failed.
        for (uri in images.orEmpty()) {
            // Any exception from compressing or building the part skips just that image and the
            // loop moves on.
            try {
                val compressed = ImageCompressor.compressForPost(context, uri)
                // The media type comes from the compressor's mimeType; if it cannot be parsed the
                // body is sent without a content type.
                val requestBody = compressed.bytes.toRequestBody(compressed.mimeType.toMediaTypeOrNull())
                // The file name joins the current millisecond time and the compressed extension,
                // e.g. post_<millis>.jpg.
                val part = MultipartBody.Part.createFormData(
                    "file",
                    "post_${System.currentTimeMillis()}.${compressed.extension}",
                    requestBody
                )
                val uploadResult = safeApiCall { uploadPostImage(part) }
                // A non-Success upload result is dropped just like an exception, and an empty URL
                // is not kept, so the post may publish with fewer images than were chosen.
                if (uploadResult is Result.Success) {
                    val url = uploadResult.data.url
                    if (url.isNotEmpty()) imageUrls.add(url)
                }
            } catch (e: Exception) {
                // 单张图片失败不阻断发帖
            }
        }

        // Two uploads give a JSON array string such as ["u1","u2"]; with no successful upload the
        // field is an empty string, not "[]".
        val imagesJson = if (imageUrls.isNotEmpty()) Gson().toJson(imageUrls) else ""

        return safeApiCall {
            // The images part is always sent, even when empty, as one text form field named images
            // with no file name; comicId and topicId are passed as null when absent.
            api.publishPost(
                content = content.toRequestBody("text/plain".toMediaType()),
                images = listOf(MultipartBody.Part.createFormData("images", null, imagesJson.toRequestBody("text/plain".toMediaType()))),
                comicId = comicId?.toRequestBody("text/plain".toMediaType()),
                topicId = topicId?.toRequestBody("text/plain".toMediaType())
            )
        }.mapData { it.id }
    }

    /**
     * Raw calls are used where only success matters; the response content is discarded and Success
     * carries Unit.
     */
    override suspend fun deletePost(id: String): Result<Unit> =
        safeRawApiCall { api.deletePost(id) }.mapData { Unit }

    override suspend fun likePost(postId: String): Result<Unit> =
        safeRawApiCall { api.likePost(postId) }.mapData { Unit }

    // ==================== Comments ====================

    override suspend fun getComments(postId: String, cursor: String?, limit: Int): Result<CommentList> =
        safeApiCall { api.getComments(postId = postId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    override suspend fun getCommentReplies(commentId: String, cursor: String?, limit: Int): Result<CommentList> =
        safeApiCall { api.getCommentReplies(commentId = commentId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    /**
     * replyId is forwarded as given, and only the created comment's id is kept from the response.
     */
    override suspend fun addComment(postId: String, content: String, replyId: String?): Result<String> =
        safeApiCall { api.addComment(postId, content, replyId) }.mapData { it.id }

    /**
     * Pairs the response's type with its likeCount; what type means is left to the caller.
     */
    override suspend fun likeComment(commentId: String): Result<Pair<String, Int>> =
        safeApiCall { api.likeComment(commentId) }.mapData { it.type to it.likeCount }

    // ==================== Topics ====================

    override suspend fun getHotTopics(size: Int): Result<List<Topic>> =
        safeApiCall { api.getHotTopics(size) }.mapData { list -> list.map { it.toDomain() } }

    override suspend fun getTopicDetail(id: String): Result<Topic> =
        safeApiCall { api.getTopicDetail(id) }.mapData { it.toDomain() }

    /**
     * Paged lists pass the caller's limit as the API's size parameter along with the cursor
     * unchanged.
     */
    override suspend fun getTopicPosts(topicId: String, cursor: String?, limit: Int): Result<PostList> =
        safeApiCall { api.getTopicPosts(topicId = topicId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    override suspend fun followTopic(topicId: String): Result<Unit> =
        safeRawApiCall { api.followTopic(topicId) }.mapData { Unit }

    override suspend fun unfollowTopic(topicId: String): Result<Unit> =
        safeRawApiCall { api.unfollowTopic(topicId) }.mapData { Unit }

    // ==================== User ====================

    override suspend fun getCommunityProfile(targetId: String?): Result<CommunityProfile> =
        safeApiCall { api.getCommunityProfile(targetId) }.mapData { it.toDomain() }

    override suspend fun getUserPosts(targetId: String, cursor: String?, limit: Int): Result<PostList> =
        safeApiCall { api.getUserPosts(targetId = targetId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    override suspend fun getUserComics(targetId: String, cursor: String?, limit: Int): Result<UserComicList> =
        safeApiCall { api.getUserComics(targetId = targetId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    /**
     * Both follow calls report the resulting state: true only when isFollowed is exactly 1, so 0
     * or any other value maps to false.
     */
    override suspend fun followUser(targetId: String): Result<Boolean> =
        safeApiCall { api.followUser(targetId) }.mapData { it.isFollowed == 1 }

    override suspend fun unfollowUser(targetId: String): Result<Boolean> =
        safeApiCall { api.unfollowUser(targetId) }.mapData { it.isFollowed == 1 }

    override suspend fun getFollowers(targetId: String, cursor: String?, limit: Int): Result<SimpleUserList> =
        safeApiCall { api.getFollowers(targetId = targetId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    override suspend fun getFollowing(targetId: String, cursor: String?, limit: Int): Result<SimpleUserList> =
        safeApiCall { api.getFollowing(targetId = targetId, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    // ==================== Notification ====================

    override suspend fun getNotifications(type: String?, cursor: String?, limit: Int): Result<NotificationList> =
        safeApiCall { api.getNotifications(type = type, cursor = cursor, size = limit) }.mapData { it.toDomain() }

    /**
     * A null ids is forwarded as null, whereas deleteNotifications requires ids.
     */
    override suspend fun markNotificationsRead(ids: String?): Result<Unit> =
        safeRawApiCall { api.markNotificationsRead(ids) }.mapData { Unit }

    override suspend fun deleteNotifications(ids: String): Result<Unit> =
        safeRawApiCall { api.deleteNotifications(ids) }.mapData { Unit }

    override suspend fun getUnreadCount(): Result<UnreadCount> =
        safeApiCall { api.getUnreadCount() }.mapData { it.toDomain() }

    // ==================== Ranking ====================

    override suspend fun getRanking(type: String): Result<RankingResult> =
        safeApiCall { api.getRanking(type) }.mapData { it.toDomain() }

    // ==================== Report ====================

    override suspend fun report(type: String, targetId: String, reason: String): Result<Unit> =
        safeRawApiCall { api.report(type, targetId, reason) }.mapData { Unit }

    // 仅转换成功结果的数据，Error 与 Loading 原样返回
    private inline fun <T, R> Result<T>.mapData(transform: (T) -> R): Result<R> = when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Error -> this
        is Result.Loading -> this
    }
}
