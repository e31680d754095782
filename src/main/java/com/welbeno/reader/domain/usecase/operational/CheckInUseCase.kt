/*
 * Performs the check-in by calling TaskApiService.claimReward inside safeRawApiCall, then rewrites
 * the outcome as a Result<Int>.
 */
package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.TaskApiService
import javax.inject.Inject

class CheckInUseCase @Inject constructor(
    private val taskApiService: TaskApiService
) {
    /**
     * Error and Loading come back as the same objects; only Success is rebuilt, so callers never
     * see the response body.
     */
    suspend operator fun invoke(): Result<Int> {
        // Check-in is claimed as reward task 1; success always maps to 0
        return when (val result = safeRawApiCall { taskApiService.claimReward(1) }) {
            is Result.Success -> Result.Success(0)
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}
