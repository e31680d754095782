/*
 * Declares the Retrofit calls behind the community features under index.php/appv1/Community:
 * profiles, posts, comments and replies, follows, topics, search, notifications, rankings, reports
 * and image upload. List calls page by a cursor string plus a size, and a null cursor is left out
 * of the query. Most calls wrap their payload in ApiResponse, while simple toggles return
 * SimpleResponse. Posts can be published two ways to the same path, either with image URLs already
 * uploaded or with the image files themselves.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.CommentLikeData
import com.welbeno.reader.data.remote.model.CommentListData
import com.welbeno.reader.data.remote.model.CommunityProfileData
import com.welbeno.reader.data.remote.model.CommunityUploadData
import com.welbeno.reader.data.remote.model.FollowData
import com.welbeno.reader.data.remote.model.NotificationListData
import com.welbeno.reader.data.remote.model.PostIdData
import com.welbeno.reader.data.remote.model.PostListData
import com.welbeno.reader.data.remote.model.PostResponse
import com.welbeno.reader.data.remote.model.RankingData
import com.welbeno.reader.data.remote.model.SimpleResponse
import com.welbeno.reader.data.remote.model.TopicResponse
import com.welbeno.reader.data.remote.model.UnreadCountData
import com.welbeno.reader.data.remote.model.UserComicListData
import com.welbeno.reader.data.remote.model.UserListData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Cursor parameters are nullable throughout, but only searchPosts gives size a default, so every
 * other caller picks its own page size.
 */
interface CommunityApiService {
    // ======== 用户资料 ========
    @GET("index.php/appv1/Community/profile")
    suspend fun getCommunityProfile(@Query("target_id") targetId: String?): ApiResponse<CommunityProfileData>

