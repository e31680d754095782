/*
 * Asks the user repository to send a verification code to the given phone number and returns its
 * Unit Result unchanged.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class SendVerificationCodeUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke(phone: String): Result<Unit> =
        repo.sendVerificationCode(phone)
}
