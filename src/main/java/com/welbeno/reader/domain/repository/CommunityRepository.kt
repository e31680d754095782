/*
 * Declares the suspending community operations behind posts, comments, topics, user profiles and
 * follows, rankings, notifications and reports, each returning its value wrapped in Result.
 * Listing calls page with a nullable String cursor plus a limit instead of page numbers, while
 * getHotTopics takes only a size.
 */
package com.welbeno.reader.domain.repository

import android.net.Uri
import com.welbeno.reader.core.network.Result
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

/**
 * 社区仓库接口
 */
interface CommunityRepository {
    // 动态相关
    suspend fun getPosts(type: String, cursor: String?, limit: Int): Result<PostList>
    /**
     * Pages the posts of one given user, with the same cursor and limit parameters as the feed
     * query above.
     */
    suspend fun getUserPosts(targetId: String, cursor: String?, limit: Int): Result<PostList>
    suspend fun getPostDetail(id: String): Result<Post>
    /**
     * Images are passed as Android Uri values, and the image list, comic id and topic id are all
     * nullable; the result carries a String.
     */
    suspend fun publishPost(content: String, images: List<Uri>?, comicId: String?, topicId: String?): Result<String>
    suspend fun deletePost(id: String): Result<Unit>
    suspend fun likePost(postId: String): Result<Unit>
    
    // 评论相关
    suspend fun getComments(postId: String, cursor: String?, limit: Int): Result<CommentList>
    suspend fun getCommentReplies(commentId: String, cursor: String?, limit: Int): Result<CommentList>
    /**
     * replyId is optional here, whereas postId and content are required; getCommentReplies reads
     * replies by comment id.
     */
    suspend fun addComment(postId: String, content: String, replyId: String?): Result<String>
    /**
     * Unlike likePost, which returns Unit, this returns a String paired with an Int.
     */
    suspend fun likeComment(commentId: String): Result<Pair<String, Int>>
    
    // 话题相关
    suspend fun getTopicDetail(id: String): Result<Topic>
    suspend fun getTopicPosts(topicId: String, cursor: String?, limit: Int): Result<PostList>
    suspend fun getHotTopics(size: Int): Result<List<Topic>>
    suspend fun followTopic(topicId: String): Result<Unit>
    suspend fun unfollowTopic(topicId: String): Result<Unit>
    
    // 用户相关
    suspend fun getCommunityProfile(targetId: String?): Result<CommunityProfile>
    suspend fun getUserComics(targetId: String, cursor: String?, limit: Int): Result<UserComicList>
    suspend fun getFollowers(targetId: String, cursor: String?, limit: Int): Result<SimpleUserList>
    suspend fun getFollowing(targetId: String, cursor: String?, limit: Int): Result<SimpleUserList>
    /**
     * Following and unfollowing a user return a Boolean, while followTopic and unfollowTopic
     * return Unit.
     */
    suspend fun followUser(targetId: String): Result<Boolean>
    suspend fun unfollowUser(targetId: String): Result<Boolean>
    
    // 榜单相关
    suspend fun getRanking(type: String): Result<RankingResult>
    
    // 通知相关
    suspend fun getNotifications(type: String?, cursor: String?, limit: Int): Result<NotificationList>
    suspend fun getUnreadCount(): Result<UnreadCount>
    /**
     * ids is nullable here but required by deleteNotifications; both calls take their ids as a
     * single String.
     */
    suspend fun markNotificationsRead(ids: String?): Result<Unit>
    suspend fun deleteNotifications(ids: String): Result<Unit>
    
    // 其他
    suspend fun report(type: String, targetId: String, reason: String): Result<Unit>
}
