/*
 * Asks the user repository for user info with no arguments and returns its Result<User> unchanged.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.User
import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke(): Result<User> = repo.getUserInfo()
}
