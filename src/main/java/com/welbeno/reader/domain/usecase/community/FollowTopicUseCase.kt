/*
 * Follows or unfollows a topic through CommunityRepository; invoke picks the direction from the
 * current state, while follow and unfollow can also be called directly.
 */
package com.welbeno.reader.domain.usecase.community

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

/**
 * 关注话题 UseCase
 */
class FollowTopicUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    /**
     * isFollowing is the state before the call: true sends an unfollow and false a follow, so each
     * call flips it.
     */
    suspend operator fun invoke(topicId: String, isFollowing: Boolean): Result<Unit> {
        return if (isFollowing) {
            unfollow(topicId)
        } else {
            follow(topicId)
        }
    }

    /**
     * Skips the state check and always asks the repository to follow.
     */
    suspend fun follow(topicId: String): Result<Unit> {
        return repo.followTopic(topicId)
    }

    suspend fun unfollow(topicId: String): Result<Unit> {
        return repo.unfollowTopic(topicId)
    }
}
