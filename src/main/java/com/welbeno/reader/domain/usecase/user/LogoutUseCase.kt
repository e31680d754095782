/*
 * Calls the user repository's logout; no result is returned to the caller.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke() {
        repo.logout()
    }
}
