/*
 * Uploads content referenced by an Android Uri through the user repository and returns the
 * repository's String Result unchanged.
 */
package com.welbeno.reader.domain.usecase.user

import android.net.Uri
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.repository.UserRepository
import javax.inject.Inject

class UploadAvatarUseCase @Inject constructor(
    private val repo: UserRepository
) {
    suspend operator fun invoke(uri: Uri): Result<String> = repo.uploadAvatar(uri)
}
