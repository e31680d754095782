/*
 * Claims a task's reward through TaskApiService inside safeRawApiCall, returning Success(0) on
 * success and passing Error and Loading back unchanged.
 */
package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.TaskApiService
import javax.inject.Inject

class ClaimTaskRewardUseCase @Inject constructor(
    private val taskApiService: TaskApiService
) {
    suspend operator fun invoke(taskId: String): Result<Int> {
        // The id is parsed as an Int; a non-numeric id such as "abc" becomes 0, so claimReward(0)
        // is sent instead of the call failing early.
        return when (val result = safeRawApiCall { taskApiService.claimReward(taskId.toIntOrNull() ?: 0) }) {
            is Result.Success -> Result.Success(0)
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}
