/*
 * Returns an immediate success holding an empty comment list with a null second field, whatever
 * user id or page is given.
 */
package com.welbeno.reader.domain.usecase.user

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.CommentList
import javax.inject.Inject

class GetUserCommentsUseCase @Inject constructor() {
    suspend operator fun invoke(userId: String, page: Int): Result<CommentList> =
        Result.Success(CommentList(emptyList(), null))
}
