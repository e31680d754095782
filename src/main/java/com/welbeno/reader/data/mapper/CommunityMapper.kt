package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.CommentListData
import com.welbeno.reader.data.remote.model.CommentListResponse
import com.welbeno.reader.data.remote.model.CommentResponse
import com.welbeno.reader.data.remote.model.CommunityCommentResponse
import com.welbeno.reader.data.remote.model.CommunityProfileData
import com.welbeno.reader.data.remote.model.CommunityRankingItem
import com.welbeno.reader.data.remote.model.NotificationListData
import com.welbeno.reader.data.remote.model.NotificationResponse
import com.welbeno.reader.data.remote.model.PostComicData
import com.welbeno.reader.data.remote.model.PostListData
import com.welbeno.reader.data.remote.model.PostResponse
import com.welbeno.reader.data.remote.model.RankingData
import com.welbeno.reader.data.remote.model.ReplyResponse
import com.welbeno.reader.data.remote.model.TopicResponse
import com.welbeno.reader.data.remote.model.UnreadCountData
import com.welbeno.reader.data.remote.model.UserComicItem
import com.welbeno.reader.data.remote.model.UserComicListData
import com.welbeno.reader.data.remote.model.UserListData
import com.welbeno.reader.data.remote.model.UserListItem
import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.domain.model.CommentList
import com.welbeno.reader.domain.model.CommunityProfile
import com.welbeno.reader.domain.model.Notification
import com.welbeno.reader.domain.model.NotificationList
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.PostList
import com.welbeno.reader.domain.model.RankingResult
import com.welbeno.reader.domain.model.RankingUser
import com.welbeno.reader.domain.model.Reply
import com.welbeno.reader.domain.model.SimpleUser
import com.welbeno.reader.domain.model.SimpleUserList
import com.welbeno.reader.domain.model.Topic
import com.welbeno.reader.domain.model.UnreadCount
import com.welbeno.reader.domain.model.UserComic
import com.welbeno.reader.domain.model.UserComicList

/**
 * 社区模块 DTO ↔ Domain Model 转换
 */

// ==================== Post ====================

fun PostResponse.toDomain(): Post = Post(
    id = id,
    userId = userId,
    userNickname = userNickname,
    userAvatar = userAvatar,
    userLevel = userLevel,
    content = content,
    images = images ?: emptyList(),
    imageThumbs = imageThumbs ?: emptyList(),
    comicId = comic?.id ?: comicId,
    comicName = comic?.title ?: comicName,
    comicCover = comic?.cover ?: comicCover,
    topicId = topicId,
    topicName = topicName,
    likeCount = likeCount,
    commentCount = commentCount,
    shareCount = shareCount,
    isLiked = isLiked == 1,
    isFollowed = isFollowed == 1,
    createTime = createTime
)

/**
 * An empty cursor string means there is no next page, so "" becomes a null nextCursor. hasMore is
 * copied as reported and is not derived from the cursor or the list size, so the two can disagree.
 */
fun PostListData.toDomain() = PostList(
    posts = list?.map { it.toDomain() } ?: emptyList(),
    nextCursor = cursor.ifEmpty { null },
    hasMore = hasMore
)

// ==================== Comment ====================

fun ReplyResponse.toDomain(): Reply = Reply(
    id = id,
    userId = userId,
    userNickname = userNickname,
    content = content,
    replyToUserId = replyToUserId,
    replyToNickname = replyToNickname,
    createTime = createTime
)

fun CommentResponse.toDomain(): Comment = Comment(
    id = id,
    userId = userId,
    userNickname = userNickname,
    userAvatar = userAvatar,
    content = content,
    likeCount = likeCount,
    isLiked = isLiked == 1,
    replyCount = replyCount,
    replies = replies?.map { it.toDomain() } ?: emptyList(),
    createTime = createTime
)

/**
 * Unlike the cursor-based list wrappers, nextCursor is passed through unchanged with no
 * empty-string-to-null step, so an empty cursor here stays as it arrived.
 */
fun CommentListResponse.toDomain(): CommentList = CommentList(
    comments = comments?.map { it.toDomain() } ?: emptyList(),
    nextCursor = nextCursor
)

