/*
 * Holds one task's fields as plain Int and String values that default to zero or empty.
 */
package com.welbeno.reader.data.remote.model

data class TaskResponse(
    val id: Int = 0,
    val name: String = "",
    val daynum: Int = 0,
    val cion: Int = 0,
    val nums: Int = 0,
    val init: Int = 0
)
