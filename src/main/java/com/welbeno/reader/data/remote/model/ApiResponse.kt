/*
 * Wraps a status code, message and nullable payload; Gson fills message from "msg" or "message".
 */
package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    val code: Int = 0,
    @SerializedName(value = "msg", alternate = ["message"])
    val message: String = "",
    val data: T? = null
)
