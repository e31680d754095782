/*
 * Fetches the community profile for the given user id from the community repository, returning its
 * Result as is without transformation.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.CommunityProfile
import com.welbeno.reader.domain.repository.CommunityRepository
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val repo: CommunityRepository
) {
    suspend operator fun invoke(userId: String): Result<CommunityProfile> =
        repo.getCommunityProfile(userId)
}
