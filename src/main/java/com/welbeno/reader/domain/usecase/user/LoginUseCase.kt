/*
 * Logs in with a phone number and password by handing both to the user repository and returning
 * the resulting User Result.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.User
import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke(phone: String, password: String): Result<User> =
        repo.login(phone, password)
}