    // ======== 帖子 ========
    @GET("index.php/appv1/Community/posts")
    suspend fun getPosts(
        @Query("type") type: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<PostListData>

    @GET("index.php/appv1/Community/post_detail")
    suspend fun getPostDetail(@Query("id") id: String): ApiResponse<PostResponse>

    /**
     * Form-encoded variant: images is one string of uploaded URLs, and a null images, comic_id or
     * topic_id is omitted from the body.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/post_publish")
    suspend fun publishPostWithUrls(
        @Field("content") content: String,
        @Field("images") images: String?,
        @Field("comic_id") comicId: String?,
        @Field("topic_id") topicId: String?
    ): ApiResponse<PostIdData>

    /**
     * Multipart variant of the same path: content must be wrapped as a RequestBody, each image
     * part carries its own name, and a null list or null optional part is skipped.
     */
    @Multipart
    @POST("index.php/appv1/Community/post_publish")
    suspend fun publishPost(
        @Part("content") content: RequestBody,
        @Part images: List<MultipartBody.Part>?,
        @Part("comic_id") comicId: RequestBody?,
        @Part("topic_id") topicId: RequestBody?
    ): ApiResponse<PostIdData>

    /**
     * Returns SimpleResponse rather than a typed payload, unlike likeComment, which returns
     * CommentLikeData.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/post_like")
    suspend fun likePost(@Field("id") id: String): SimpleResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Community/post_delete")
    suspend fun deletePost(@Field("id") id: String): SimpleResponse

    // ======== 评论 ========
    @GET("index.php/appv1/Community/post_comments")
    suspend fun getComments(
        @Query("post_id") postId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<CommentListData>

    /**
     * Pages the replies under one comment with the same CommentListData shape that getComments
     * uses for a post's comments.
     */
    @GET("index.php/appv1/Community/comment_replies")
    suspend fun getCommentReplies(
        @Query("comment_id") commentId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<CommentListData>

    /**
     * A null replyId drops reply_id from the form, so one call covers both plain comments and
     * replies.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/post_comment_add")
    suspend fun addComment(
        @Field("post_id") postId: String,
        @Field("content") content: String,
        @Field("reply_id") replyId: String?
    ): ApiResponse<PostIdData>

    @FormUrlEncoded
    @POST("index.php/appv1/Community/comment_like")
    suspend fun likeComment(@Field("id") id: String): ApiResponse<CommentLikeData>

    // ======== 关注系统 ========
    @FormUrlEncoded
    @POST("index.php/appv1/Community/follow")
    suspend fun followUser(@Field("target_id") targetId: String): ApiResponse<FollowData>

    /**
     * Mirrors followUser on a separate path; both return FollowData.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/unfollow")
    suspend fun unfollowUser(@Field("target_id") targetId: String): ApiResponse<FollowData>

    /**
     * getFollowers and getFollowing take the same target, cursor and size and differ only in path.
     */
    @GET("index.php/appv1/Community/followers")
    suspend fun getFollowers(
        @Query("target_id") targetId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<UserListData>

    @GET("index.php/appv1/Community/following")
    suspend fun getFollowing(
        @Query("target_id") targetId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<UserListData>

    @GET("index.php/appv1/Community/user_posts")
    suspend fun getUserPosts(
        @Query("target_id") targetId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<PostListData>

    /**
     * Pages the target user's comics as UserComicListData, using the same cursor and size pattern.
     */
    @GET("index.php/appv1/Community/user_comics")
    suspend fun getUserComics(
        @Query("target_id") targetId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<UserComicListData>

    // ======== 话题 ========
    @GET("index.php/appv1/Community/topic_detail")
    suspend fun getTopicDetail(@Query("id") id: String): ApiResponse<TopicResponse>

    /**
     * Returns PostListData like getPosts and getUserPosts, so one post-list handler can serve all
     * three.
     */
    @GET("index.php/appv1/Community/topic_posts")
    suspend fun getTopicPosts(
        @Query("topic_id") topicId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<PostListData>

    /**
     * Returns the list directly as ApiResponse<List<TopicResponse>> with no cursor, so it fetches
     * a single batch sized by size.
     */
    @GET("index.php/appv1/Community/topics_hot")
    suspend fun getHotTopics(@Query("size") size: Int): ApiResponse<List<TopicResponse>>

    @FormUrlEncoded
    @POST("index.php/appv1/Community/topic_follow")
    suspend fun followTopic(@Field("topic_id") topicId: String): SimpleResponse

    @FormUrlEncoded
    @POST("index.php/appv1/Community/topic_unfollow")
    suspend fun unfollowTopic(@Field("topic_id") topicId: String): SimpleResponse

    // ======== 搜索 ========
    @GET("index.php/appv1/Community/search")
    suspend fun searchPosts(
        @Query("type") type: String = "posts",
        @Query("keyword") keyword: String,
        @Query("size") size: Int = 20
    ): ApiResponse<PostListData>

    // ======== 通知 ========
    @GET("index.php/appv1/Community/notifications_unread")
    suspend fun getUnreadCount(): ApiResponse<UnreadCountData>

    /**
     * A null type leaves that filter out of the query.
     */
    @GET("index.php/appv1/Community/notifications")
    suspend fun getNotifications(
        @Query("type") type: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int
    ): ApiResponse<NotificationListData>

    /**
     * A null ids omits the field from the form; what the server does then is up to the server.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/notifications_read")
    suspend fun markNotificationsRead(@Field("ids") ids: String?): SimpleResponse

    /**
     * ids is required here, unlike the nullable ids of markNotificationsRead.
     */
    @FormUrlEncoded
    @POST("index.php/appv1/Community/notifications_delete")
    suspend fun deleteNotifications(@Field("ids") ids: String): SimpleResponse

    // ======== 排行榜 ========
    @GET("index.php/appv1/Community/ranking")
    suspend fun getRanking(@Query("type") type: String): ApiResponse<RankingData>

    // ======== 举报 ========
    @FormUrlEncoded
    @POST("index.php/appv1/Community/report")
    suspend fun report(
        @Field("type") type: String,
        @Field("target_id") targetId: String,
        @Field("reason") reason: String
    ): SimpleResponse

    // ======== 图片上传 ========
    @Multipart
    @POST("index.php/appv1/Community/upload_image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<CommunityUploadData>
}
