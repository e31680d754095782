package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.TaskApiService
import com.welbeno.reader.domain.model.AppTask
import javax.inject.Inject

/**
 * 获取任务列表
 */
class GetTasksUseCase @Inject constructor(
    private val taskApiService: TaskApiService
) {
    suspend operator fun invoke(): Result<List<AppTask>> {
        val result = safeRawApiCall { taskApiService.getTasks() }
        return when (result) {
            is Result.Success -> {
                // A null list gives an empty success. A daynum of 0 becomes a total of 1, so total
                // is never 0. A daynum of 3 gives "完成 3 次" with a total of 3.
                // isCompleted is true only when init is 1.
                val tasks = result.data.list?.map { item ->
                    AppTask(
                        id = item.id.toString(),
                        title = item.name,
                        description = if (item.daynum > 1) "完成 ${item.daynum} 次" else "完成1次",
                        progress = item.nums,
                        total = if (item.daynum == 0) 1 else item.daynum,
                        reward = item.cion,
                        isCompleted = item.init == 1,
                        type = "daily"
                    )
                } ?: emptyList()
                Result.Success(tasks)
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}
