/*
 * Submits nickname, a nullable gender, birthday and signature to the user repository's profile
 * update in that order and returns the User Result it produces.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.User
import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke(
        nickname: String,
        gender: Int?,
        birthday: String,
        signature: String
    ): Result<User> = repo.updateProfile(nickname, gender, birthday, signature)
}
