/*
 * Pairs the HasCode fields with a nullable list of TaskResponse, which is null rather than empty
 * by default.
 */
package com.welbeno.reader.data.remote.model

import com.welbeno.reader.core.network.HasCode

data class TaskListResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val list: List<TaskResponse>? = null
) : HasCode