fun CommunityCommentResponse.toDomain(): Comment = Comment(
    id = id,
    userId = userId,
    userNickname = nickname,
    userAvatar = userAvatar,
    content = content,
    likeCount = likeCount,
    isLiked = isLiked == 1,
    replyCount = replyCount,
    replies = replies?.map { reply ->
        Reply(
            id = reply.id,
            userId = reply.userId,
            userNickname = reply.nickname,
            content = reply.content,
            replyToUserId = reply.replyUserId.ifEmpty { null },
            replyToNickname = reply.replyNickname.ifEmpty { null },
            createTime = reply.createTime
        )
    } ?: emptyList(),
    createTime = createTime
)

fun CommentListData.toDomain(): CommentList = CommentList(
    comments = list?.map { it.toDomain() } ?: emptyList(),
    nextCursor = cursor.ifEmpty { null }
)

// ==================== Topic ====================

fun TopicResponse.toDomain(): Topic = Topic(
    id = id,
    name = name,
    description = description,
    followCount = followCount,
    postCount = postCount,
    isFollowing = isFollowing == 1
)

// ==================== Profile ====================

fun CommunityProfileData.toDomain(): CommunityProfile = CommunityProfile(
    id = id,
    nickname = nickname,
    avatar = avatar,
    level = level,
    fansCount = fansCount,
    followingCount = followingCount,
    postCount = postCount,
    likeCount = likeCount,
    signature = signature,
    isFollowed = isFollowed == 1
)

// ==================== Notification ====================

fun NotificationResponse.toDomain(): Notification = Notification(
    id = id,
    type = type,
    title = title,
    content = content,
    isRead = isRead == 1,
    targetId = targetId,
    targetType = targetType,
    fromUserId = fromUserId,
    fromNickname = fromNickname,
    fromAvatar = fromAvatar,
    createTime = createTime
)

/**
 * Follows the same paging rules as PostList: a null list becomes empty, a "" cursor becomes null,
 * and hasMore is copied as is. Each item's isRead is true only when its flag is exactly 1.
 */
fun NotificationListData.toDomain(): NotificationList = NotificationList(
    notifications = list?.map { it.toDomain() } ?: emptyList(),
    nextCursor = cursor.ifEmpty { null },
    hasMore = hasMore
)

/**
 * The DTO's count becomes total unchanged and is not recomputed from the per-type fields. For
 * example, count 5 with like 3, comment 1, follow 0 and system 0 still gives total 5.
 */
fun UnreadCountData.toDomain(): UnreadCount = UnreadCount(
    total = count,
    like = like,
    comment = comment,
    follow = follow,
    system = system
)

// ==================== Follow ====================

fun UserComicItem.toDomain(): UserComic = UserComic(
    id = id,
    title = title,
    cover = cover,
    desc = desc,
    status = status
)

fun UserComicListData.toDomain(): UserComicList = UserComicList(
    comics = list?.map { it.toDomain() } ?: emptyList(),
    nextCursor = cursor.ifEmpty { null },
    hasMore = hasMore
)

/**
 * isFollowed is true only when the DTO flag equals 1. Level and signature are copied without
 * defaults.
 */
fun UserListItem.toDomain(): SimpleUser = SimpleUser(
    id = id,
    nickname = nickname,
    avatar = avatar,
    level = level,
    signature = signature,
    isFollowed = isFollowed == 1
)

/**
 * Uses the same paging conversion as the other list wrappers: a null list becomes empty, a ""
 * cursor becomes a null nextCursor, and hasMore passes through.
 */
fun UserListData.toDomain(): SimpleUserList = SimpleUserList(
    users = list?.map { it.toDomain() } ?: emptyList(),
    nextCursor = cursor.ifEmpty { null },
    hasMore = hasMore
)

// ==================== Ranking ====================

fun RankingData.toDomain(): RankingResult = RankingResult(
    list = list?.map { it.toDomain() } ?: emptyList(),
    myRank = myRank
)

/**
 * The DTO's id is kept as the user's id. value is copied with no unit or scaling applied.
 */
fun CommunityRankingItem.toDomain(): RankingUser = RankingUser(
    id = id,
    nickname = nickname,
    avatar = avatar,
    level = level,
    value = value
)
